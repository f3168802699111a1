package oracle.sysman.vtp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.MenuItem;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessage;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/*****************************************************************
 *****************************************************************
 **
 ** class VtpServiceItem
 **
 ** A tree item which represents a viewpoint agent
 **
 *****************************************************************
 *****************************************************************/
class VtpServiceItem extends VtdServiceTreeItem
{

  // session associated with this service
  private VtdSession m_session = null;

  // service associated with this treeitem
  private VtdService m_service = null;

  // service state
  private Vector m_state = null;

  // Current load info
  private VtdLoadInformation m_loadInfo = null;

  // current collect info
  private VtdCollectInformation m_collectInfo = null;

  // requests
  private Vector m_cpRequests = null;

  // Is this a device name pulled from the repository?
  private boolean m_repositoryItem = true;

  // List of classes that are currently collecting
  private Hashtable m_currentclasses;

  // Analysis container
  private VtpAnalysisCntr m_analysisContainer;

  // First Time Ever Connect
  private boolean m_firstConnect = false;

  /**
   * Set when any cartridge is script-enabled. It is never reset by this class.
   */
  private boolean m_hasScriptEnabledCartridge = false;

  private VtpPerfStatsClassItem m_perfStatsClassItem = null;

  private VtdAppContext m_appContext;

  /**
   * Package-visible flags set to false here. This class does not read them.
   */
  boolean m_expanding;
  boolean m_selecting;

  boolean m_oracleScope = false;

  /**
   * The service is also registered as the tree item's Vtd object, and getRMenuCommandItems reads
   * it back from there.
   */
  VtpServiceItem(VtdService service, Image image, String label, VtdAppContext appContext)
  {
    super(service, image, "VtpServiceItem", label);

    m_service    = service;
    setVtdObject(service);

    m_expanding  = false;
    m_selecting  = false;

    m_appContext = appContext;

    // The icon may not be settable yet, so the item is queued for showPendingServices to retry.
    if (!setIcon())
      addPendingService(this);
  }

  // set of services whose icon could not be set yet
  public static Vector m_pendingServices = new Vector();
  /**
   * The pending list is static and shared by all service items. An item already queued is not
   * added again.
   */
  public static void addPendingService(VtpServiceItem itm)
  {
    if (!m_pendingServices.contains(itm))
      m_pendingServices.addElement(itm);
  }
  public static void showPendingServices()
  {
    Vtd.TRACE("VtpServiceItem.showPendingServices");

    for (int i=0; i<m_pendingServices.size(); i++)
    {
      VtpServiceItem itm = (VtpServiceItem)m_pendingServices.elementAt(i);

      Vtd.TRACE("  * item = "+itm.getService().getLabel());

      if (!itm.setIcon())
        Vtd.TRACE("  * Still can't set icon");
    }

    // The list is cleared even for items whose icon still could not be set, so those are not
    // retried later.
    m_pendingServices.removeAllElements();
  }

  /*****************************************
   * Return this tree item's vtdService
   * object
   ******************************************/
  VtdService getService()
  {
    return m_service;
  }


  /*****************************************
   * Return the requests associated
   * with this container
   ******************************************/
  Vector getRequests()
  {
    return m_cpRequests;
  }

  /*****************************************
   * Return a new unique CP Request Id
   * for this service
   ******************************************/
  public int getUniqueCPReqId()
  {

    // Finds the smallest positive id that no current request uses. With ids {1, 2, 4} it returns
    // 3, and with no requests it returns 1. Needs m_cpRequests, which loadStateInformation
    // creates.
    int reqId = 0;

    boolean isFound = false;

    while (!isFound)
    {

      ++ reqId;
      isFound = true;

      for (Enumeration en = m_cpRequests.elements(); en.hasMoreElements();)
      {

        VtdRequest vtdReq = (VtdRequest)en.nextElement();

          if (vtdReq.getRequestId() == reqId)
          {
            isFound = false;
            break;
          }
      }
    }

    return reqId;
  }

  /***************************************************
   * Return load Information
   ****************************************************/
  VtdLoadInformation getVtdLoadInfo()
  {
    return m_loadInfo;
  }

  /***************************************************
   * Set load information
   ****************************************************/
  void setVtdLoadInfo(VtdLoadInformation lInfo)
  {
    m_loadInfo = lInfo;
  }

  /***************************************************
   * Return the flag that indicates that this is the
   * first time ever connect to a service
   ****************************************************/
  public boolean isFirstConnect()
  {
    return m_firstConnect;
  }

  /***************************************************
   * Set the flag that indicates that this is the
   * first time ever connect to a service
   ****************************************************/
  public void setFirstConnect(boolean fc)
  {
    m_firstConnect = fc;
  }

  /***************************************************
   * Return the analysis container associated with
   * this service
   ****************************************************/
  public VtpAnalysisCntr getAnalysisContainer()
  {
    return m_analysisContainer;
  }

