/*
 * Registers the web server plug-in with the client runtime once it is connected to the management
 * server. It builds a container node type and a web server node type for the navigation tree. Bits
 * of componentRole choose what gets registered: bit 1 adds both node infos, bit 2 links the nodes
 * into the tree and bit 4 installs the menu factory and the start and stop command listeners. For
 * example, a role of 3 registers and links the nodes but adds no menu. The container is always
 * linked under "oracle_sysman_node".
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This IntegrationComponent is used to do initialization work for Webserver.
 */
public class WebServerIntegrationComponent 
	extends IntegrationComponent 
	implements ResourceProvider
{
	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");
    
    	public void initialize(ClientRuntime cr, int componentRole)
	{
		super.initialize( cr, componentRole );

        	// When not connected, nothing at all is registered, including the tree link that is
        	// otherwise unconditional.
        	if( !cr.isConnectedToOMS() )
        	{
        		return;
        	}
        
       	// Looks up the registration resource through the inherited field m_cr rather than through
       	// the cr argument.
       	Registration reg = (Registration)m_cr.getResource("EMSDK_NTG_REG_RSC");
		
		// add members to the Navigation Tree 

		//for Navigation Tree
		StaticNodeInfo webServerContainerNode = new StaticNodeInfo();
		webServerContainerNode.id = m_msgBundle.getMessage( "3001", false );
		webServerContainerNode.type = Registration.getContainerType("oracle_sysman_webserver_container");
		webServerContainerNode.displayPolicy = 4;
		webServerContainerNode.displayDriverClassName = "oracle.sysman.vt.webServer.WebServerNavDisplayDriver";
		webServerContainerNode.proxyClassName = "oracle.sysman.vt.webServer.WebServerSvrsProxy"; 
		webServerContainerNode.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
		// Unlike the links below, this one does not depend on any componentRole bit.
		reg.addNodeToNode( "oracle_sysman_node", webServerContainerNode.type  );

		//add tree item for webserver
		ServiceNodeInfo  nodeInfo = new ServiceNodeInfo();            
		nodeInfo.type = "oracle_sysman_webserver";
        	nodeInfo.displayDriverClassName = "oracle.sysman.vt.webServer.WebServerNavDisplayDriver";
        	nodeInfo.proxyClassName = "oracle.sysman.vt.webServer.WebServerProxy";
		nodeInfo.credClassName = "";
		nodeInfo.credDisplayClassName ="";
		nodeInfo.displayPolicy = 4;

		if( (componentRole & 1)!= 0 )
		{
			reg.addNodeInfo(webServerContainerNode);          
			reg.addNodeInfo(nodeInfo);  
		}              
          
		// Puts web servers under their container and puts the container under the network node.
		if( (componentRole & 2) != 0 )
		{
			reg.addNodeToNode( webServerContainerNode.type, nodeInfo.type);
			reg.addNodeToNode( "oracle_sysman_network", webServerContainerNode.type );
		}
        	
		// For the Menu
		if ((componentRole & 4)!= 0)
		{        
			WebServerMenuFactory mFact = new WebServerMenuFactory();
			MenuFactoryAdapter menuMgr = (MenuFactoryAdapter)m_cr.getResource( "EMSDK_MNU_FCT_ADP_RSC" );
			menuMgr.addMenuFactory( mFact );

			//Register a CommandListener
			WebServerCommandHandler cmdHandler = new WebServerCommandHandler();
			// These command names match the ones WebServerMenuFactory puts on its start and stop
			// items.
			SystemCommandAdapter sca = SystemCommandAdapter.getInstance(m_cr);
			sca.addCommandListener(cmdHandler, "WEBSERVER_START");
			sca.addCommandListener(cmdHandler, "WEBSERVER_STOP");
		}        
	}

	/**
	 * Does nothing; listeners and registrations added in initialize are not removed here.
	 */
	public void cleanUp()
	{
	}

	//	implements ResourceProvider
	public Object getResource(String id)
	{
		// Returns null for every id.
		return null;
	}
  
}
