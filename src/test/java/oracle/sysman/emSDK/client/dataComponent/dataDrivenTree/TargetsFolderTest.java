package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;

import org.junit.jupiter.api.Test;

/**
 * The navigator shows a node's folder of a plug-in's targets (here the SQL Server plug-in's)
 * only when its service type is among the target types that have targets on the node: the
 * node's data source asks the folder's data source, made by the class name the plug-in
 * registers, on a parent node of the folder type.
 */
class TargetsFolderTest
{
  @Test
  void folderHasChildrenOnlyWhenItsServiceTypeHasTargets() throws Exception
  {
    ClientRuntime rt = ClientRuntime.getDefault();
    ((IntegrationComponent)Class.forName("oracle.sysman.vtd.integration.VtdSqlSrvIntegrationComponent")
      .getDeclaredConstructor().newInstance()).initialize(rt, 7);
    String folder = Registration.getContainerType("oracle_sysman_sqlserver");
    TargetsDataSource source = (TargetsDataSource)Class.forName(
      Registration.getInstance(rt).getNodeInfo(folder).datasourceClassName).getDeclaredConstructor().newInstance();
    new TreeParentNode(source, null, folder);

    assertTrue(source.hasChildren(new String[] {"oracle_sysman_database", "oracle_sysman_sqlserver"}));
    assertFalse(source.hasChildren(new String[] {"oracle_sysman_database", "oracle_sysman_node"}));
  }
}