  /***************************************************
   * Set whether this item was recently received from
   * the repository or not.
   ****************************************************/
  public void setRepositoryItem(boolean isRepItem)
  {
    m_repositoryItem = isRepItem;
  }

  /***************************************************
   * Returns whether this is a repository item.
   ****************************************************/
  public boolean isRepositoryItem()
  {
    return m_repositoryItem;
  }

  /***************************************************
   * Tells whether the options have to be set or not we
   * can't collect without this
   ****************************************************/
  public boolean isValidOptions()
  {
    // Loads the state on first use. Options are invalid when the collect interval is 0, the load
    // username is empty, or the load interval is 0.
    if (m_state == null)
      loadStateInformation();

    if (m_collectInfo.getCollectSeconds() == 0)
      return false;

    else if (m_loadInfo.Username().length() == 0 || m_loadInfo.getLoadIntervalSeconds() == 0)
      return false;

    return true;
  }

  /***************************************************
   * Records this service as the current one and
   * shows it in the status bar.
   ****************************************************/
  public void itemSelected()
  {
    Vtd.TRACE("VtpServiceItem.itemSelected");

    // Set the global name of the selected service
    VtpServiceItem.setCurrentService(getLabel());

    // Set it in the status bar
    VtpMainPanel.setStatusSelectedItem(getLabel());

  }

  /***************************************************
   * tells whether one of the current collections is
   * based on a snapshot class
   ****************************************************/
  protected boolean isSnapshotClassesCollecting()
  {
    if (m_state == null)
      loadStateInformation();

    for (Enumeration en = getRequests().elements(); en.hasMoreElements();)
    {
      VtdRequest vtdReq = (VtdRequest)en.nextElement();

      if (vtdReq.isSnapShotClass())
        return true;
    }

    return false;
  }

  /***************************************************
   * tells whether one of the current collections is
   * based on a snapshot_sql_plan_performance class
   ****************************************************/
  protected boolean isSnapshotSQLClassesCollecting()
  {
    if (m_state == null)
      loadStateInformation();

    for (Enumeration en = getRequests().elements(); en.hasMoreElements();)
    {
      VtdRequest vtdReq = (VtdRequest)en.nextElement();

      Vtd.TRACE("  * req.getClassId      = "+vtdReq.getClassId());
      Vtd.TRACE("  * req.getClassLabel   = "+vtdReq.getClassLabel());
      Vtd.TRACE("  * req.isSnapShotClass = "+vtdReq.isSnapShotClass());
      Vtd.TRACE("  * VtdOraDbCredentials.statsPackSQLClassIds[0] = "+VtdOraDbCredentials.statsPackSQLClassIds[0]);

      if (vtdReq.isSnapShotClass()
        && vtdReq.getClassId() == VtdOraDbCredentials.statsPackSQLClassIds[0])

      {
        Vtd.TRACE("  * req.getClassId      = "+vtdReq.getClassId());
        Vtd.TRACE("  * req.getClassLabel   = "+vtdReq.getClassLabel());
        Vtd.TRACE("  * req.isSnapShotClass = "+vtdReq.isSnapShotClass());

        return true;
      }
    }

    return false;
  }



  /***************************************************
   * Get the state information from the data gatherer
   ****************************************************/
  void loadStateInformation()
  {
    Vtd.TRACE("VtpServiceItem.loadStateInformation");

    // create a vector to hold the status objects
    m_state = new Vector();

    // get the controller state
    try
    {
      m_service. getDataGatherer().GetCPState(m_state);
    }
    catch (VtdException e)
    {
      e.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0088"));
      m_state = null;
      return;
    }

    // An empty controller state, or one with a single message, marks this as the first connect to
    // the service.
    if (m_state.size() <= 1)
      m_firstConnect = true;

    // generate the VtdLoadInformation object
    m_loadInfo = new VtdLoadInformation();

    // retrieve the stored load information from the agent
    try
    {
      m_service.getDataGatherer().GetLoadInformation(m_loadInfo, m_state);

      // merge the load information kept with the connect info
      m_service.getConnectInfo().getLoaderInfo(m_loadInfo);
    }
    catch (VtdException e)
    {
      e.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0089"));
      return;
    }

    // create a collect information object
    Vtd.TRACE("  * creating VtdCollectInformation object");
    m_collectInfo = new VtdCollectInformation();

    // retrieve the collect information from the agent
    try
    {
      m_service.getDataGatherer().GetCollectInformation(m_collectInfo, m_state);
    }
    catch (VtdException e)
    {
      e.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0090"));
      return;
    }

    // create a vector to hold the requests
    m_cpRequests = new Vector();

    // Unlike the earlier steps, a failure here is reported but loading continues, so the
    // collecting-class table is still rebuilt from whatever requests were read.
    try
    {
      m_service.getDataGatherer().GetRequests(m_cpRequests, m_state);
    }
    catch (VtdException vx)
    {
      vx.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0091"));
    }

    // Set the list of collecting classes
    m_currentclasses = new Hashtable();
    // The key is the module id with the class id appended as text, so module "MOD" with class 12
    // gives "MOD12". isClassCollecting and setClassCollecting build their keys the same way and
    // must stay in step with this.
    Enumeration en = getRequests().elements();
    while (en.hasMoreElements())
    {
      VtdRequest vtdReq = (VtdRequest)en.nextElement();
      m_currentclasses.put(new String(vtdReq.getModuleId()+vtdReq.getClassId()), Boolean.TRUE);
    }

    // If some snapshot classes are collecting, then stop them
    if (isSnapshotClassesCollecting())
    {
      VtpPerfStatsClassItem.stopPerfStatsCollection(this);
    }
  }

