package oracle.sysman.vtd.vtdNavigator;

import java.awt.Image;
import java.awt.event.FocusEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtp.VtpStr;
import oracle.sysman.vtp.VtpTree;

/**
 * the "Navigator" tree (left side panel) of Vtd
 */
public class VtdNavigatorTree extends DataDrivenTree
{
  /**
   * Constructs the Navigator tree.
   *
   * @param  p_session  the session object to determine DataDrivenType
   */
  public VtdNavigatorTree(VtdSession p_session)
  {
    super();
    // setDefaultProxy is static, so the proxy of the most recently constructed tree becomes the
    // default for every item built with the default-proxy constructors.
    m_treeProxy = new VtdTreeProxy(this);
    //set the default proxy for the tree items
    VtdTreeItem.setDefaultProxy(m_treeProxy);
    m_session = p_session;

  }

  /**
   * adds the service folders from the tree based on which
   * database objects are supported
   *
   * @param  p_session  the session parent document
   */
  public void addServiceFolders(VtdSession p_session)
  {
    Vtd.TRACE("VtdNavigatorTree.addServiceFolders");

    // Each call builds a new root and a new network container, and replaces m_serviceContainers;
    // containers from earlier calls are dropped.
    DTreeSimpleRoot root = new DTreeSimpleRoot();
    root.setTree(this);

    m_networkCtnr = new VtdCtnrTreeItemNetwork(this,
        VtmMessage.getMessage("5601"), 
        VtmImages.getImage("1055"),
                                       VtmImages.getImage("1055"),
                                       m_treeProxy,
                                       VtdCtnrTreeItem.TREE_ITEM_TYPE);

    root.addItem(m_networkCtnr);

    setRoot(root);

    Vector l_supportedTypes = VtdServiceType.getServiceTypes();

    m_session = p_session;
    m_serviceContainers = new Vector();

    VtdServiceCtnrTreeItem l_ctnrWithContext = null;
    Vector l_svcInstances = null;

    Enumeration l_typeEnum = l_supportedTypes.elements();
    while(l_typeEnum.hasMoreElements())
    {
      VtdServiceType l_svcType = (VtdServiceType)l_typeEnum.nextElement();

      // types hidden when empty are only looked up outside the browser
      if(!l_svcType.isShowIfEmpty() && !ObjectRegistry.inBrowser())
      {
        // Reset on every pass; otherwise the list from an earlier type would keep this type
        // visible.
        l_svcInstances = null;
        // Without a repository the list stays null, and the type is skipped below.
        if(VtdRepositorySession.isAvailable())
        {
          try
          {
            l_svcInstances = VtdConsole.getServices(l_svcType.getTypeId());
          }
          catch(VtdException ex)
          {//we will not add this type
            // After a failed lookup the list is still null, so the type is skipped once the
            // message is shown.
            Object[] arg1 = new Object[1];
            arg1[0] = ex.toString();
            new VtdMessageBox(Vtd.getFrame(this),
                              VtdMsgStr.formatMessage(
                "0082", arg1),
                              Vtd.EXCLAMATIONICON);
          }
        }
        if(l_svcInstances == null || l_svcInstances.size() == 0)
        {
          continue;
        }
      }

      // Types not visible in the navigator get no container, even when they have instances.
      if(l_svcType.isNavigatorVisible())
      {
        VtdServiceCtnrTreeItem l_svcCtnr = new VtdServiceCtnrTreeItem(m_session,
            l_svcType, m_treeProxy);
        m_networkCtnr.addItem(l_svcCtnr);
        m_serviceContainers.addElement(l_svcCtnr);
        // Type ids are compared exactly. If several types matched, the last one would be expanded.
        if(m_session.getAppContext().getContextType() != null &&
        //if we know the type of our context make a note so we can expand it
           l_svcType.getTypeId().compareTo(m_session.getAppContext().
                                           getContextType()) == 0)
        {
          l_ctnrWithContext = l_svcCtnr;
        }
      }
    }

    //expand the container that contains the context
    if(l_ctnrWithContext != null)
    {
      Vtd.TRACE("  * have context, expanding container for: " +
                (m_session.getAppContext().getContextType()) + " " +
                (m_session.getAppContext().getContextService()));

      l_ctnrWithContext.setExpanded(true);
    }
    else
    {
      // No container is expanded here in this case, so progress is cancelled directly.
      VtdApp.cancelProgress();
    }
  }

