package oracle.sysman.vtd.vtdNavigator;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdShuttleTree;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;
import oracle.sysman.vtp.VtpStr;
import oracle.sysman.vtp.VtpTree;

/**
 * The VtdServiceCtnrTreeItem is inserted into the tree as part of the
 * fancy folders in the Repository Navigator.
 * Each object for repository types needs it's own sub folder to list
 * all known instances of that type (in Vtd).
 * Example: in Vtd the type Database will have a sub folder with Database,
 * whereas the Disk Device type will have a sub folder with all devices.
 * This is a tree specific class and is therefore subclassed from
 * VtdTreeItem
 */
public class VtdServiceCtnrTreeItem extends VtdCtnrTreeItem
{

  /**
   * constructs the service container item in the given session,
   * with the provided label
   *
   * @param p_session   the parent session
   * @param p_label     the Label to display in the tree for this object
   */
  public VtdServiceCtnrTreeItem(String p_label, String p_serviceType,
                                VtdSession p_session,
                                VtdServiceType p_serviceTypeObject,
                                VtdTreeProxy p_proxy)
  {
    // Inside this class TREE_ITEM_TYPE is the class's own static field, so containers get the type
    // "VtdServiceCtnrTreeItem" rather than the parent's value.
    super(p_label, p_proxy, TREE_ITEM_TYPE);

    // A type object's id takes precedence over the p_serviceType string.
    if(p_serviceTypeObject != null)
    {
      m_serviceType = p_serviceTypeObject.getTypeId();
    }
    else
    {
      m_serviceType = p_serviceType;
    }

    m_session = p_session;
    m_serviceTypeObject = p_serviceTypeObject;

    Vtd.TRACE("VtdServiceCtnrTreeItem.<init> : " + p_label + " " + p_serviceType);

  }

  /**
   * Convenience constructor
   *
   * @param p_session
   * @param p_serviceType
   * @param p_proxy
   */
  public VtdServiceCtnrTreeItem(VtdSession p_session,
                                VtdServiceType p_serviceType,
                                VtdTreeProxy p_proxy)
  {
    // p_serviceType must not be null. The plural label becomes the folder label.
    this(p_serviceType.getPluralLabel(), p_serviceType.getTypeId(), p_session,
         p_serviceType, p_proxy);

  }

  /**
   * constructs the service container item in the given session,
   * with the provided label
   *
   * @param p_session   the parent session
   * @param p_label       the Label to display in the tree for this object
   */
  public VtdServiceCtnrTreeItem(String p_label, String p_serviceType,
                                VtdSession p_session, VtdTreeProxy p_proxy)
  {
    this(p_label, p_serviceType, p_session, null, p_proxy);
  }

  /**
   *  Constructs a service container, given database session
   *
   * @param p_session
   * @param p_serviceType  type id this container contains
   */
  public VtdServiceCtnrTreeItem(VtdSession p_session,
                                VtdServiceType p_serviceType)
  {
    this(p_session, p_serviceType, s_defaultProxy);
  }

  /**
   *  Constructs a service container, given cp session
   *
   * @param p_cpSession
   * @param p_serviceType  type id this container contains
   */
  public VtdServiceCtnrTreeItem(VtdSession p_session,
                                VtdCPSession p_cpSession,
                                VtdServiceType p_serviceType)
  {
    // The session passed up is null, so m_session is only set after this call. From then on
    // services come from the CP session.
    this(null, p_serviceType, s_defaultProxy);
    Vtd.TRACE("VtdServiceContainer.<init> - VtdCPSession");
    m_cpsession = p_cpSession;
    m_session = p_session;

  }

  /*
   * Get the configured type id of this service container
   */
  public String getServiceType()
  {
    return m_serviceType;
  }

  /**
   * Get the configured service type object of this container
   *
   * @return VtdServiceType
   */
  public VtdServiceType getServiceTypeObject()
  {
    return m_serviceTypeObject;
  }