  /***************************************************
   * Whether this class is collecting or not.
   ****************************************************/
  public boolean isClassCollecting(String modId, int classId)
  {
    // Tolerates being called before the state is loaded, when the table does not exist yet.
    if (m_currentclasses != null && m_currentclasses.get(new String(modId+classId)) != null)
      return true;

    return false;
  }

  /***************************************************
   * Record whether this class is collecting.
   ****************************************************/
  public void setClassCollecting(String modId, int classId, boolean value)
  {
    // Requires the table built by loadStateInformation.
    if (value)
    {
      if (m_currentclasses.get(new String(modId+classId)) == null)
        m_currentclasses.put(new String(modId+classId), Boolean.TRUE);
    }
    else
    {
      if (m_currentclasses.get(new String(modId+classId)) != null)
        m_currentclasses.remove(new String(modId+classId));
    }
  }

  /***************************************************
   * called when an attempt is made to deselect this item
   ****************************************************/
  public void itemDeselected()
  {
    // Nothing to check until the options page has been built.
    if (m_optionsPage == null)
      return;

    // check to see if the options tab is dirty
    if (m_optionsPage.isChanged())
    {
      // prompt the user to apply changes
      int res = m_appContext.MessageBox(VtpStr.getMessage("6681"), Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON);

      // if the user choose yes, then apply changes
      if (res == VtdMessageBox.YES)
        m_optionsPage.applyChanges();

      // otherwise revert changes
      else
        m_optionsPage.revertChanges();
    }
  }

