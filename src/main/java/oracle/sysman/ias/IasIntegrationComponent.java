/*
 * Registers the application-server node types with the console and optionally builds the navigator
 * hierarchy and the monitor menu command. initialize calls the superclass first, then builds one
 * static container node and six service nodes. All seven share IasFolderDisplayInfo for display
 * and IasHtmlProxy for details. Three bits of the flags argument decide what is done with them:
 * register the nodes, link them into the tree, and add the menu factory and command listener. As a
 * ResourceProvider it offers nothing, since getResource returns null for any name.
 */
package oracle.sysman.ias;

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
 * Class IasIntegrationComponent
 */
public class IasIntegrationComponent
        extends IntegrationComponent
        implements ResourceProvider
{
  //--- ATTRIBUTE(S) ---
  private MessageBundle m_msgBundle = null;
  /**
   * The raw type that Registration.getContainerType turns into the container node type;
   * IasHtmlProxy compares against the same literal.
   */
  public static final String IASC_TYPE = "oracle_ias_container";

  public IasIntegrationComponent()
  {
    // Loaded in the constructor so initialize can read the container label.
    m_msgBundle = MessageBundle.getMessageBundle("Ias");
  }

  /**
   * Method initialize
   *
   * @param cr
   * @param flags
   */
  public void initialize(ClientRuntime cr, int flags)
  {
    // Runs before the m_cr lookups below.
    super.initialize(cr, flags);
    
    // The node-type registry, looked up by resource name.
    Registration ntgreg = (Registration)m_cr.getResource("EMSDK_NTG_REG_RSC");
    StaticNodeInfo info = new StaticNodeInfo();
    // The container's id is message "1", the same text IasFolderDisplayInfo shows for the
    // container type.
    info.id = m_msgBundle.getMessage("1", false); 
    info.type = Registration.getContainerType(IASC_TYPE);
    info.displayPolicy = 4;
    info.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
    info.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
    // Only the container node is given a data source.
    info.datasourceClassName = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";

    // The service nodes set no id or data source here; they differ only by type.
    ServiceNodeInfo serviceNodeInfoIAS = new ServiceNodeInfo();
    serviceNodeInfoIAS.type = "oracle_ias";
    serviceNodeInfoIAS.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
    serviceNodeInfoIAS.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
    serviceNodeInfoIAS.displayPolicy = 4;

    ServiceNodeInfo serviceNodeInfoAPACHE = new ServiceNodeInfo();
    serviceNodeInfoAPACHE.type = "oracle_apache";
    serviceNodeInfoAPACHE.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
    serviceNodeInfoAPACHE.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
    serviceNodeInfoAPACHE.displayPolicy = 4;

    ServiceNodeInfo serviceNodeInfoOC4J = new ServiceNodeInfo();
    serviceNodeInfoOC4J.type = "oc4j";
    serviceNodeInfoOC4J.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
    serviceNodeInfoOC4J.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
    serviceNodeInfoOC4J.displayPolicy = 4;

    ServiceNodeInfo serviceNodeInfoJSERV = new ServiceNodeInfo();
    serviceNodeInfoJSERV.type = "oracle_jserv";
    serviceNodeInfoJSERV.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
    serviceNodeInfoJSERV.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
    serviceNodeInfoJSERV.displayPolicy = 4;

    ServiceNodeInfo serviceNodeInfoWEBCACHE = new ServiceNodeInfo();
    serviceNodeInfoWEBCACHE.type = "oracle_webcache";
    serviceNodeInfoWEBCACHE.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
    serviceNodeInfoWEBCACHE.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
    serviceNodeInfoWEBCACHE.displayPolicy = 4;

    ServiceNodeInfo serviceNodeInfoFORMS6 = new ServiceNodeInfo();
    serviceNodeInfoFORMS6.type = "oracle_forms6";
    serviceNodeInfoFORMS6.displayDriverClassName = "oracle.sysman.ias.IasFolderDisplayInfo";
    serviceNodeInfoFORMS6.proxyClassName = "oracle.sysman.ias.IasHtmlProxy";
    serviceNodeInfoFORMS6.displayPolicy = 4;


    // flag 1: register node types
    if((flags & 1) != 0)
    {
      // flags is a bit mask and each bit is tested on its own. For example, 7 runs all three steps
      // and 2 only links nodes. The node info objects are built whatever the flags.
      ntgreg.addNodeInfo(info);
      ntgreg.addNodeInfo(serviceNodeInfoIAS);
      ntgreg.addNodeInfo(serviceNodeInfoAPACHE);
      ntgreg.addNodeInfo(serviceNodeInfoOC4J);
      ntgreg.addNodeInfo(serviceNodeInfoJSERV);
      ntgreg.addNodeInfo(serviceNodeInfoWEBCACHE);
      ntgreg.addNodeInfo(serviceNodeInfoFORMS6);
    }
    // flag 2: build the node hierarchy
    if((flags & 2) != 0)
    {
      // The container appears under two parents, and only oracle_ias nodes are placed under the
      // container here.
      ntgreg.addNodeToNode("oracle_sysman_node", info.type);
      ntgreg.addNodeToNode(info.type, serviceNodeInfoIAS.type);
      ntgreg.addNodeToNode("oracle_sysman_network", info.type);

    }
    // flag 4: menus and command handling
    if((flags & 4) != 0)
    {
      // The factory adds the IAS_MONITOR popup item for oracle_ias selections.
      MenuFactoryAdapter mfa = (MenuFactoryAdapter)m_cr.getResource("EMSDK_MNU_FCT_ADP_RSC");
      IasMenuFactory smf = new IasMenuFactory();
      mfa.addMenuFactory(smf);
      IasCommandHandler commandHandler = new IasCommandHandler();
      SystemCommandAdapter sca = SystemCommandAdapter.getInstance(m_cr);
      // The handler is registered only for IAS_MONITOR, the command the factory's item carries.
      sca.addCommandListener(commandHandler, IasCommandID.COMMAND_MONITOR);
    }
  }

  /**
   * Method cleanUp
   *
   */
  public void cleanUp()
  {
  }

  /**
   * Method getResource
   *
   * @param name
   *
   */
  public Object getResource(String name)
  {
    // No resource is provided: every name, including null, gives null.
    return null;
  }
}//class