  /**
   * adds the services for this session to the navigation tree
   */
  public boolean populateSubtree()
  {
    // Children are built once. A failed fetch returns false before the item is marked loaded.
    if(isLoaded())
    {
      return true;
    }
    if(!getServices())
    {
      return false;
    }
    // Null outside analysis mode, so service names are used as labels there.
    Hashtable l_toDupChk = checkForDuplicates();
    /* add a node for each service; the node matching the context
     * is expanded and selected
     */
    VtdTreeItem l_hasMatchingService = null;
    Vtd.TRACE("  * m_session = " + m_session);
    Vtd.TRACE("  * m_session.getAppContext() = " +
              m_session.getAppContext());
    Vtd.TRACE("  * contexttype = " +
              m_session.getAppContext().getContextType());
    Vtd.TRACE("  * contextsvc  = " +
              m_session.getAppContext().getContextService());
    VtdNavigatorTree l_navTree = (VtdNavigatorTree)getTree();
    VtdService service = null;
    int size = m_services.size();
    for(int i = 0; i < size; i++)
    {
      service = (VtdService)m_services.elementAt(i);
      service.setDiscovered(true);

      VtdTreeItem l_svcNode = null;
           // In analysis mode labels come from the duplicate map. A service whose type differs
           // from this container's has no entry and gets a null label.
           if (l_toDupChk != null)
            l_svcNode = l_navTree.createChildNode(this, service,
                                                (String)(l_toDupChk.get(service)));
           else
         l_svcNode = l_navTree.createChildNode(this, service,
                                                service.getName());
      addItem(l_svcNode);
      // Context matching applies only on launch expansion, only outside analysis mode, and only
      // when both type and name match. Names are compared ignoring case and blanks. If several
      // services match, the last one is selected.
      if(m_session.getAppContext().expandContextOnLaunch() &&
         m_session.getAppContext().getContextType() != null &&
           !m_session.getAppContext().isAnalysisMode() && //only for live mode
         m_session.getAppContext().getContextType().compareTo(service.getType()) == 0 &&
         m_session.getAppContext().getContextService() != null && //added null check for master less startup
         m_session.getAppContext().getContextService().trim().toUpperCase().
         compareTo(service.getName().trim().toUpperCase()) == 0)
         {
            m_session.getAppContext().setContextServiceObject(service);
            l_svcNode.setExpanded(true);
            l_hasMatchingService = l_svcNode;
         }

    }
    isLoaded(true);
    if(l_hasMatchingService != null)
    {
      l_navTree.selectNode(l_hasMatchingService);
    }
    // Only a container with no services is selected and may auto-start addService.
    if(getItemCount() == 0)
    {
      //select this node in the tree. This will enable the menu item in the RMB
      l_navTree.selectNode(this);

      if (m_cpsession == null) //only without a CP session
      {//add a service automatically - only makes sense if there are none added.
        // Loaded state follows addService. A declined or cancelled add leaves the container
        // unloaded, so the next populateSubtree runs again.
        isLoaded(addService());
      }
    }
    // Reached on every path except the two early returns above.
    VtdApp.cancelProgress();
    return isLoaded();
  }

  /**
   * Return menu commands.
   * In a VtpTree outside analysis mode this provides commands to add a
   * service and to run a collection report; in a VtmNavigatorTree a
   * command to add a service.
   *
   * @return Vector of PopupMenuCommandItems
   */
  public Vector getRMenuCommandItems()
  {
    Vector vCommandItems = new Vector();

    // VtpTree outside analysis mode offers add and collection report. VtmNavigatorTree offers add
    // only. Any other case returns an empty Vector.
    if(this.getTree() instanceof VtpTree)
    {
      /* add items only outside analysis mode */
    if(!m_session.getAppContext().isAnalysisMode())
    {
      PopupMenuCommandItem commandItem = new
          PopupMenuCommandItem(
          "Add a target service to the navigator",
          VtdMsgStr.getMessage("6013"),
                             VtdServiceCtnrTreeItem.TREE_ITEM_TYPE,
          255);

      commandItem.setEnabled(true);

      vCommandItems.addElement(commandItem);

      PopupMenuCommandItem commandItem0 = new
          PopupMenuCommandItem("Collection Report",
                               VtpStr.getMessage("6574"),
                             VtdServiceCtnrTreeItem.TREE_ITEM_TYPE,
          255);

      commandItem0.setEnabled(true);

      vCommandItems.addElement(commandItem0);

    }



    }


    else
    if(this.getTree() instanceof VtmNavigatorTree)
    {
      PopupMenuCommandItem commandItem = new PopupMenuCommandItem("VTM_ADD_SERVICE",
                                                                  VtdMsgStr.
          getMessage("6013"),
                                                                  VtdServiceCtnrTreeItem.
          TREE_ITEM_TYPE,
                                                                  255);

      commandItem.setEnabled(true);

      vCommandItems.addElement(commandItem);
    }

    return vCommandItems;
  }