  /***************************************************
   * cycles through each request and stops data collection
   ***************************************************/
  public void stopCollections()
  {
    try
    {
      Vtd.TRACE("VtpServiceItem.stopCollections");

      int res = m_appContext.MessageBox(VtpStr.getMessage("0129"), Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);

      // No cancels. Only Yes stops collections, and any other result does nothing.
      if (res == VtdMessageBox.NO)
        return;

      else if (res == VtdMessageBox.YES)
      {
        // the previous cursor
        Cursor appCursor = null;

        // The busy cursor set below is always restored in the finally block, even if stopping
        // fails part way.
        try
        {
          // set the app to busy
          appCursor = Vtd.setBusy(Vtd.getFrame(getTree()));

          // if the service tree has been loaded, then
          // we will have to cycle through all of the
          // expanded class items and manually stop
          // their collection
          if (isLoaded())
          {
            // get the number of top level items under this service
            int classItemCount = getItemCount();

            // process each class item
            for (int i = 0; i < classItemCount; i++)
            {
              // is this a collecting root class
              boolean isRC = true;

              // get the class item
              VtdTreeItem classi = (VtdTreeItem)getItem(i);

              if (classi instanceof VtpUserDefinedCtnr)
              {
                // set the icon
                isRC = false;
                classi.setIcon(VtpImages.getImage("1057"));
              }
              else if (classi instanceof VtpClassItem)
              {
                // set the icon
                isRC = ((VtpClassItem)classi).getClassV().isEndNode();
                classi.setIcon(VtpImages.getImage("1004"));
              }
              else if (classi instanceof VtpUserDefinedItem)
              {
                // set the icon
                isRC = true;
                classi.setIcon(VtpImages.getImage("1057"));
              }
              else if (classi instanceof VtpPerfStatsClassItem)
              {
                // set the icon
                isRC = true;
                classi.setIcon(VtpImages.getImage("1065"));
              }

              // Containers and non-end-node classes are not collected themselves, so their loaded
              // children are stopped instead. Loaded children are only visited one level down.
              if (!isRC)
              {
                // if the classi tree item has not been loaded then there is
                // no chance that there are any loaded subclass items
                if (classi.isLoaded())
                  for (int j = 0, itemCount = classi.getItemCount(); j < itemCount; j++)
                  {
                    VtdTreeItem childClassItem = (VtdTreeItem)classi.getItem(j);

                    if (childClassItem != null)
                    {
                      // if this is a class item then
                      if (childClassItem instanceof VtpClassItem)
                      {
                        // only end nodes are stopped and reset
                        if (((VtpClassItem)childClassItem).getClassV().isEndNode())
                        {
                          if  (((VtpClassItem)childClassItem).getClassDetailsPage() != null && ((VtpClassItem)childClassItem).hasPreviousRequest())
                            ((VtpClassItem)childClassItem).stopClassCollection(false);

                          childClassItem.setIcon(VtpImages.getImage("1004"));
                        }
                      }
                      else if (childClassItem instanceof VtpUserDefinedItem)
                      {
                        if (((VtpUserDefinedItem)childClassItem).isCollecting())
                          ((VtpUserDefinedItem)childClassItem).stopClassCollection();

                        childClassItem.setIcon(VtpImages.getImage("1057"));
                      }
                    }
                  }
              }
              else if (classi instanceof VtpClassItem)
              {
                // stop only if the class details page for this class exists
                VtpClassItem ci = (VtpClassItem)classi;

                if (ci.getClassDetailsPage() != null && ci.hasPreviousRequest())
                  ci.stopClassCollection(false);
              }
              else if (classi instanceof VtpUserDefinedItem)
              {
                VtpUserDefinedItem ci = (VtpUserDefinedItem)classi;

                if (ci.isCollecting())
                  ci.stopClassCollection();
              }
              else if (classi instanceof VtpPerfStatsClassItem)
              {
                // stop only if the class details page for this class exists
                VtpPerfStatsClassItem ci = (VtpPerfStatsClassItem)classi;

                if (ci.getClassDetailsPage() != null)
                  ci.stopClassCollection(false);
              }
            }
          }

          // Get an enumeration of the cp requests
          Enumeration en = getRequests().elements();

          // process each request
          while (en.hasMoreElements())
          {
            // get the next request
            VtdRequest vtdReq = (VtdRequest)en.nextElement();

            try
            {
              vtdReq.cleanInstList(vtdReq.getClassV());
              vtdReq.cleanResList();
              // stop the collection
              m_service.endHistoricalCollection(vtdReq.getRequestId(), vtdReq.getModuleId(), false);
            }
            catch (VtdException e)
            {
              VtdUtil.displayErrorBox(getTree(), e, VtpStr.formatMessage("0131"));
              // A request that fails to stop keeps its class marked as collecting. The request
              // vector is still emptied afterwards.
              continue;
            }

            setClassCollecting(vtdReq.getModuleId(), vtdReq.getClassId(), false);
          }

          // Empty the requests vector
          getRequests().removeAllElements();

          m_optionsPage.setChanged(false);
          m_service.getConnectInfo().setCollectionActive(false);
        }
        finally
        {
          ((VtpTree)getTree()).updateMenuState(this);

          // Set this service's icon
          setIcon();

          // Scope is reverted on the options page with false passed as the apply argument.
          if (getOracleScope())
            changeOptionToUserScope(false);

          // reset the app
          Vtd.resetBusy(m_appContext.getApp().getFrame(), appCursor);
        }
      }
    }
    catch (Throwable e)
    {
      // message stopping
      VtdUtil.displayErrorBox(getTree(), e, VtpStr.formatMessage("0131"));
    }
  }

