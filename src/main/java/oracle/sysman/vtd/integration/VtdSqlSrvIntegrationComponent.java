/*
 * Registers SQL Server targets with the client's navigation tree when it initializes. It adds a
 * container node type derived from oracle_sysman_sqlserver and a service node type for individual
 * servers, and both use the same display driver and proxy. The container is linked under the
 * network and node branches, and the servers under the container. It provides no resources, and
 * cleanUp does nothing.
 */
package oracle.sysman.vtd.integration;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

public class VtdSqlSrvIntegrationComponent extends IntegrationComponent
      implements ResourceProvider
{
   public void initialize( ClientRuntime runtime, int initPass )
   {
      // The registrations below ignore initPass, so they run on every call after the base class
      // finishes.
      super.initialize( runtime, initPass );

      Registration r = Registration.getInstance( runtime );

      StaticNodeInfo sNode = new StaticNodeInfo();
      sNode.type = Registration.getContainerType( "oracle_sysman_sqlserver" );
      sNode.displayDriverClassName = "oracle.sysman.vtcConsole.VtcSqlServerDisplayDriver";
      sNode.displayPolicy = 4;
      sNode.proxyClassName = "oracle.sysman.vtd.integration.VtdSqlSrvProxy";
      sNode.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
      // The container's id equals its derived type, and that type is the key used when linking
      // nodes below.
      sNode.id = sNode.type;
      r.addNodeInfo( sNode );
      r.addNodeToNode( "oracle_sysman_network", sNode.type );

      ServiceNodeInfo sDatabase = new ServiceNodeInfo();
      sDatabase.type = "oracle_sysman_sqlserver";
      sDatabase.displayDriverClassName = "oracle.sysman.vtcConsole.VtcSqlServerDisplayDriver";
      sDatabase.displayPolicy = 1;
      sDatabase.proxyClassName = "oracle.sysman.vtd.integration.VtdSqlSrvProxy";
      // Servers use this component's own data source, whose nodes never expand, while the
      // container uses the generic TargetsDataSource.
      sDatabase.datasourceClassName = "oracle.sysman.vtd.integration.VtdSqlSrvDataSource";
      sDatabase.credClassName = "oracle.sysman.vtd.VtdSqlServerCredentials";

      r.addNodeInfo( sDatabase );
      r.addNodeToNode( sNode.type, sDatabase.type );
      // Attaches the same container under the node branch as well, so the container appears under
      // two parents.
      r.addNodeToNode( "oracle_sysman_node", sNode.type );
   }

   public void cleanUp()
   {
   }

   /**
    * No resources are provided.
    * @param key
    * @return null
    */
   public Object getResource( String key )
   {
      return null;
   }
}