  /**
       * Checks whether there are any duplicate labels in the navigator tree
       * under this service type. If duplicates are found, distinctive labels
       * including the host are used for each of the duplicate tree-items.
       *
       *@return A hash-table having <key = VtdService,value = label> pairs;
       *        null outside analysis mode
       */
  private Hashtable checkForDuplicates()
  {
    // Only consecutive services of this type are compared by label. Labels A, A, B give both A
    // entries the "5256" label with their host, and a null host becomes "". Labels A, B, A leave
    // all entries as plain names.
    if(!m_session.getAppContext().isAnalysisMode())
    {
      return null; //dup check and changing name should be ONLY in Analysis mode
    }

    VtdService service = null;
    VtdService dupChk = null;
    //label of the previous service of this type
    String l_dupChkStrg = null;
    Hashtable l_retHashTbl = new Hashtable();

    int l_size = m_services.size();
    for(int i = 0; i < l_size; i++)
    {
      service = (VtdService)m_services.elementAt(i);
      if(service.getType().compareTo(m_serviceType) != 0)
      {
        continue;
      }
      // The name is the default value. It is overwritten below when the label repeats the previous
      // one.
      l_retHashTbl.put(service, service.getName());
      if(l_dupChkStrg != null &&
         (l_dupChkStrg.compareTo(service.getLabel()) == 0))
      {
        l_dupChkStrg = service.getLabel();
        String dgHost = dupChk.getConnectInfo().getDGHost();
        l_retHashTbl.put(dupChk,
                         VtdMsgStr.getMessage("5256", new String[]{l_dupChkStrg,
            (dgHost == null ? "" : dgHost)}));
        dgHost = service.getConnectInfo().getDGHost();
        l_retHashTbl.put(service,
                         VtdMsgStr.getMessage("5256", new String[]{l_dupChkStrg,
            (dgHost == null ? "" : dgHost)}));
      }
      else
      {
        l_dupChkStrg = service.getLabel();
      }
      dupChk = service;
    } //for
    return l_retHashTbl;
  }