  /**
   * expands the root of this tree
   */
  public void expandRoot()
  {
    // Call only after addServiceFolders; before that m_networkCtnr is null.
    m_networkCtnr.setExpanded(true);
    selectNode(m_networkCtnr);
  }

  /**
   * add a node to the service subtree
   *
   * call when adding a service that was not user discovered (just created or
   * read from repository)
   *
   * @param  p_serviceNode  the node representing some vtdService
   */
  public VtdTreeItem addServiceNode(VtdServiceTreeItem p_serviceNode)
  {
    VtdTreeItem l_svcNode = p_serviceNode;
    boolean r_processed = false;

    //get vtdservice and context type
    VtdService l_service = (VtdService)p_serviceNode.getVtdObject();
    
    //add the node to every service type container matching the service type
    int l_size = m_serviceContainers.size();
    
    // m_serviceContainers is null until addServiceFolders has run. The same node instance is
    // handed to every container whose type id equals the service type.
    for(int i = 0; i < l_size; i++)
    {
      VtdServiceCtnrTreeItem l_scTreeItem =
          (VtdServiceCtnrTreeItem)m_serviceContainers.elementAt(i);
      //Check current container item is one of the ones we care about.
      if(l_scTreeItem.getServiceTypeObject().getTypeId().
         compareTo(l_service.getType()) == 0)
      {
        l_scTreeItem.addItem(l_svcNode);
        r_processed = true;
      }
    }

    //  service matches the context so select and expand it
    if(m_session.getAppContext().getContextType() != null &&
       m_session.getAppContext().getContextType().compareTo(l_service.
        getType()) == 0
       && m_session.getAppContext().getContextService() != null
       && m_session.getAppContext().getContextService().trim().toUpperCase().
       compareTo(l_service.getName().trim().toUpperCase()) == 0)
    {

      // The name match ignores case and surrounding blanks: a context service " orcl " selects a
      // service named "ORCL".
      makeVisible(l_svcNode);
      l_svcNode.setExpanded(true);
    }


    if(r_processed == false)
    {
      // should/could not happen
      VtdUtil.displayErrorBox(this, VtmMessage.formatMessage("0018", new Object[]
                                            {new Integer(l_service.getType())}));
      // Callers get null when no container of the service's type exists.
      l_svcNode = null;
    }

    return l_svcNode;
  }

  /**
   * create (only in memory) a subtree that can represent an instance of an
   * object supported by Vtd;
   *
   * this node is added to the tree after this call
   *
   * @param   p_vtdObjectNode   to parent node
   * @param   p_vtdObject       the tvd svc represented by the new node
   */
  public VtdTreeItem createChildNode(VtdTreeItem p_vtdObjectNode,
                                     VtdObject p_vtdObject)
  {
    // Passes a null label.
    return createChildNode(p_vtdObjectNode, p_vtdObject, null);
  }

  public EwtComponent getPlaceboPanel()
  {
    // Returns null when the tree has no session.
    if(m_session!=null)
        return m_session.getAppContext().getPlaceboPanel();
    else
      return null;
  }

  /**
   * Return a reference to the VtdAppContext 
   * @return Reference to VtdAppContext
   */
  public VtdAppContext getAppContext()
  {
	  if(m_session!=null)
		  return m_session.getAppContext();
	  else
		  return null;
  }
  