  /***************************************************
   * Cycle through the modules and inject the cartridge
   * items
   ****************************************************/
  public boolean populateSubtree()
  {
    Vtd.TRACE("VtpServiceItem.populateSubtree");

    // if the subtree has been loaded, exit
    if (isLoaded())
      return true;

    try
    {
      VtdSession session = null;

      Vtd.TRACE("  * ANALYSIS_MODE = "+m_service.getSession().getAppContext().isAnalysisMode());

      // get the connection to the service
      Vector cartridges = null;

      if (m_service.getSession().getAppContext().isAnalysisMode())
      {
        cartridges = m_service.getCartridges(((VtdServiceCtnrTreeItem)getParent()).getCPSession());
      }
      else
      {
        cartridges = initializeDataGatherer(true);

        // return to pick up the handling of disconnections
        if (cartridges == null || !m_service.dgConnected())
        {
          Vtd.TRACE("  * not cartridges or DG not connected");

          return false;
        }
      }

      // create a flag to indicate the success of a population operation
      int popCount = 0, numcarts = 0;

      // With more than one cartridge, each cartridge's classes go under their own cartridge item,
      // but only in analysis mode (see addCartridgeClasses).
      boolean numModules = (cartridges.size() > 1);

      // get an enumeration of the cartridges
      for (Enumeration cartg = cartridges.elements(); cartg.hasMoreElements();)
      {
        // get the next cartridge
        VtdCartridge cart = (VtdCartridge)cartg.nextElement();

        // User Defined item
        VtpUserDefinedCtnr udctnr = null;

        // chk for script enabled
        if (m_service.getSession().getAppContext().isAnalysisMode())
        {
          if (cart.isScriptEnabled(((VtdServiceCtnrTreeItem)getParent()).getCPSession()))
          {
            m_hasScriptEnabledCartridge = true;

            // Create a UD container for the service
            udctnr = new VtpUserDefinedCtnr(cart, this, m_service.getSession().getAppContext());
          }
        }
        else
        {
          // Outside analysis mode the user-defined container is added directly. This happens only
          // for a script-enabled cartridge whose data gatherer version is above 8050, and only
          // when a repository session is available. Otherwise udctnr stays null and
          // addCartridgeClasses never adds it.
          if (cart.isScriptEnabled() && cart.getDataGatherer().getVersion() > 8050)
          {
            m_hasScriptEnabledCartridge = true;

            // Add a UD container under the service
            if (VtdRepositorySession.isAvailable())
              addItem(new VtpUserDefinedCtnr(cart, this, m_service.getSession().getAppContext()));
          }
        }

        int nc = addCartridgeClasses(cart, udctnr, numModules);

        // A cartridge that yields no tree items aborts the whole population only while no items
        // have been added yet, so the next expansion tries again. Later empty cartridges are skipped.
        if (nc == 0)
        {
          if (popCount == 0)
            return false;
        }
        else
        {
          popCount += nc;
          numcarts++;
        }
      }

      // Populate analysis container
      if (m_service.getSession().getAppContext().isAnalysisMode())
      {
        m_analysisContainer = new VtpAnalysisCntr(((VtdServiceCtnrTreeItem)getParent()).getCPSession(), m_appContext);
        addItem(m_analysisContainer);
        // The analysis container counts as a populated item, so analysis mode succeeds even when
        // every cartridge count is added to it.
        popCount++;
      }

      if (popCount == 0)
        return false;

    }
    catch (Throwable e)
    {
      // error populating the service node
      VtdUtil.displayErrorBox(e, VtpStr.formatMessage("0093", new Object[] {e.toString()}), true);

      return false;
    }

    // set the loaded flag
    isLoaded(true);

    // Lazily prepare the options node
    try
    {
      // Building the options page here is best effort. A failure is only traced and the population
      // still counts as successful.
      if (m_optionsPage == null && !m_service.getSession().getAppContext().isAnalysisMode())
        getDetailPanel();
    }
    catch (VtdException ve)
    {
      // Just send a trace msg
      Vtd.TRACE("  * failed to get detailPanel for VtpServiceItem");
    }

    return true;
  }

  /***************************************************
   * Populate the classes for a cartridge
   ****************************************************/
  private int addCartridgeClasses(VtdCartridge cart,
                                  VtpUserDefinedCtnr udctnr,
                                  boolean numModules)
  {
    // Get the classes from the cartridge
    Vector v = null;

    // a vector to hold user defined classes
    Vector udclasses = null;

    // a variable to count the number of class tree items that are added
    int status = 0;

    VtpCartridgeItem cartItem = null;

    // get the cartridge classes
    try
    {
      // collect module classes only if using the analysis interface
      if (m_service.getSession().getAppContext().isAnalysisMode())
      {
        v = cart.getClasses(((VtdServiceCtnrTreeItem)getParent()).getCPSession());

        // Get user defined classes
        udclasses = cart.getUDClasses(((VtdServiceCtnrTreeItem)getParent()).getCPSession());

        if (numModules)
        {
          cartItem = new VtpCartridgeItem(cart, m_appContext);
          addItem(cartItem);
        }
      }
      else
        v = cart.getClasses();

    }
    catch (Throwable e)
    {
      // eat the exception
      e.printStackTrace();

      // send a message
      Object[] params = {e.toString()};
      m_appContext.MessageBox(VtpStr.formatMessage("0094", params), Vtd.EXCLAMATIONICON);

      // Outside analysis mode a class-list error drops the data gatherer connection for this
      // service.
      if (!m_service.getSession().getAppContext().isAnalysisMode())
        // disconnect after a data gatherer error
        handleDGError(this);

      return 0;
    }

    if (v == null)
    {
      Vtd.TRACE("  * error getting classes");
      return 0;
    }

    // iterate through the collection of class objects
    for (Enumeration classc = v.elements(); classc.hasMoreElements();)
    {
      // retrieve the next class object
      VtdClass classV = (VtdClass)classc.nextElement();

      // ok got some error checking to do here
      boolean eRet = VtpClassItem.applySpecialCaseRules(cart, classV, m_service.getSession().getAppContext());

      if (eRet)
      {
        // wrap the class object in a TreeItem
        if (cartItem != null)
          cartItem.addItem(new VtpClassItem(classV, 0, this));

        else
          addItem(new VtpClassItem(classV, 0, this));

        status++;
      }
    }

    if (cartItem != null)
    {
      // The cartridge item was filled here, so it is marked loaded and will not try to populate
      // itself.
      cartItem.isLoaded(true);
    }

    // Add the UD classes under the UD container
    if (m_service.getSession().getAppContext().isAnalysisMode() && udclasses != null && udclasses.size() > 0)
    {
      addItem(udctnr);
      status++;

      // tell the ud cartridge ctnr to populate its subtree
      udctnr.populateSubtree(udclasses, this);
    }

    return status;
  }

