/*
 * Backs one node of the collection tree: a single monitoring class that belongs to a service item.
 * In setup mode it loads child classes, or for an end-node class its instances and resources, and
 * matches them against the service item's shared list of running collection requests. It then
 * builds a request and starts or ends a historical collection through the cartridge's service,
 * updating its own icon and its ancestors' icons. In analysis mode it loads resources at an
 * aggregate level and can drop a class's stored data tables and reference rows. The details page,
 * current and saved requests, instance and resource vectors are shared by these methods, so
 * getClassDetails must run before getDetailPanel, setPanelData or sendClassDetails.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * Tree node for one VtdClass; its children are further VtpClassItems for the class's subclasses,
 * added by populateSubtree.
 */
public class VtpClassItem extends VtdTreeItem
{
  /**
   * Class shown by this node, also registered as the tree item's object in the constructor.
   */
  private   VtdClass      m_class = null;
  /**
   * Instances of an end-node class, filled by getSetupClassDetails; when the instance selection
   * flag is 0 it holds a single dynamic-list placeholder instead.
   */
  private     Vector   m_instances = null;
  /**
   * Resources of the class; in setup mode each one gets a raw aggregate at (0, 1), which
   * resSelected later reads.
   */
  private   Vector        m_resources = null;
  /**
   * Request in the service item's list that is already collecting this class, or null; after a
   * successful send it is the request just started.
   */
  private     VtdRequest     m_curCPRequest = null;
  /**
   * Snapshot of the running request taken when details load, passed as the old request to
   * startHistoricalCollection; null when nothing is running or the agent SDK version is 8041 or
   * lower.
   */
  private     VtdRequest     m_savCPRequest = null;
  /**
   * Child classes, loaded by getSetupClassDetails or populateSubtree and shown by getDetailPanel
   * for non-end nodes.
   */
  private     Vector   m_classes = null;
  /**
   * Owning service item; children are also constructed with the service item as parent, so every
   * class item at any depth points straight at it.
   */
  private     VtpServiceItem  m_serviceItem = null;
  /**
   * Starts true for non-end classes and turns false when populateSubtree shows no child; drives
   * isExpandable and the early return in itemDeselected.
   */
  private   boolean     m_hasChildren = false;
  /**
   * Pseudo-instance meaning collect every instance, fetched only when the instance selection flag
   * is 3.
   */
  private   VtdInstance     m_collectAll = null;
  /**
   * Depth in the class tree; each child gets this value plus one.
   */
  private   int       m_level = 0;

  // This class defines the classes and resources the agent is to get
  // all logic for obtaining the data from the agent is in this class
  VtpClassItem(VtdClass vdbcls
              ,int      level
              ,VtdTreeItem parent)
  {
    // Image 1004 is the icon this code switches back to whenever the class is not collecting; 1037
    // marks a collecting class.
    super(vdbcls.getLabel(), VtpImages.getImage("1004"),"VtpClassItem");

    Vtd.TRACE("VtpClassItem.<init> : "+vdbcls.getLabel()+" level = "+level);

    m_class = vdbcls;
    m_level = level;

    // Cast throws ClassCastException unless the parent passed in is a VtpServiceItem.
    m_serviceItem = (VtpServiceItem)parent;
    setVtdObject(m_class);

    // In setup mode the collecting icon is shown if this class or any descendant end class is
    // collecting, since isClassCollectingEx recurses.
    if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
    {
      if(isClassCollectingEx(m_class))
          setIcon(VtpImages.getImage("1037"));
    }

    if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode()
      && m_class.isHistoricalUDS())
      setIcon(VtpImages.getImage("1057"));
   
