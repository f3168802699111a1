package oracle.sysman.vtd.integration;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;

import org.junit.jupiter.api.Test;

/**
 * The SQL Server plug-in of the console: loaded by its class name, it registers the SQL Server
 * service type, each server under a SQL Server folder, the folder under the network and the nodes.
 */
class VtdSqlSrvIntegrationComponentTest
{
  @Test
  void registersTheSqlServersInTheirFolder() throws Exception
  {
    ClientRuntime rt = new ClientRuntime();
    IntegrationComponent component = (IntegrationComponent)
      Class.forName("oracle.sysman.vtd.integration.VtdSqlSrvIntegrationComponent").newInstance();
    component.initialize(rt, 7);

    Registration reg = Registration.getInstance(rt);
    assertArrayEquals(new String[] {"oracle_sysman_sqlserver"}, reg.getServiceTypes());
    ServiceNodeInfo server = (ServiceNodeInfo)reg.getNodeInfo("oracle_sysman_sqlserver");
    assertEquals("oracle.sysman.vtd.VtdSqlServerCredentials", server.credClassName);
    String folder = Registration.getContainerType("oracle_sysman_sqlserver");
    assertArrayEquals(new String[] {"oracle_sysman_sqlserver"}, reg.getChildNodeTypes(folder));
    assertArrayEquals(new String[] {folder}, reg.getChildNodeTypes("oracle_sysman_network"));
    assertArrayEquals(new String[] {folder}, reg.getChildNodeTypes("oracle_sysman_node"));
  }
}