  /*******************************************************
   * Connect to the data gatherer, load the controller
   * state and, if asked for, initialize and return the
   * installed cartridges. Returns null on failure.
   *******************************************************/
  private Vector initializeDataGatherer(boolean getCartridges)
  {
    Vtd.TRACE("VtpServiceItem.initializeDataGatherer");

    // connect to the data gatherer
    boolean ret = super.connectToService(false);

    // if the connection failed then
    if (!ret)
      return null;

    // load controller state information
    Vtd.TRACE("  * loading state information");
    loadStateInformation();

    // get the cartridges
    Vector cartridges = null;

    if (getCartridges)
    {
      // Get the cartridges that are installed
      Vtd.TRACE("  * getting cartridge list");

      try
      {

        // The collection-active flag is brought into line with the requests just read. It is
        // turned on when requests exist and turned off when there are none. The icon is refreshed,
        // or queued for a later retry when it cannot be set yet.
        boolean isCollectionActive = m_service.getConnectInfo().isCollectionActive();

        if (getRequests() != null && getRequests().size() > 0 &&
            !isCollectionActive)
        {
          m_service.getConnectInfo().setCollectionActive(true);

          if (!setIcon())
            addPendingService(this);
        }
        else if ((getRequests() == null || getRequests().size() == 0) &&
                 isCollectionActive)
        {
          m_service.getConnectInfo().setCollectionActive(false);

          if (!setIcon())
            addPendingService(this);
        }

        cartridges = m_service.getCartridges();

        // initialize the cartridges
        VtdCartridge cart = null;

        try
        {
          for (Enumeration cartg = cartridges.elements(); cartg.hasMoreElements();)
          {
            // get the next cartridge
            cart = (VtdCartridge)cartg.nextElement();
            // initialize the cartridge
            cart.initialize();
          }
        }
        catch (VtdException e)
        {
          handleDGError(this, e,
                        VtpStr.formatMessage("0100", new Object[] {cart.getLabel(), e.toString()} ));

          // reset cursor and bail out
          m_appContext.busy(false);

          return null;
        }
      }
      catch (VtdException e)
      {
        handleDGError(this, e, VtpStr.formatMessage("0093", new Object[] {e.toString()}));

        // reset wait cursor and bail out
        m_appContext.busy(false);

        return null;
      }

    }
    // stop the wait cursor
    m_appContext.busy(false);

    // reselect this item to update the panel status
    reselect();

    return cartridges;
  }

  /*****************************************************************
   ** connectItem
   **
   ** Connects to the service item; returns whether the data
   ** gatherer is connected afterwards.
   *****************************************************************/
  public boolean connectItem()
  {
    boolean connected = true;

    // initialize the data gatherer
    initializeDataGatherer(true);

    if (!m_service.dgConnected())
    {
      connected = false;
    }
    else
      setRepositoryItem(true);

    // return whether we progressed
    return connected;
  }

  /*****************************************************************
   ** disconnectItem
   **
   ** Disconnects from the service item.
   *****************************************************************/
  public boolean disconnectItem()
  {
    Vtd.TRACE("VtpServiceItem.disconnectItem");

    // deselect the item
    itemDeselected();

    // Disconnect from the Data Gatherer
    super.disconnectService();

    try
    {
      // Errors from disconnecting are ignored, so this always reports success.
      m_service.disconnect();
    }
    catch (VtdException e)
    {
      // ignore the exception
    }

    // success
    return true;
  }

  /**************************************************************
   * Check if load info is in state
   *************************************************************/
  private boolean isLoadInfoInState()
  {
    // Load information counts as sent when any state message has type 17. Empty or unloaded state
    // counts as not sent.
    if (m_state == null || m_state.size() == 0)
      return false;

    for (int i=0; i<m_state.size(); i++)
    {
      VtdMessage vtdMsg = (VtdMessage)m_state.elementAt(i);

      if (vtdMsg.getType() == 17)
        return true;
    }

    return false;
  }