  /**
   * creates a child tree node object for the supplied object.  Subclasses
   * may override this to return their own child object.
   * @param p_vtdObjectNode parent node
   * @param p_vtdObject VtdObject to create a node for.
   * @param p_label label passed to service nodes
   * @return Tree item corresponding to the specified object.
   */
  public VtdTreeItem createChildNode(VtdTreeItem p_vtdObjectNode,
                                     VtdObject p_vtdObject, String p_label)
  {
    VtdTreeItem l_treeItem = null;

    // Services get a VtdServiceTreeItem carrying p_label. Other objects get a plain item typed by
    // their class name, and p_label is ignored for them.
    if(p_vtdObject instanceof VtdService)
    {
      l_treeItem = new VtdServiceTreeItem( (VtdService) p_vtdObject,
                                          "VtdService", p_label);
    }
    else
    {
      l_treeItem = new VtdTreeItem(p_vtdObject.getLabel(),
                                   p_vtdObject.getIcon(),
                                   p_vtdObject.getClass().getName());

    }

    return l_treeItem;
  }

  /**
   * VtdTreeItems created by this class should have the same
   * proxy as the others.
   */
  public VtdTreeProxy getDefaultProxy()
  {
    return m_treeProxy;
  }

  /**
   * Select the given item, deselecting other items.
   * @param selectNode Node to select
   */
  public void selectNode(VtdTreeItem selectNode)
  {
    getSelection().selectItem(selectNode);
  }

  /**
   *
   * @param p_vtdException VtdException with error information
   * @param p_vtdTreeItem treeItem that was accessed when the error occurred
   * @param p_msgPrefix
   */
  public void handleVtdError(VtdException p_vtdException,
                             VtdTreeItem p_vtdTreeItem, String p_msgPrefix)
  {
    // The error is shown first. Then the nearest service node, starting with the item itself, is
    // flagged. If there is none, nothing is flagged.
    VtdUtil.displayErrorBox(this, p_vtdException, p_msgPrefix);
    VtdTreeItem serviceNode = p_vtdTreeItem;
    //walk up tree to find the service node
    while(serviceNode != null && ! (serviceNode instanceof VtdServiceTreeItem))
    {
      serviceNode = (VtdTreeItem) serviceNode.getParent();
    }
    if(serviceNode != null)
    {
      VtdServiceTreeItem svcNode = (VtdServiceTreeItem)serviceNode;
      svcNode.setErrorCondition();
    }
  }

  /**
   * Launches online help showing context sensitive topic for tree item selected
   */
  public void showHelp()
  {
    VtdObject vtdObject = null;
    DTreeItem selectedItem = getSelectedNode();
    // Falls back to the tree's own help when nothing is selected, the selection is not a
    // VtdTreeItem, or it has no VtdObject.
    if(selectedItem != null && selectedItem instanceof VtdTreeItem)
    {
      vtdObject = ((VtdTreeItem)selectedItem).getVtdObject();
      if( vtdObject != null)
      {
        VtdHelpManager.showHelpForObject(this, vtdObject);
        return;
      }
    }

    super.showHelp();
  }