    // End nodes have no subclasses, so only non-end classes start out expandable.
    m_hasChildren = !m_class.isEndNode();
  }

 /*
  * VtdTreeItem stuff
  */
  public void itemSelected()
  {
    Vtd.TRACE("VtpClassItem.itemSelected");

    // Passing true makes analysis mode load nothing here; in setup mode the full setup details are
    // fetched on every selection.
    getClassDetails(true,null);
    getServiceItem().itemSelected();

    // validate the service options - show error msg here
    if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode()
     && !isValidServiceOptions())
    {
        m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0048"));
    }
  }
  /**
   * fetch instances and resources for currently selected class
   */
  public boolean getClassDetails(VtpAnalysisClass analysisClass)
  {
    return getClassDetails(false,analysisClass);
  }
 /**
  * fetch instances and resources for currently selected class
  */
  public boolean getClassDetails()
  {
    return getClassDetails(false,null);
  }


  /**
   * Wraps the mode-specific loader in a busy indicator and returns its result; false means an
   * error was already reported or the data came back null.
   */
  private boolean getClassDetails(boolean isItemSelected, VtpAnalysisClass analysisClass)
  {
    Vtd.TRACE("VtpClassItem.getClassDetails (defer = "+isItemSelected+")");

    m_serviceItem.getService().getSession().getAppContext().busy(true,VtpStr.getMessage("6300"));

    int       sdkv = 0;
    boolean    bRes = true;

    // In analysis mode a selection event leaves bRes true without loading; details arrive only
    // through the overload that receives the analysis class.
    if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
    {
      if(!isItemSelected)
        bRes = getAnalysisClassDetails(analysisClass);
   }
    else
    {
      bRes = getSetupClassDetails();
    }

    m_serviceItem.getService().getSession().getAppContext().busy(false);

    return bRes;
  }

  public boolean isValidServiceOptions()
  {
    return m_serviceItem.isValidOptions();
  }

  /**
   * For a non-end class only the child classes are fetched; for an end class it finds any running
   * request, snapshots it, loads instances and resources, and preselects each resource's raw
   * aggregate. Each failure is reported through handleDGError and yields false.
   */
  private boolean getSetupClassDetails()
  {
    Vtd.TRACE("VtpClassItem.getSetupClassDetails");
    if (!m_class.isEndNode())
    {
        m_classes = null;

        try
        {
            m_classes = m_class.getClasses();
        }
        catch (VtdException vdbe)
        {
            VtpServiceItem.handleDGError(this, vdbe, VtpStr.formatMessage("0055"));
            return false;
        }
    }
    else
    {
        Vector cpInstances = null;
        Vector cpResources = null;

        m_curCPRequest = null;
        m_savCPRequest = null;

        Vtd.TRACE("  * looking for current CP collection of class "+m_class.getLabel());

         // see if something is collecting already
        for (Enumeration e = m_serviceItem.getRequests().elements(); e.hasMoreElements();)
        {
            VtdRequest req = (VtdRequest) e.nextElement();
            if (req.getModuleId().compareTo(m_class.getCartridge().getId()) == 0 &&
                req.getClassId() == m_class.getId())
            {
              Vtd.TRACE("  * found collection on request id = "+req.getRequestId());

                m_curCPRequest = req;
                cpInstances = req.getInstances();
                cpResources = req.getResources();
                break;
            }
        }

        if (m_curCPRequest == null)
        {
            Vtd.TRACE("  * no current CP collection of class "+m_class.getLabel());
        }
        else
        {
            Vtd.TRACE("  * current CP collection of class "+m_class.getLabel()+" = "+m_curCPRequest.getRequestId());

            try
            {
              // Agents at SDK version 8041 or lower get no snapshot; sendClassDetails ends and
              // restarts their collection rather than passing an old request.
              if (m_class.getSDKVersion() <= 8041)
                  m_savCPRequest = null;
              else
              {
                m_savCPRequest = new VtdRequest(m_curCPRequest.getRequestId());
                m_savCPRequest.setModuleId(m_class.getCartridge().getId());
                m_savCPRequest.setClassId(new Integer(m_class.getId()));
                m_savCPRequest.setModuleLabel(m_class.getCartridge().getLabel());
                m_savCPRequest.setClassLabel(m_class.getLabel());
                // A running request without instances is snapshotted with an empty vector, while
                // its resources are copied as they are.
                if (cpInstances != null)
                    m_savCPRequest.setInstances(cpInstances, true);
                else
                    m_savCPRequest.setInstances(new Vector(), true);
                m_savCPRequest.setResources(cpResources, true);
                m_savCPRequest.setClassV(m_class);
              }
            }
            catch (VtdException vdbe)
            {
                VtpServiceItem.handleDGError(this, vdbe, VtpStr.formatMessage("0056"));
                return false;
            }
        }

        try 
        {
            // For flag 3 the collect-all entry is ticked only when a collection is running with no
            // explicit instances; e.g. a current request holding zero instances gives true, no
            // current request gives false.
            if (getInstSelFlag() == 3)
            {
                m_collectAll = m_class.getCollectAll();
                if(hasPreviousRequest() && (cpInstances == null || cpInstances.size() == 0))
                    m_collectAll.setCollect(true);
                else
                    m_collectAll.setCollect(false);
            }
            // Any nonzero flag builds the instance list from the class or its parent class, marked
            // against the running request's instances; flag 0 uses a single dynamic-list entry.
            if(getInstSelFlag() != 0)
            {
                m_instances = getInstances(cpInstances);
            }
            else
            {
              Vtd.TRACE("  * instSelFlag = 0; dynamic instance list ");
              VtdInstance di = new VtdInstance(VtdMsgStr.getMessage("6200"), true);
              m_instances = new Vector<VtdInstance>();
              m_instances.addElement(di);
              if(m_curCPRequest != null)
              {
                // a collection is already running - mark the dynamic list as selected
                di.setCollect(true);
                di.setNewCollect(true);
              }
            }
        }
        catch (VtdException vdbe)
        {
            VtpServiceItem.handleDGError(this, vdbe, VtpStr.formatMessage("0056"));
            return false;
        }

        if (m_instances == null)
        {
            Vtd.TRACE("  * error in getInstances");
            return false;
        }

        Vtd.TRACE("  * instance count : "+m_instances.size());

        try
        {
            m_resources = m_class.getResources();
        }
        catch (VtdException vdbe)
        {
            VtpServiceItem.handleDGError(this, vdbe, VtpStr.formatMessage("0057"));
            return false;
        }

        if (m_resources == null)
        {
            Vtd.TRACE("  * error in getResources");
            return false;
        }

        Vtd.TRACE("  * resource count : "+m_resources.size());

        int sdkv = Vtd.VP_UNKNOWN_SDK_VERSION;

        try
        {
            sdkv = m_class.getSDKVersion();
        }
        catch (VtdException vdbe)
        {
            VtpServiceItem.handleDGError(this, vdbe, VtpStr.formatMessage("0115"));
            return false;
        }

      // set aggregates for all resources of current class
      // aggregate selection, as well as date/time

      for (Enumeration e = m_resources.elements(); e.hasMoreElements();)
      {
          VtdResource res = (VtdResource)e.nextElement();

          // Every resource is given the raw aggregate at (0, 1) before selection state is set;
          // resSelected and sendClassDetails rely on it existing.
          res.addAggregateFunction(0, 1, "RW");     // set raw as a valid time_slice

          VtdAggFunction af = res.getAggregateFunction(0, 1);

          // Old agents start with every resource selected, no running collection starts with none,
          // otherwise only resources whose id is in the running request; e.g. request ids {3, 7}
          // against class ids {3, 5, 7} selects 3 and 7. Both the previous and current state are
          // set to the same value.
          if (sdkv <= 8041)
          {
              af.setPrevSelected(true);
              af.setSelected(true);
          }
          else if (cpResources == null)
          {
              af.setPrevSelected(false);
              af.setSelected(false);
          }
          else
          {
              boolean      reqSelected = false;

              search : for (Enumeration re = cpResources.elements(); re.hasMoreElements();)
              {
                      VtdResource     ares = (VtdResource)re.nextElement();

                      if (ares.getId() == res.getId())
                      {
                          reqSelected = true;
                          break search;
                      }
              }

              af.setPrevSelected(reqSelected);
              af.setSelected(reqSelected);

          }
      }
    }

    return true;
  }

  /**
   * A class that has a parent class uses the parent's instance selection flag instead of its own.
   */
  protected int getInstSelFlag() throws VtdException
  {
    Vtd.TRACE("VtpClassItem.getInstSelFlag");

    if(m_class.hasParentClass())
    {
      Vtd.TRACE("  * PARENT("+m_class.getParentClass().getLabel()+") flag = "+m_class.getParentClass().getInstSelFlag());
      return m_class.getParentClass().getInstSelFlag();
    }

    Vtd.TRACE("  * class ("+m_class.getLabel()+") = "+m_class.getInstSelFlag());
    return m_class.getInstSelFlag();
  }

  /**
   * Contained classes take their instances from the parent class and copy the parent's instance
   * label onto this class before returning them.
   */
  protected Vector getInstances(Vector cpInstances) throws VtdException
  {
     Vtd.TRACE("VtpClassItem.getInstances: "+m_class.hasParentClass());

     if(m_class.hasParentClass())
     {
      Vector instances = m_class.getParentClass().getInstances(cpInstances);
      m_class.setParentInstanceLabel(m_class.getParentClass().getInstanceLabel());
      return instances;
     }
    else
      return m_class.getInstances(cpInstances);
  }

  /**
   * True while a request collecting this class is known, either found during loading or started by
   * sendClassDetails.
   */
  protected boolean hasPreviousRequest()
  {
    if (m_curCPRequest == null)
      return false;
    return true;
  }

  private boolean getAnalysisClassDetails(VtpAnalysisClass analysisEl)
  {
    // A failure is shown to the user and false is returned. false is also returned if the
    // resources are null.
    try
    {
      // Resources are read through the container's CP session at the aggregate level chosen in the
      // analysis class.
      m_resources = m_class.getResources(getSession(),analysisEl.getAggregateLevel());
    }
    catch(Throwable t)
    {
        m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0045",new Object[]{t.toString()}));
        return false;
    }

    if (m_resources == null)
    {
      Vtd.TRACE("  * error in getResources(CPSession)");
      return false;
    }

    return true;
  }


  public Vector getItemResources()
  {
      return m_resources;
  }

  public Vector getItemInstances()
  {
      return m_instances;
  }

  public VtdClass getClassV()
  {
   return m_class;
  }

  // loads the child classes as tree items
  public boolean populateSubtree()
  {
    Vtd.TRACE("VtpClassItem.populateSubtree");

    if(isLoaded()) return true;
    
    m_classes = null;
    try
    {
      if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
      {
        m_classes = m_class.getClasses(getSession());
      }
      else
      {
        m_classes = m_class.getClasses();
      }
    }
    catch(Throwable t)
    {
        m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0039",new Object[]{t.toString()}));

      if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
        VtpServiceItem.handleDGError(this);
      m_serviceItem.getService().getSession().getAppContext().busy(false);
      return false;
    }

    if (m_classes == null)
    {
      Vtd.TRACE("  * error getting classes");
      m_serviceItem.getService().getSession().getAppContext().busy(false);
      return false;
    }

    // Stays at the unknown value in analysis mode, where the special-case filter below is skipped
    // anyway.
    int    sdkv = Vtd.VP_UNKNOWN_SDK_VERSION;
    try
    {
      if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
        sdkv = m_class.getSDKVersion();
    }
    catch (VtdException vdbe)
    {
      VtpServiceItem.handleDGError(this, vdbe, VtpStr.formatMessage("0115"));
      return false;
    }

      // if are not displaing historical view or have an old agent must
      // check weather the cartridge wants to be involved with some special case rules for this class
      // or if the cartridge can be displayed at all
    int     filteredClasses = 0;

    for (Enumeration e = m_classes.elements(); e.hasMoreElements();)
    {
      VtdClass    cls = (VtdClass)e.nextElement();
      boolean    display = true;
      
      if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
      {
          if (sdkv <= 8050 && !applySpecialCaseRules(cls.getCartridge(), cls, m_serviceItem.getService().getSession().getAppContext()))
             display = false;
      }

      if (!display)
          continue;

      // The service item, not this node, is passed as parent, which keeps the constructor's cast
      // valid; addItem places the child under this node.
      addItem(new VtpClassItem(cls, m_level + 1, getServiceItem()));
      filteredClasses++;
    }

    // If every child was filtered out the node stops offering to expand.
    if(filteredClasses == 0)
      m_hasChildren = false;

    // Set only after a full successful pass, so a failed load is retried on the next call.
    isLoaded(true);
    
    return true;
 }

 /**
  * On leaving a leaf whose setup-mode details page has unsaved edits, the user is asked; a result
  * of 9 applies the edits and any other result reverts them. Errors go to an error box.
  */
 public void itemDeselected()
 {
   try
   {
      // Nodes still marked as having children never prompt.
      if(m_hasChildren) return;
      
      if(m_classDetailsPage != null &&
        m_classDetailsPage.isChanged() &&
         !m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
    {
             int nRslt = m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.getMessage("0058"),Vtd.MBYES | Vtd.MBNO | Vtd.EXCLAMATIONICON);

      if(nRslt == 9)
        ((VtpClassDetailsPage)m_classDetailsPage).applyChanges();
      else
        ((VtpClassDetailsPage)m_classDetailsPage).revertChanges();
    }
   }
   catch(Throwable t)
   {
     VtdUtil.displayErrorBox(getTree(),t);
   }
 }

 /**
  * Sends the modified details associated with class
  */
  boolean sendClassDetails() throws VtdException 
  {
    Vtd.TRACE("VtpClassItem.sendClassDetails");

    try
    {

      // With the flag-0 placeholder or any loaded instance this check passes; it fails only when
      // no instance and no collect-all entry exist.
      if((m_instances == null || m_instances.size() == 0) && m_collectAll == null)
      {
        m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.getMessage("0101"), Vtd.MBCONTINUE);

        return false;
      }

      m_serviceItem.areOptionsSent(true);

      // 1 when a collection for this class was running before this call; kept even after the
      // collection is ended below.
      int prev = m_curCPRequest == null ? 0: 1;

      int   sdkv = Vtd.VP_UNKNOWN_SDK_VERSION;
      try
      {
        sdkv = m_class.getSDKVersion();
      }
      catch (VtdException vdbe)
      {
        VtpServiceItem.handleDGError(this, vdbe, VtpStr.formatMessage("0115"));
        return false;
      }

      // end the existing collection if nothing is selected anymore or the agent is old
      if (prev != 0 && (!instSelected() || !resSelected() || sdkv <= 8041))
      {
          Vtd.TRACE("  * ending existing collection : "+m_curCPRequest.getRequestId());

        try
        {
            m_class.getCartridge().getService().endHistoricalCollection(m_curCPRequest.getRequestId(), m_class.getCartridge().getId());
        }
        catch (VtdException vdbe)
        {
            vdbe.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0059"));
            return false;
        }

        // Drops the request from the shared list, clears both request fields and the service
        // item's collecting flag, then resets this icon and the ancestors' icons.
        m_serviceItem.getRequests().removeElement(m_curCPRequest);
        m_curCPRequest = null;
        m_savCPRequest = null;
        m_serviceItem.setClassCollecting(m_class.getCartridge().getId(),m_class.getId(), false);
        setIcon(VtpImages.getImage("1004"));
        refreshParents();
      }

      // Empty selection: true if a collection was just ended, false if there was nothing to stop.
      if (!instSelected() || !resSelected())
      {
        if (prev != 0)
          return true;
        else
          return false;
      }

      int         reqid = 0;

      // A running request keeps its id; otherwise the smallest positive id unused in the service
      // item's request list is taken.
      if (m_curCPRequest == null)
          reqid = getUniqueCPReqId(m_serviceItem);
      else
          reqid = m_curCPRequest.getRequestId();

      VtdRequest req = new VtdRequest(reqid);

      req.setModuleId(m_class.getCartridge().getId());
      req.setClassId(new Integer(m_class.getId()));
      req.setModuleLabel(m_class.getCartridge().getLabel());
      req.setClassLabel(m_class.getLabel());
      req.setClassV(m_class);
      try
      {
        VtdInstance di = null;
         if (m_instances != null && m_instances.size() != 0)
          di = (VtdInstance)m_instances.elementAt(0);
        
        // Collect-all or a first instance that is the dynamic list makes the request initialize
        // its instance list instead of copying the chosen instances.
        if((m_collectAll != null && m_collectAll.getCollect()) || di.isDynList())
          req.initInstList();
        else
          req.updateInstList(m_class, m_instances);
      }
      catch(VtdException vdbe)
      {
        VtpServiceItem.handleDGError(this, vdbe, VtpStr.formatMessage("0056"));
        return false;
      }
          
      req.updateResList(m_resources);

         // if the class is a contained, set the container class if the container
     // provides valid information
      VtdTreeItem     par = (VtdTreeItem)getParent();

    if (par instanceof VtpClassItem)
      {
          Vtd.TRACE("  * setting container class = "+((VtpClassItem)par).m_class.getLabel());

          req.setContainerClass(((VtpClassItem)par).m_class.getLabel());
          if (m_savCPRequest != null)
              m_savCPRequest.setContainerClass(((VtpClassItem)par).m_class.getLabel());
      }
      else
      {
         req.setContainerClass("");

         if (m_savCPRequest != null)
          m_savCPRequest.setContainerClass("");
      }

      try
      {
        // Receives the snapshot as the old request (null when none) and the freshly built request;
        // on failure nothing in the service item changes.
        m_class.getCartridge().getService().startHistoricalCollection(m_savCPRequest, req);
      }
      catch (VtdException vdbe)
      {
          vdbe.messageBox(Vtd.getFrame(getTree()),VtpStr.formatMessage("0060"));
          return false;
      }


      // The new request replaces the old one in the shared list and becomes both current and
      // saved, so a later send compares against it.
      if (m_curCPRequest != null)
          m_serviceItem.getRequests().removeElement(m_curCPRequest);

      m_serviceItem.getRequests().addElement(req);
      m_curCPRequest = req;
      m_savCPRequest = m_curCPRequest;
      m_serviceItem.setClassCollecting(m_class.getCartridge().getId(), m_class.getId(), true);
      setIcon(VtpImages.getImage("1037"));
      refreshParents();

      return true;
    }
    finally
    {
      ((VtpTree)getTree()).updateMenuState(this);
    }
  }

    /** 
     * get the parent ServiceItem control for this ClassItem
     * @return owner ServiceItem
     */
    public VtpServiceItem getServiceItem()
    {
        return m_serviceItem;
    }

    /**
     * Returns the CP session of the service container
     */
    public VtdCPSession getSession()
    {
      return ((VtdServiceCtnrTreeItem)getServiceItem().getParent()).getCPSession();
    }


    /**
     * Check for at least one instance is selected
     * @return false if no instance selected
     */
    private boolean instSelected() throws VtdException
  {
     // are any instances selected ?

    if (getInstSelFlag() == 3 && m_collectAll.getCollect())
    return true;
      for (Enumeration e = m_instances.elements(); e.hasMoreElements();)
      {
          VtdInstance  in = (VtdInstance)e.nextElement();

          if (in.getCollect())
            return true;
      }

      return false;
  }


    /**
     * Check for at least one resource is selected
     * @return false if no resource selected
     */
    private boolean resSelected()
  {
     // are any resources selected ?

      for (Enumeration e = m_resources.elements(); e.hasMoreElements();)
      {
          VtdResource res = (VtdResource)e.nextElement();

            // check that some aggregate is chosen
          VtdAggFunction af = res.getAggregateFunction(0, 1);
          if (af.isSelected())
            return true;
      }

    return false;

    }

    /**
     * CP utility
     * get a unique request id
     */
    public static int getUniqueCPReqId(VtpServiceItem servItem)
    {
      boolean unique = false;
      int ret = 0;

      while (!unique)
      {
          ret++;

          unique = true;
          for (Enumeration e = servItem.getRequests().elements(); e.hasMoreElements();)
          {
            VtdRequest req = (VtdRequest)e.nextElement();
            if (req.getRequestId() == ret)
            {
              unique = false;
              break;
            }
          }
      }

      return ret;
    }

    /**
     * Returns the selection panel used by the node
     * @return the selection panel to use
     */
    public Component getDetailPanel() throws VtdException
    {
      Vtd.TRACE("VtpClassItem.getDetailPanel");
      if(!m_class.isEndNode())
      {
        if(m_classes == null)
          getSetupClassDetails();
        VtpMainPanel.getItemListPanel().setContents(m_classes);
        return (VtpMainPanel.getItemListPanel());
      }

      if (m_classDetailsPage == null)
      {
        if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
          m_classDetailsPage = new VtpAnalysisClassDetailsPage(m_serviceItem.getService().getSession().getAppContext());
        else
          m_classDetailsPage = new VtpClassDetailsPage(m_serviceItem.getService().getSession().getAppContext());
          // Runs right after the page is created in either mode; in setup mode the call below
          // fills it a second time.
          setPanelData();
      }

      if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
          setPanelData();

      // In analysis mode the page's add-to-chart state follows whether selection is enabled.
      if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
      {
        ((VtpAnalysisClassDetailsPage)m_classDetailsPage).setAddToChart(((VtpAnalysisClassDetailsPage)m_classDetailsPage).isSelectEnabled());
      }

      return (Component) m_classDetailsPage;
    }

    /**
     * Pushes this item, the CP session, class, instances and resources into the details page; the
     * page must already exist.
     */
    void setPanelData() throws VtdException
    {
      m_classDetailsPage.setClassInfo(this
                      ,getSession()
                      ,getClassV()
            ,getItemInstances()
                      ,getItemResources()
                      ,null);
    }

    /**
     * Created lazily by getDetailPanel and replaced by refresh; its concrete type depends on the
     * mode, and the setup-only paths cast it to VtpClassDetailsPage.
     */
    VtpClassDetailsPageInterface  m_classDetailsPage = null;
    public VtpClassDetailsPageInterface getClassDetailsPage()
    {
        return m_classDetailsPage;
    }

  /**
   * Delegates to the setup-mode details page, which must already exist.
   */
  public void stopClassCollection(boolean allClasses) throws VtdException
  {
      ((VtpClassDetailsPage)m_classDetailsPage).stopClassCollection(allClasses);
  }

  /**
   * The argument is not used; the whole subtree below this node is stopped.
   */
  public void stopClassCollectionEx(boolean bLevel) throws VtdException
  {
     stopClassCollectionAll();
  }

  // We must run through all classes in order to stop ALL collection
  private void stopClassCollectionAll() throws VtdException
  {
     if(!getClassV().isEndNode())
    {
      populateSubtree();
      VtpClassItem  clsItem = null;
      int cnt = getItemCount();
      for(int i = 0; i < cnt; i++)
      {
        clsItem = (VtpClassItem)getItem(i);
        clsItem.stopClassCollectionAll();
      }
    }
    else
    {
      if(getClassDetailsPage() == null)
      {
        getClassDetails();
        getDetailPanel();       // class details must be gotten before calling stop
      }

      if(getClassDetailsPage() == null || !hasPreviousRequest())
        setIcon(VtpImages.getImage("1004"));
      else
        stopClassCollection(false);
    }
  }

  /**
   * Also passed as the command type of this node's popup menu items.
   */
  public static final String TREE_ITEM_TYPE = "VtpClassItem";

  public boolean isExpandable()
  {
    return m_hasChildren;
  }

  /**
   * m_collectAll is set only after details were loaded with flag 3.
   */
  public void setCollectAll(boolean isSelected)
  {
    m_collectAll.setNewCollect(isSelected);
  }

  /**
   * Decides whether a child class is shown for older agents; only the cartridge with id ODB is
   * affected. Returns false to hide a class, and for some ids clears the parent class id as a side
   * effect.
   */
  protected static boolean applySpecialCaseRules(VtdCartridge cart, VtdClass cls, VtdAppContext ctx)
  {
      // ignore some special case classes in the ODB tree since they
      // need special setup
      if (cart.getId().compareTo("ODB") == 0)
      {
            // Classes 80, 42, 45, 41, 46 and 40 are hidden outright.
            if (cls.getId() == 80 ||
                cls.getId() == 42 ||
                cls.getId() == 45 ||
                cls.getId() == 41 ||
                cls.getId() == 46 ||
                cls.getId() == 40)
            {
               Vtd.TRACE("VtpClassItem.applySpecialCaseRules: ignore class id "+cls.getId());
                return false;
            }

            if(cls.getId() == 42 || cls.getId() == 45)
            {
               Vtd.TRACE("VtpClassItem.applySpecialCaseRules: ignore class id 45/42");
              return false;
            }
            
           // Classes 21, 73 and 105 stay visible but lose their parent class, so getInstSelFlag
           // and getInstances then use their own data.
           if(cls.getId() == 21 || cls.getId() == 73 || cls.getId() == 105)
            {
               Vtd.TRACE("VtpClassItem.applySpecialCaseRules: remove parent class for 21,73,105");
              cls.setParentClassId(0);
            }

            // the move classes are shown only when the data move class (96) exists
            if (cls.getId() == 108 ||
                    cls.getId() == 109 ||
                    cls.getId() == 110 ||
                    cls.getId() == 111)
            {
                try
                {
                    Enumeration ce = cart.getClasses().elements();
                    // The labelled block lets break skip the return below; e.g. class 109 in a
                    // cartridge that has class 96 ends with parent id 0 and is shown.
                    search:
                    {
                        while (ce.hasMoreElements())
                        {
                            VtdClass vcls = (VtdClass) ce.nextElement();
                            if (vcls.getId() == 96)
                                break search;
                        }
                        // no data move class, hide the move classes
                        return false;
                    }

                    cls.setParentClassId(0);
                }
                catch (VtdException vdbe)
                {
                    Object args[] =  new Object[1];
                    args[0] = vdbe.toString();
                    // A failure to list the cartridge's classes is shown and the class is hidden.
                    vdbe.messageBox(ctx.getApp().getFrame(), VtpStr.formatMessage("0039", args));
                    return false;
                }
            }
        }

        return true;
  }

  /**
   * Recomputes this icon and the ancestors' icons, then for a connected end-node class rebuilds
   * the details page from scratch: new page, reloaded details, and panel data written again.
   */
  public void refresh()
  {
    if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode() && isClassCollectingEx(m_class))
        setIcon(VtpImages.getImage("1037"));
    else
      setIcon(VtpImages.getImage("1004"));

    if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
        refreshParents();

      // Nothing more is done for a disconnected service or a non-end class.
      if (m_serviceItem == null || m_serviceItem.getService() == null || !m_serviceItem.getService().dgConnected() ||
              !m_class.isEndNode())
          return;

      try
    {
      if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
        m_classDetailsPage = new VtpAnalysisClassDetailsPage(m_serviceItem.getService().getSession().getAppContext());
      else
        m_classDetailsPage = new VtpClassDetailsPage(m_serviceItem.getService().getSession().getAppContext());
      getClassDetails();
      getDetailPanel();
      setPanelData();
    }
    catch(VtdException vdbe)
    {
      Vtd.TRACE(vdbe.getMessage());
      vdbe.printStackTrace();
      VtdUtil.displayErrorBox(getTree(),vdbe);
    }
  }

  /**
   * Walks up through class-item ancestors, setting each icon from a recursive collecting check,
   * and stops at the first non-class item; if that is a service tree item its icon is refreshed
   * too. Skipped in analysis mode.
   */
  private void refreshParents()
  {
    if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode()) return;
    
    VtdTreeItem item = (VtdTreeItem)getParent();
    Vtd.TRACE("  * item = "+item);

    while(item != null && item instanceof VtpClassItem)
    {
      if(isClassCollectingEx(((VtpClassItem)item).getClassV()))
          ((VtpClassItem)item).setIcon(VtpImages.getImage("1037"));
      else
          ((VtpClassItem)item).setIcon(VtpImages.getImage("1004"));

      item = (VtdTreeItem)item.getParent();
      Vtd.TRACE("  * item = "+item);
    }

      // finally refresh the service item
    if(item instanceof VtdServiceTreeItem)
       ((VtdServiceTreeItem)item).setIcon();
  }

  public boolean isClassCollecting()
  {
    // Analysis mode never reports collection.
    if(m_serviceItem.getService().getSession().getAppContext().isAnalysisMode()) return false;
    
    if(m_serviceItem != null)
             return isClassCollectingEx(m_class);
    return false;
  }

  /**
   * A non-end class counts as collecting when any descendant end class does; e.g. children B
   * (idle) and C (collecting) give true. An end class uses the service item's per-class flag set
   * by sendClassDetails. Errors while listing children are traced and fall back to this class's
   * own flag.
   */
  public boolean isClassCollectingEx(VtdClass vdbcls)
  {
    try
    {
      if(!vdbcls.isEndNode())
      {
        Vector  classes = vdbcls.getClasses();
        VtdClass  cls = null;
        for(int i = 0; i < classes.size(); i++)
          if(isClassCollectingEx((VtdClass)classes.elementAt(i)))
            return true;

        return false;
      }
    }
    catch(VtdException vdbe)
    {
      Vtd.TRACE(vdbe.getMessage());
      vdbe.printStackTrace();
    }
    catch(Exception ex)
    {
      Vtd.TRACE(ex.getMessage());
      ex.printStackTrace();
    }

    return m_serviceItem.isClassCollecting(vdbcls.getCartridge().getId(), vdbcls.getId());
  }

    /**
     * Get the popup command menu for this item
     */
    public Vector getRMenuCommandItems()
    {
       Vector vect = new Vector();

      if(!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
    {
        PopupMenuCommandItem c;

        c = new PopupMenuCommandItem("Stop Class Collection",VtpStr.getMessage("5734"),VtpClassItem.TREE_ITEM_TYPE,255);

      // Stop starts disabled and is enabled only when this class or a descendant is collecting.
      c.setEnabled(false);
      vect.addElement(c);
      if(isClassCollectingEx(getClassV()))
        c.setEnabled(true);
      PopupMenuCommandItem cmd = new PopupMenuCommandItem("Collection Report",VtpStr.getMessage("6574"),VtpClassItem.TREE_ITEM_TYPE,255);
      vect.addElement(cmd);
    }
    
    else

    {
        PopupMenuCommandItem cmd = new PopupMenuCommandItem("Delete Historical Data",VtpStr.getMessage("7317"),VtpClassItem.TREE_ITEM_TYPE,255);
        cmd.setEnabled(true);
        vect.addElement(cmd);
    }

      return vect;
    }

    /**
     * After confirmation deletes stored data for an end class, or for each direct child of a
     * non-end class; a result of 2 aborts. Errors are shown, and the service is disconnected
     * afterwards in either case.
     */
    protected void deleteHistoricalData()
    {
      int res = m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.getMessage("7315"),Vtd.MBOK | Vtd.MBCANCEL | Vtd.EXCLAMATIONICON);
      if(res == 2) return;

    try
      {
        if(!getClassV().isEndNode())
        {
          for(int i = 0; i < getClassV().getClasses().size(); i++)
            deleteHistoricalDataItem((VtdClass)getClassV().getClasses().elementAt(i),m_serviceItem.getService().getId());
        }
        else
          deleteHistoricalDataItem(getClassV(),m_serviceItem.getService().getId());
      }
    catch(Exception ex)
    {
        Object[] args = new Object[1];
        args[0] = ex.toString();
        m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("7316",args));
      }

      m_serviceItem.disconnectService();
    }

  /**
   * Drops every table whose name starts with the class's table prefix and removes the class's
   * reference rows; once only one class row remains for the service, its service and module rows
   * go as well. Table lookup, locks and drops use the auto session, row deletes use the read-write
   * transaction.
   */
  private void deleteHistoricalDataItem(VtdClass vdbcls, int svcid) throws Exception
  {
    VdbStatement vstmt = null;
    VdbResultSet res = null;
    VdbReadWriteTransaction rwt = null;
    boolean doComm = false;
    boolean deleteSvc = false;

    try
    {
        VdbTransactionSession vtsess = getSession().getTransSession();

        rwt = vtsess.startReadWriteTransaction();

        Vector  tables = new Vector();    // tables to lock
        Vector  dropTables = new Vector();    // tables to drop
        String  sqlStr = null;

        tables.addElement("VP_SERVICE_REF");
        tables.addElement("VP_MODULE_REF");
        tables.addElement("VP_CLASS_REF");
        tables.addElement("VP_RESOURCE_REF");
        tables.addElement("VP_ROL_REF");

        sqlStr = "select table_name from user_tables where table_name like '";
        sqlStr += vdbcls.getCPTablePrefix() + "%'";

        Vtd.TRACE("SQL> " + sqlStr);
        vstmt = getSession().getAutoSession().createStatement(sqlStr);
        res = getSession().getAutoSession().executeQuery(vstmt);

        // Each matching table is both dropped later and added to the lock list after the five
        // reference tables.
        while (res.next() == true)
        {
            String tableName = res.getString(1);

            dropTables.addElement(tableName);
            tables.addElement(tableName);
        }

        vstmt.close();

        // lock the tables - in exclusive mode
        for (int i = 0; i < tables.size(); i++)
        {
            String curTable = (String) tables.elementAt(i);
            sqlStr = "lock table " + curTable + " in exclusive mode";

            Vtd.TRACE("SQL> " + sqlStr);
            getSession().getAutoSession().executeDDL(sqlStr);
        }

        // drop tables
        for (int i = 0; i < dropTables.size(); i++)
        {
            String curTable = (String) dropTables.elementAt(i);
            sqlStr = "drop table " + curTable;

            Vtd.TRACE("SQL> " + sqlStr);
            getSession().getAutoSession().executeDDL(sqlStr);
        }

        // delete rows from vp_rol_ref
        sqlStr = "delete from vp_rol_ref where tblname like '";
        sqlStr += vdbcls.getCPTablePrefix() + "%'";

        Vtd.TRACE("SQL> " + sqlStr);
        vstmt = vtsess.createStatement(sqlStr);
        rwt.executeDML(vstmt);
        vstmt.close();

        // DELETE ROW from vp_class_ref
        sqlStr = "delete from vp_class_ref where svc_id = ? and cls_id = ?";

        Vtd.TRACE("SQL> " + sqlStr);
        vstmt = vtsess.createStatement(sqlStr);
        vstmt.clearParameters();
        vstmt.bindParameter(svcid);
        vstmt.bindParameter(vdbcls.getCPId());
        rwt.executeDML(vstmt);
        vstmt.close();

        // DELETE ROW from vp_resource_ref
        sqlStr = "delete from vp_resource_ref where svc_id = ? and cls_id = ?";

        Vtd.TRACE("SQL> " + sqlStr);
        vstmt = vtsess.createStatement(sqlStr);
        vstmt.clearParameters();
        vstmt.bindParameter(svcid);
        vstmt.bindParameter(vdbcls.getCPId());
        rwt.executeDML(vstmt);
        vstmt.close();

        // count the classes remaining for this service
        sqlStr = "select count(*) from vp_class_ref where svc_id = ?";

        Vtd.TRACE("SQL> " + sqlStr);
        vstmt = getSession().getAutoSession().createStatement(sqlStr);
        vstmt.clearParameters();
        vstmt.bindParameter(svcid);
        res = getSession().getAutoSession().executeQuery(vstmt);

        // Defaults high so a query returning no row keeps the service; only a count of exactly 1
        // removes it.
        int rowCount = 999;

        while (res.next() == true)
            rowCount = res.getInt(1);
        vstmt.close();

        if (rowCount == 1)
        {
            Vtd.TRACE("no classes remaining for this service, removing the service.");

             // clean up the last rows
            sqlStr = "delete from vp_service_ref where svc_id = ?";
            Vtd.TRACE("SQL> " + sqlStr);
            vstmt = vtsess.createStatement(sqlStr);
            vstmt.clearParameters();
            vstmt.bindParameter(svcid);
            rwt.executeDML(vstmt);
            vstmt.close();

            sqlStr = "delete from vp_module_ref where svc_id = ?";
            Vtd.TRACE("SQL> " + sqlStr);
            vstmt = vtsess.createStatement(sqlStr);
            vstmt.clearParameters();
            vstmt.bindParameter(svcid);
            rwt.executeDML(vstmt);
            vstmt.close();
            deleteSvc = true;
        }
        else
            Vtd.TRACE("other classes are still remaining (count = " + rowCount + "), not removing the service.");

        // rwt and vstmt are cleared after commit so the finally block neither rolls back nor
        // closes again; any earlier exception leaves them set, triggering a rollback before it
        // propagates.
        rwt.executeCommit();
        rwt = null;
        vstmt = null;
    }
    finally
    {
        try
        {
            if (vstmt != null)
                vstmt.close();
            if (rwt != null)
                rwt.executeRollback();
        }
        catch (Exception e2)
        {
            Vtd.TRACE("ERROR! attempted to rollback delete class data and got exception: " + e2.toString());
        }
    }
  }
}