  /**************************************************************
   * If the load information is not in the controller state yet,
   * send the default load and collect options when toSend is
   * set, otherwise return false. Returns true when the options
   * are (now) sent.
   *************************************************************/
  public boolean areOptionsSent(boolean toSend) throws VtdException
  {
    // Requires loadStateInformation to have created m_loadInfo and m_collectInfo. With toSend
    // false this only reports and never sends.
    Vtd.TRACE("VtpServiceItem.areOptionsSent");

    // Send load and collect options if they haven't been sent
    // already.
    if (!isLoadInfoInState())
    {
      if (!toSend)
      {
        Vtd.TRACE("  * not sent, NOT sending...");
        return false;
      }

      Vtd.TRACE("  * not sent, sending...");

      // initialize the load information for this service
      m_loadInfo.initialize(m_service);

      // send the options
      sendOptions(m_collectInfo, m_loadInfo);
    }

    Vtd.TRACE("  * sent");
    return true;
  }


  /**************************************************************
   * Send load and collection options to the data gatherer
   *************************************************************/
  void sendOptions(VtdCollectInformation collInfo, VtdLoadInformation loadInfo) throws VtdException
  {
    Vtd.TRACE("VtpServiceItem.sendOptions");

    // send the default load information object
    if (m_service.getDataGatherer().SendLoadInformation(loadInfo) != Vtd.VP_STAT_SUCCESS)

      // bail out
      throw new VtdException(VtdMsgStr.getMessage("0030"));

    Vtd.TRACE("  * "+collInfo.getCollectSeconds());

    if (m_service.getDataGatherer().SendCollectInformation(collInfo) != Vtd.VP_STAT_SUCCESS)

      // bail out
      throw new VtdException(VtdMsgStr.getMessage("0030"));

    // The cached options are replaced only after both sends succeed.
    m_loadInfo = loadInfo;
    m_collectInfo = collInfo;

    // Save load info
    m_service.getConnectInfo().saveLoaderInfo(loadInfo);

    // refresh the state of the controller
    try
    {
      // A failure to refresh the state is shown to the user but not thrown, so callers still see
      // the send as successful.
      m_service. getDataGatherer().GetCPState(m_state);
    }
    catch (VtdException e)
    {
      e.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0088"));
      return;
    }
  }

  /**************************************************************
   * Return the Details Panel
   *************************************************************/
  public Component getDetailPanel() throws VtdException
  {
    Vtd.TRACE("VtpServiceItem.getDetailPanel: dgConnected="+m_service.dgConnected());

    // Options are shown only for a live, non-analysis connection. Otherwise a placebo panel is
    // returned.
    if (m_service.getSession().getAppContext().isAnalysisMode() || (!m_service.dgConnected()))
    {
      // do not show options
      return super.getPlaceboPanel();
    }

    // The options page is created once and reused, but its data is refreshed on every call.
    if (m_optionsPage == null)
      // Create the options page
      m_optionsPage = new VtpOptionsPage(m_appContext);

    // set the panel data
    setPanelData();

    // return the options page
    return m_optionsPage;
  }

  /*****************************************
   * Get menu command items to be inserted
   * into the popup menu
   ******************************************/
  public Vector getRMenuCommandItems()
  {
    Vector commandMenuItems = new Vector();

    // Analysis mode offers no commands on this item.
    if (m_service.getSession().getAppContext().isAnalysisMode())
      return commandMenuItems;

    VtdService serv = (VtdService)getVtdObject();

    // make sure that the session is still
    // connected to the service.
    boolean c = false;

    if (serv != null)
      c = serv.Connected();

    // Create and add the connect menu item.
    PopupMenuCommandItem connMI = new PopupMenuCommandItem("Connect to target data gatherer or to CP database",
                                                           VtdMsgStr.getMessage("6010"),
                                                           "VtpServiceItem",
                                                           255);
    connMI.setEnabled(!c);
    commandMenuItems.addElement(connMI);

    // Create and add the disconnect menu item.
    PopupMenuCommandItem disconnMI = new PopupMenuCommandItem("Disconnect from target data gatherer or from CP database",
                                                              VtdMsgStr.getMessage("6011"),
                                                              "VtpServiceItem",
                                                              255);

    disconnMI.setEnabled(c);
    commandMenuItems.addElement(disconnMI);

    // The same separator object is added to the list twice.
    MenuItem separator = new MenuItem();
    separator.setName("SEPARATOR");
    commandMenuItems.addElement(separator);

    // Add a "copy the collection" menu item.
    PopupMenuCommandItem copyColl = new PopupMenuCommandItem("Copy a Collection",
                                                             VtpStr.getMessage("6573"),
                                                             "VtpServiceItem",
                                                             255);
    copyColl.setEnabled(false);

    commandMenuItems.addElement(copyColl);

    // Create and add the collection report item
    PopupMenuCommandItem cpReportMI = new PopupMenuCommandItem("Collection Report",
                                                               VtpStr.getMessage("6574"),
                                                               "VtpServiceItem",
                                                               255);

    commandMenuItems.addElement(cpReportMI);

    // Create and add the refresh item
    PopupMenuCommandItem refresh = new PopupMenuCommandItem("Refresh View",
                                                            VtpStr.getMessage("5735"),
                                                            "VtpServiceItem",
                                                            255);

    commandMenuItems.addElement(refresh);

    commandMenuItems.addElement(separator);

    // Create and add the stop collection item
    PopupMenuCommandItem stopColl = new PopupMenuCommandItem("Stop Collection",
                                                             VtpStr.getMessage("5734"),
                                                             "VtpServiceItem",
                                                             255);

    stopColl.setEnabled(false);
    commandMenuItems.addElement(stopColl);

    // Stop and copy are enabled when requests exist, or when the data gatherer is disconnected.
    if ((getRequests() != null && !getRequests().isEmpty()) || (serv != null && !serv.dgConnected()))
    {
      stopColl.setEnabled(true);
      copyColl.setEnabled(true);
    }

    // Return the menu Items
    return commandMenuItems;
  }

