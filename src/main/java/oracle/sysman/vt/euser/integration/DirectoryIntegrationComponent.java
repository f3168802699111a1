/*
 * Plugs the directory into the console when it starts. initialize reads three bits of nMask. Bit 1
 * registers a static container node and a service node for "oracle_sysman_directory". Bit 2 places
 * the container under the network and node entries and the service node under the container. Bit 4
 * creates the shared EsmaSecurityResource, stores it in the ClientRuntime, adds the popup menu
 * factory and wires one command handler to six commands. The menu factory, the command handler and
 * the instance data source all look up that stored resource by name, so their directory actions
 * need bit 4. getResource and cleanUp do nothing.
 */
package oracle.sysman.vt.euser.integration;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.vt.euser.esm.Esma.EsmaSecurityResource;
import oracle.sysman.vt.euser.util.AdminTRACE;

/*
    IntegrationComponent class to register nodeInfos and menuFactories for the directory
*/

public class DirectoryIntegrationComponent extends IntegrationComponent
    implements ResourceProvider
{

    /**
        Override the initialize method :
        Register the directory nodes
        and also the services under them.
        Also register the menufactory, the command handler and the
        directory resource object
    */
    public void initialize(ClientRuntime cr, int nMask)
    {
        // Every step below reads the inherited m_cr field.
        super.initialize(cr, nMask);



        //first let us register the directory nodeinfos

        Registration reg = (Registration)m_cr.getResource("EMSDK_NTG_REG_RSC");

        // Both node infos are built on every call, even when bit 1 is clear, because bit 2 also
        // uses their type strings.
        StaticNodeInfo dir_info = getDirectoryNode();
        ServiceNodeInfo service_node = getServiceNode();

        // Each bit is tested on its own. For example, nMask 5 registers the types and the
        // resources but does not position the nodes.
        if ( (nMask & 1) != 0)   // INTG_REGISTER_TYPE_INFO
        {
            reg.addNodeInfo(dir_info);
            reg.addNodeInfo(service_node);
        }
        else
        {
            debug("INTG_REGISTER_TYPE_INFO test false");
        }


        // progress through each test case and controllably allow it to execute or not.


        if ( (nMask & 2) != 0)   // INTG_REGISTER_TYPE_POSITION
        {
            reg.addNodeToNode("oracle_sysman_network", dir_info.type);
            reg.addNodeToNode("oracle_sysman_node", dir_info.type);

            // The container's type is derived from the plain directory type that the service node
            // uses, so this call links the container to the service node.
            reg.addNodeToNode(dir_info.type,service_node.type);

        }
        else
        {
            debug("INTG_REGISTER_TYPE_POSITION test false");
        }

        if ( (nMask & 4) != 0)   // INTG_INITIALIZE_RESOURCES
        {
            // This one object is the resource that the menu factory, the command handler and the
            // data source all look up under the key below.
            EsmaSecurityResource obj = new EsmaSecurityResource();

            //set the resource object so that anyone in the UI can get a hold of it
            m_cr.setResource("oracle_sysman_directory", obj);

            //register our menu.
            DirectoryMenuFactory mf = new DirectoryMenuFactory();
            ((MenuFactoryAdapter)m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC")).addMenuFactory(mf);

            //create the command handler.
            DirectoryCommandHandler h_cmd = new DirectoryCommandHandler();
            // One handler instance listens for all six commands and tells them apart by the
            // command string.
            SystemCommandAdapter cmd_adapter = SystemCommandAdapter.getInstance(m_cr);

            cmd_adapter.addCommandListener(h_cmd, "change_directory_connect");
            cmd_adapter.addCommandListener(h_cmd, "dir_search_options");
            cmd_adapter.addCommandListener(h_cmd, "create_enterprise_user");
            cmd_adapter.addCommandListener(h_cmd, "create_enterprise_domain");
            cmd_adapter.addCommandListener(h_cmd, "create_user_options");
            cmd_adapter.addCommandListener(h_cmd, "create_enterprise_role");


        }
        else
        {
            debug("INTG_INITIALIZE_RESOURCES test false");
        }

    }


    public void cleanUp()
    {


    }

    public Object getResource
          ( String key )
    {


        // Returns null for every key, so this provider supplies no resources of its own.
        return null;
    }

    private StaticNodeInfo getDirectoryNode()
    {
        StaticNodeInfo dirInfo = new StaticNodeInfo();

        dirInfo.id = "Directory_Node";
        // The container type is derived the same way DirectoryDisplayDriver derives it when it
        // chooses labels and icons.
        dirInfo.type = Registration.getContainerType("oracle_sysman_directory");
        dirInfo.displayDriverClassName = "oracle.sysman.vt.euser.integration.DirectoryDisplayDriver" ;
        dirInfo.displayPolicy = 4;
        dirInfo.proxyClassName = "oracle.sysman.vt.euser.integration.DirectoryBrowserProxy";
        dirInfo.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";

        return dirInfo;

    }
    private ServiceNodeInfo getServiceNode()
    {
        ServiceNodeInfo serviceInfo = new ServiceNodeInfo();

        serviceInfo.type = "oracle_sysman_directory";

        serviceInfo.displayDriverClassName = "oracle.sysman.vt.euser.integration.DirectoryDisplayDriver";
        serviceInfo.proxyClassName = "oracle.sysman.vt.euser.integration.DirectoryTreeProxy";
        // These are the data source and proxy used for each directory service node:
        // DirectoryInstanceDataSource connects before filling the tree.
        serviceInfo.datasourceClassName = "oracle.sysman.vt.euser.integration.DirectoryInstanceDataSource";

        serviceInfo.credClassName = "";
        serviceInfo.credDisplayClassName = "";

        return serviceInfo;
    }


    private void debug(String msg)
    {
       AdminTRACE.out("DirectoryIntegrationComponent: "+msg);
    }

}
