/*
 * Registers the performance node with the client integration framework: initialize describes a
 * static node with its display driver, tree proxy and data source classes, then the mask bits pick
 * which registrations to make. getResource answers null for every name.
 */
package oracle.sysman.vtm.integration;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ResourceProvider;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

public class VtmIntegrationComponent extends IntegrationComponent
 implements ResourceProvider
{
  public VtmIntegrationComponent()
  {
  }

  public void initialize(ClientRuntime aClientRuntime, int mask)
  {
    super.initialize(aClientRuntime, mask);
    Registration registration = (Registration)m_cr.getResource("EMSDK_NTG_REG_RSC");
    StaticNodeInfo info = new StaticNodeInfo();
    info.id = "Performance";
    info.type = TYPE;
    info.displayDriverClassName = "oracle.sysman.vtm.integration.VtmDisplayDriver";
    info.proxyClassName = "oracle.sysman.vtm.integration.VtmTreeProxy";
    info.datasourceClassName = "oracle.sysman.vtm.integration.VtmInstanceDataSource";
    
   // Each mask bit enables one step: 1 adds the node info, 2 places it under oracle_sysman_node, 4
   // adds menus and commands; a mask of 5 registers the node and its menus without reparenting it.
   if ((mask & 1) != 0)
    {
      registration.addNodeInfo(info);
    }
    if ((mask & 2) != 0)
    {
      // reparent to oracle_sysman_node
      registration.addNodeToNode("oracle_sysman_node", info.type);
    }
    if ((mask & 4) != 0)
    {
      // add menu items
      VtmMenuFactory mf = new VtmMenuFactory();
      MenuFactoryAdapter menuFactoryAdapter =  (MenuFactoryAdapter)m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
      menuFactoryAdapter.addMenuFactory(mf);
      // add commands to handle menu actions
      VtmCommandHandler vch = new VtmCommandHandler();
      // The listener is keyed to oracle_sysman_performance_instance_item, the instance command
      // that VtmCommandHandler checks for.
      SystemCommandAdapter.getInstance(m_cr).addCommandListener(vch, TYPE+"_instance_item");
     }
  }

/* (non-Javadoc)
 * @see oracle.sysman.emSDK.client.integration.ResourceProvider#getResource(java.lang.String)
 */
public Object getResource(String arg0)
{
    
    return null;
}

  public void cleanUp()
    {
        
    }

  /**
   * Same type string as the display driver's; it types the node and prefixes the command id.
   */
  private static final String TYPE = "oracle_sysman_performance";
}