  /*****************************************************
   * Assign the service details page to its start values
   *****************************************************/
  void setPanelData()
  {
    Vtd.TRACE("VtpServiceItem.setPanelData");

    if (m_optionsPage != null)
    {
      m_optionsPage.setServiceItem(this);
      m_optionsPage.setLoadInfo(m_loadInfo);
      m_optionsPage.setCollectInfo(m_collectInfo);
    }
  }

  /*****************************************************
   * Reload the data in the panel from the engine
   *****************************************************/
  void reloadPanelData()
  {
    // reload controller state information
    loadStateInformation();

    // reset the panel data
    setPanelData();
  }

  /*****************************************************************
   ** setOracleScope
   **
   ** Sets the Oracle scope flag.
   *****************************************************************/
  public void setOracleScope(boolean isOracleScope)
  {
    m_oracleScope = isOracleScope;
  }

  /*****************************************************************
   ** getOracleScope
   **
   ** Gets the Oracle scope flag.
   *****************************************************************/
  public boolean getOracleScope()
  {
    return m_oracleScope;
  }

  /*****************************************************************
   ** changeOptionToUserScope
   **
   ** Changes This service's Option Page to user scope by selecting
   ** User scope radio button and then click on Apply Changes button
   *****************************************************************/
  public void changeOptionToUserScope()
  {
    // This overload applies the change, while stopCollections reverts the scope without applying
    // it.
    changeOptionToUserScope(true);
  }

  /*****************************************************************
   ** changeOptionToUserScope
   **
   ** Changes This service's Option Page to user scope by selecting
   ** User scope radio button and then click on Apply Changes button
   *****************************************************************/
  public void changeOptionToUserScope(boolean isApplyChanges)
  {
    // Requires the options page to exist.
    m_optionsPage.selectRadio(m_optionsPage.getUserScopeRadio());
    m_optionsPage.applyChanges(isApplyChanges);
  }

  /*****************************************************************
   ** handleDGError
   *****************************************************************/
  public static void handleDGError(VtdTreeItem serviceTreeItem,
                                   VtdException e,
                                   String msg)
  {
    Vtd.TRACE("VtpServiceItem.handleDGError:"+msg);

    // notify the user of the error
    if (e != null)

      // send message to describe the error
      VtdUtil.displayErrorBox(e, msg, true);

    // handle the error
    handleDGError(serviceTreeItem);
  }

  /*****************************************************************
   ** handleDGError
   *****************************************************************/
  public static void handleDGError(VtdTreeItem dgItem)
  {
    Vtd.TRACE("VtpServiceItem.handleDGError");

    // get the service item this item belongs to
    VtpServiceItem serviceTreeItem =
      (VtpServiceItem)dgItem.getAncestorOfType(VtpServiceItem.TREE_ITEM_TYPE);

    if (serviceTreeItem == null)
    {
      Vtd.TRACE("  * can't find service item ancestor!");
      return;
    }

    // disconnect from the service tree item
    serviceTreeItem.disconnectItem();
  }

  // the options page associated with this service connection
  VtpOptionsPage m_optionsPage = null;

  // static keeping the current service
  static String m_currentService;

  /**
   * Must equal the type string passed to the superclass in the constructor, or handleDGError
   * cannot find the service ancestor.
   */
  public static final String TREE_ITEM_TYPE = "VtpServiceItem";

  /*****************************************************************
   ** getCurrentService
   **
   ** Returns the global name of the selected service
   *****************************************************************/
  public static String getCurrentService()
  {
    return m_currentService;
  }

  /*****************************************************************
   ** setCurrentService
   **
   ** Sets the global name of the current selected service
   *****************************************************************/
  static void setCurrentService(String serv)
  {
    m_currentService = serv;
  }

  /*****************************************************************
   ** hasScriptEnabledCartridge
   **
   ** Whether this service has at least one script enabled cartridge or not.
   *****************************************************************/
  public boolean hasScriptEnabledCartridge()
  {
    return m_hasScriptEnabledCartridge;
  }
}