  /**
   * starts the add new service task
   * @return  boolean   true if the service was actually added
   */
  public boolean addService()
  {
    // Also returns true when nothing is added: in a shuttle tree, without a type object, or when
    // manual discovery is disallowed. populateSubtree then treats the container as loaded.
    boolean r_success = false;
    VtdNavigatorTree l_tree = (VtdNavigatorTree)getTree();

    //nothing to add in a shuttle tree
    if(l_tree instanceof VtdShuttleTree)
    {
      return true;
    }

    //nothing to add without a service type object
    if(getServiceTypeObject() == null)
    {
      return true;
    }

    //in live mode ask the user to confirm first
    if(l_tree instanceof VtpTree)
    {
      if(!m_session.getAppContext().isAnalysisMode())
      {
          int funcRet = m_session.getAppContext().MessageBox(VtpStr.getMessage("5912"),
                  Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);

        if(funcRet == 10) // No
        {
          return false;
        }
      }
    }


    /* Check to see if adding services of this typeid are disabled.  If they are,
     * display a message and exit.
     */
    if(!getServiceTypeObject().allowsManualDiscovery())
    {
      new VtdMessageBox(Vtd.getFrame(getTree()),
                        VtdMsgStr.formatMessage("0121",
          new Object[]{getServiceTypeObject().getLabel()}),
                        Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
      return true;

    }

    //create dummy service instance

    VtdService l_service = new VtdService(m_session, "" /* label */,
                                          getServiceTypeObject());
    l_service.setDiscovered(false);
    l_service.setNewService(true);

    //create a node (that has this service)

    VtdTreeItem l_svcNode = l_tree.createChildNode(this, l_service,
                                                l_service.getName());

    l_svcNode.setLabel(getServiceTypeObject().getDefaultInstanceName() );
    // Inserted at index 0 so the new node is shown first.
    addItem(l_svcNode,0);
    l_tree.selectNode(l_svcNode);
    l_tree.makeVisible(l_svcNode);
    l_svcNode.setExpanded(true);

    // On failure the node is removed by its own index. An emptied folder is collapsed and marked
    // unloaded, so populateSubtree runs again later.
    if(!l_service.Connected())
    {
      //canceled; need to clean up visual state.
      //the parent folder is collapsed too when it is left empty

      removeItems(l_svcNode.getIndex(),1);
      l_tree.selectNode(this);
      if(getItemCount() == 0)
      {
        setExpanded(false);
        isLoaded(false);
      }

    }
    else
    {
      l_tree.selectNode(l_svcNode);
      // The service is registered with the session only after it connects. The new flag is cleared
      // afterwards.
      m_session.addService(l_service);
      r_success = true;
      l_service.setNewService(false);
    }
    return r_success;
  }

  public int getServiceCount()
  {
    // Fetches services on first use. Only services of this container's type are counted, and the
    // result is 0 when the list is null.
    int r_count = 0;

    getServices();

    if(m_services != null)
    {
      int l_svcCount = m_services.size();
      for(int i = 0; i < l_svcCount; i++)
      {
        if(((VtdService)m_services.elementAt(i)).getType().compareTo(
            m_serviceType) == 0)
        {
          r_count++;
        }
      }
    }

    return r_count;
  }

  /**
   * Get the session this container belongs to
   * @return
   */
  public VtdSession getSession()
  {
    return m_session;
  }

  /**
   * gets the services for this session
   * @return true if everything went ok else false
   */
  public boolean getServices()
  {

    Vtd.TRACE("VtdServiceCtnrTreeItem.getServices");
       // Fetched once per container, from the CP session when present. After a failed fetch
       // m_services is reset to null, so later calls fetch again.
       if(m_services == null)
       {
         m_services = new Vector();
         try
         {
          if(m_cpsession == null)
            m_services = m_session.getServices(m_serviceType);
          else
            m_services = m_cpsession.getServices(m_serviceType);
          return true;
         }
         catch(Throwable exception)
         {
           Vtd.TRACE("  * error getting services");
           m_services = null;
           Object[] arg1 = new Object[1];
           arg1[0] = exception.toString();
           new VtdMessageBox(Vtd.getFrame(getTree()),
                             VtdMsgStr.formatMessage("0082", arg1),
                             Vtd.EXCLAMATIONICON);
           return false;
         }
       }
       return true;
   }

  /**
   * Return the configured cp session (may be null if this session is not CP-enabled)
   * @return VtdCPSession
   */
  public VtdCPSession getCPSession()
  {
    return m_cpsession;
  }


  private VtdSession m_session = null;
  private String m_serviceType = null;
  private VtdServiceType m_serviceTypeObject = null;
  private Vector m_services = null;
  private VtdCPSession m_cpsession = null;
  public static String TREE_ITEM_TYPE = "VtdServiceCtnrTreeItem";

  /**
   * Every child is cast to VtdServiceTreeItem. With p_connected set, only nodes whose service
   * reports Connected() are returned.
   */
  public Vector getServiceNodes(boolean p_connected)
  {
    VtdTreeItem serviceNode = null;
    Vector serviceNodes = new Vector();
    int treeItemCount = getItemCount();
    for (int i = 0; i < treeItemCount; i++)
    {
      serviceNode = (VtdServiceTreeItem)getItem(i);

      if (p_connected)
      {
        if( ( (VtdService) serviceNode.getVtdObject()).Connected())
        {
          serviceNodes.addElement(serviceNode);
        }
      }

      else
        serviceNodes.addElement(serviceNode);
    }

    return serviceNodes;
  }
}