  /**
   * Find and return the vtdServiceTreeItem object for the given vtdService object in the Navigator Tree.
   * Since the ServiceType does not uniquely identify the service, each of the children of serviceTypeFolder
   * (which matches the ServiceType) will be checked and compared to the given vtdService.
   * @param p_service The specified VtdService
   * @return matching VtdServiceTreeItem (null if not found)
   */
  public VtdServiceTreeItem findServiceNode(VtdService p_service)
  {
    VtdTreeItem l_tmpTreeItem = null;

    //Use the type of this service to find the corresponding type container.
    String l_serviceTypeID = p_service.getServiceType().getTypeId();
    Vtd.TRACE("findServiceNode serviceTypeID: " + l_serviceTypeID);

    //Looking through the Navigator Tree for the ServiceType container matching the VtdService.
    VtdTreeItem l_serviceTypeFolder = null;

    // Every child of the network container is cast to VtdServiceCtnrTreeItem. The first container
    // whose type id matches is used.
    for(int i = 0; i < m_networkCtnr.getItemCount(); i++)
    {
      //Each child is the service type container
      l_tmpTreeItem = (VtdTreeItem)m_networkCtnr.getItem(i);

      VtdServiceCtnrTreeItem l_serviceCtnrTreeItem =
          (VtdServiceCtnrTreeItem)l_tmpTreeItem;

      //id numbers match
      Vtd.TRACE("findServiceNode Current Container Type: " +
                l_serviceCtnrTreeItem.getServiceType());

      if(l_serviceTypeID.compareTo(l_serviceCtnrTreeItem.getServiceType()) ==
         0)
      {
        l_serviceTypeFolder = l_serviceCtnrTreeItem;
        break;
      }
    }

    if(l_serviceTypeFolder != null)
    {
      //Going to loop through children of this service type container (already filtered)
      //and compare to the specified VtdService.
      String l_serviceName = p_service.getLabel();
      Vtd.TRACE("findServiceNode serviceName: " + l_serviceName);

      try
      {
        VtdServiceCtnrTreeItem scContainer = (VtdServiceCtnrTreeItem)l_serviceTypeFolder;
        // Loads the container's children before searching. If the container is empty and has no CP
        // session, this can start addService and its dialogs. A thrown exception ends the search
        // with null. A false return does not, and the current children are searched.
        scContainer.populateSubtree();
      } catch(Exception e)
      {
        Vtd.TRACE(e.getMessage());
        e.printStackTrace();
        return null;
      }

      for(int j = 0; j < l_serviceTypeFolder.getItemCount(); j++)
      {
        //Each child should be a VtdServiceTreeItem
        l_tmpTreeItem = (VtdTreeItem)l_serviceTypeFolder.getItem(j);

        Vtd.TRACE("findServiceNode Current Service Label: " +
                  l_tmpTreeItem.getLabel());

        // The label match is exact and case-sensitive, unlike the context match in addServiceNode.
        if(l_serviceName.compareTo(l_tmpTreeItem.getLabel()) == 0)
        {
          return (VtdServiceTreeItem)l_tmpTreeItem;
        }
      }
    }

    //no matching service node found
    return null;
  }

  /**
   * Process focus event...
   * Focus events are ignored while the ignore flag is set.
   * @param e FocusEvent object
   */
  protected void processFocusEvent(FocusEvent e)
  {
    // While the flag is set, focus events never reach the superclass.
    if( !m_ignoreFocusEvents)
    {
      super.processFocusEvent(e);
    }
  }

  /**
   * set ignore Focus flag
   * @param p_ignoreFocus boolean indicating if focus is to be ignored or not
   */
  public void setIgnoreFocus(boolean p_ignoreFocus)
  {
    m_ignoreFocusEvents = p_ignoreFocus;
  }

  /**
   * The top-level network node. Its only menu command is the collection report.
   */
  public static class VtdCtnrTreeItemNetwork extends VtdCtnrTreeItem
  {
    private final VtdNavigatorTree navigatorTree;

    public VtdCtnrTreeItemNetwork(VtdNavigatorTree tree, String label, Image collapsedImage,
                                  Image expandedImage, VtdTreeProxy proxy,
                                  String treeItemType)
    {
      super(label, collapsedImage, expandedImage, proxy, treeItemType);
      this.navigatorTree = tree;
    }

    /**
     * Provide a command to setup a collection.
     * @return Vector
     */
    public Vector getRMenuCommandItems()
    {
      Vector vCommandItems = new Vector();

      // Returns an empty Vector, never null, outside a VtpTree or in analysis mode.
      if(this.getTree() instanceof VtpTree)
      {
      if(!navigatorTree.m_session.getAppContext().isAnalysisMode())
      {
        PopupMenuCommandItem commandItem0 = new PopupMenuCommandItem("Collection Report",
                                                                     VtpStr.
            getMessage("6574"), VtdCtnrTreeItem.TREE_ITEM_TYPE, 255);

        commandItem0.setEnabled(true);

        vCommandItems.addElement(commandItem0);
      }
      }

      return vCommandItems;
    }
  }

  //the session shown by this tree
  protected VtdSession m_session = null;
  //the very top level node
  protected VtdCtnrTreeItemNetwork m_networkCtnr = null;
  //the level below netzork folder, representing service type folders
  protected Vector m_serviceContainers = null;
  /* all tree items in this tree must have the same proxy so that
     the popup-menu recognizes them. */
  protected VtdTreeProxy m_treeProxy = null;
  //when set, focus events are not processed by this tree
  private boolean m_ignoreFocusEvents = false;

}
