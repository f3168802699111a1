/*
 * Represents the performance statistics class as a leaf in the navigator tree under a service
 * item, and reads and edits that item's request list and collecting flags. Selection defers to the
 * parent service item and warns about invalid options; deselection offers to apply or revert edits
 * made in the lazily created details page. sendClassDetails looks up the stats pack cartridge's
 * classes and, while collection is running, ends each matching historical collection and drops its
 * request. The stop methods end the snapshot-class requests of a service item, and icons on this
 * item and its service parent track collection state outside analysis mode.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * VtpPerfStatsClassItem is the item representitive of the perf stats class in the tree
 */
public class VtpPerfStatsClassItem extends VtdTreeItem {

    /**
     * Parent service item, cast from the constructor argument; most methods reach the session and
     * app context through it.
     */
    private VtpServiceItem       m_serviceItem      = null;
    /**
     * Details page created on the first getDetailPanel call and replaced by refresh; its concrete
     * type depends on analysis mode, and the casts in itemDeselected and stopClassCollection
     * expect the live-mode page.
     */
    private VtpClassDetailsPageInterface m_classDetailsPage = null;
    /**
     * Module id of the stats pack cartridge, used both to look the cartridge up and to match
     * requests by module id.
     */
    private static String cartid = VtpPerfStatsPackRes.cartid;

    /**
     * Type key passed to the tree item base class and to the popup menu items.
     */
    public static final String TREE_ITEM_TYPE = "VtpPerfStatsClassItem";

    /**
     * Constructor for VtpPerfStatsClassItem
     */
    public VtpPerfStatsClassItem(VtdTreeItem parentItem) {
        // Label and base icon are set first; the icon is then recomputed below from the parent's
        // collecting state.
        super(VtpStr.getMessage("7100"),
              VtpImages.getImage("1065"),
              TREE_ITEM_TYPE);

        // The parent must be a VtpServiceItem; any other tree item fails the cast here.
        m_serviceItem = (VtpServiceItem) parentItem;

        setVtdObject(null);

        // In analysis mode the plain icon is used even if the service reports collection; the busy
        // icon is shown only for a live session that is collecting.
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode() && isCollecting())
            setIcon(VtpImages.getImage("1066"));
        else
            setIcon(VtpImages.getImage("1065"));
    }

    /**
     * Call the service item action to renew
     */
    public void itemSelected() {
        Vtd.TRACE("VtpPerfStatsClassItem.itemSelected");
        // The service item's own selection handling runs first, before the option check.
        getServiceItem().itemSelected();

        // MessageBox if options are unsent or bad
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode() && !isValidServiceOptions()) {
            // Only live sessions get this warning; analysis mode never checks options.
            m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.formatMessage("0048"));
        }
    }

    public boolean isValidServiceOptions() {
        // Validity comes entirely from the service item's options.
        return m_serviceItem.isValidOptions();
    }

    public boolean populateSubtree() {
        // Nothing to build: the item has no children, matching isExpandable.
        return true;
    }

    /**
     * When the user deselects this class and the class attributes have changed, sends the class option changes to the DA
     */
    public void itemDeselected() {
        // Any failure, including one from applying or reverting, is shown in an error box instead
        // of leaving the deselection handler.
        try {
            // only if the class attributes changed and there was no option failure
            if (m_classDetailsPage!=null && m_classDetailsPage.isChanged() && !m_serviceItem.getService().getSession().getAppContext().isAnalysisMode()) {
                // if yes was selected
                int selectedButton = m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.getMessage("0058"),Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON);
                // A return of 9 from the yes/no box applies the page's edits; any other return
                // reverts them.
                if (selectedButton == 9) {
                    ((VtpPerfStatsClassDetailsPage)m_classDetailsPage).applyChanges();
                }
                else {
                    ((VtpPerfStatsClassDetailsPage)m_classDetailsPage).revertChanges();
                }
            }
        }
        catch (Throwable exc) {
            VtdUtil.displayErrorBox(getTree(), exc);
        }
    }

    /**
     * Sends perf stats class information to the DA
     */
    boolean sendClassDetails(boolean includeSQL) throws VtdException {

        if (Vtd.DEBUG)
            Vtd.TRACE("VtpPerfStatsClassItem.sendClassDetails(includeSQL = "+includeSQL+")");

        // The finally block updates the tree's menu state for this item on every exit, including
        // the early return and thrown exceptions.
        try {
            VtdClass[] vcs;
            int numClasses;
            int i;
            Enumeration enumVec;
            VtdRequest req = null;

            // Called before any lookup, so it happens even when the method then throws for a
            // missing cartridge.
            m_serviceItem.areOptionsSent(true);

            // Get a reference to the stats pack cartridge
            VtdCartridge cart = m_serviceItem.getService().lookupCartridge(cartid);
            // Without the cartridge no class can be looked up; the error message carries the
            // cartridge id.
            if (cart == null) {
                Object[] substitute = {cartid};
                throw new VtdException(VtpStr.formatMessage("0171", substitute));
            }

            numClasses = VtdOraDbCredentials.statsPackClassIds.length;

            // SQL classes are added when collection is running or when includeSQL is set. Example:
            // with 3 base ids and 2 SQL ids, a collecting item handles 5 classes and an idle item
            // with includeSQL false handles 3.
            if (isCollecting() || (!isCollecting() && includeSQL))
                numClasses += VtdOraDbCredentials.statsPackSQLClassIds.length;

            if (Vtd.DEBUG)
                Vtd.TRACE("  * currently collecting = " + isCollecting());

            if (Vtd.DEBUG)
               Vtd.TRACE("  * numclasses affected  = " + numClasses);

            // Base classes fill the first slots and SQL classes follow in their own order, so
            // slots line up with the two id arrays.
            vcs = new VtdClass[numClasses];

            // j indexes the SQL id array separately; in the example above, i = 3 and 4 map to SQL
            // ids 0 and 1.
            int j = 0;
            for (i=0; i < numClasses; i++) {
                // get the class
                if (i < VtdOraDbCredentials.statsPackClassIds.length) {
                   vcs[i] = cart.lookupClass(VtdOraDbCredentials.statsPackClassIds[i]);
                }
                else {
                   if (Vtd.DEBUG)
                      Vtd.TRACE("  * SQL Class!");
                   vcs[i] = cart.lookupClass(VtdOraDbCredentials.statsPackSQLClassIds[j]);
                   ++j;
                }
                if (Vtd.DEBUG)
                   Vtd.TRACE("  * adding class to list = " + vcs[i].getLabel());

            }

            // Only a running collection is stopped; when idle the method refreshes the parent icon
            // and returns true, and the class array serves only the trace.
            if (isCollecting()) {
                if (Vtd.DEBUG)
                    Vtd.TRACE("  * stopping current collections...");

                try {
                    for(i=0; i<numClasses;i++) {
                        // req is reset for each class so a class with no matching request is not
                        // given the previous class's request.
                        req = null;
                        enumVec = m_serviceItem.getRequests().elements();
                        while (enumVec.hasMoreElements()) {
                            VtdRequest tempreq = (VtdRequest) enumVec.nextElement();
                            // A request matches when its module id equals the cartridge id and its
                            // class id equals this class's id; the first match wins.
                            if (tempreq.getModuleId().compareTo(cartid) == 0) {
                               if (tempreq.getClassId()  == vcs[i].getId()) {
                                   if (Vtd.DEBUG)
                                       Vtd.TRACE("  * found collection on request id = " + tempreq.getRequestId());
                                   req = tempreq;
                                   break;
                               }
                            }
                        }
                        // end any current collection
                        if (req != null) {
                            if (Vtd.DEBUG)
                               Vtd.TRACE("  * ending existing collection : "+req.getRequestId()+" for class = " + vcs[i].getLabel());
                            // The collection is ended through the class's own cartridge service
                            // before its request is removed, so a failed end leaves the request in
                            // the list.
                            vcs[i].getCartridge().getService().endHistoricalCollection(req.getRequestId(), cartid);
                            // A fresh enumeration is taken for each class, so this removal does
                            // not disturb one in progress.
                            m_serviceItem.getRequests().removeElement(req);
                        }
                        else {
                            if (Vtd.DEBUG)
                               Vtd.TRACE("  * could not find request for class = " + vcs[i].getLabel());
                        }

                    }
                }
                catch (VtdException e) {
                    // The first failure stops the loop, shows a message and returns false;
                    // collections already ended stay ended, and the icon and parent are not
                    // refreshed.
                    e.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0059"));
                    return false;
                }

                //remove reqs from request vector
                if (req != null) {
                    m_serviceItem.getRequests().removeElement(req);
                }

                // stopped collecting
                setIcon(VtpImages.getImage("1065"));
            }
         } finally {
             // Must update state of menu item
             ((VtpTree)getTree()).updateMenuState(this);
         }

        // Reached only without an exception or early return; the parent service icon is refreshed
        // after the menu state.
        refreshParents();
        return true;
    }

    /**
     * Stops every snapshot class collection of the service item without asking the user.
     *
     */
    public boolean stopPerfStatsCollection() {

        Vector vec;
        // Requests to drop are gathered here and removed after the loop, since removing from a
        // Vector while enumerating it can skip elements.
        Vector redVec = new Vector();

        VtdRequest tmpreq;
        // Starts true and is cleared by any failed request, so the result is true only when every
        // snapshot request ended, including when there are none.
        boolean stopped = true;
        try {

            vec = m_serviceItem.getRequests();

            Enumeration enumVec = vec.elements();

            while (enumVec.hasMoreElements()) {
                tmpreq = (VtdRequest) enumVec.nextElement();
                //only look for perfstats class
                if (tmpreq.isSnapShotClass()) {
                    // A failure on one request is reported and the loop goes on. That request stays
                    // in the vector, so a later call tries it again.
                    try {
                        // Instance and result lists are cleaned before the collection is ended; if
                        // ending throws, the lists stay cleaned but the request is kept.
                        tmpreq.cleanInstList(tmpreq.getClassV());
                        tmpreq.cleanResList();

                        // Uses the three-argument end call with true, unlike sendClassDetails,
                        // which ends collections through each class's cartridge service with two
                        // arguments.
                        m_serviceItem.getService().endHistoricalCollection(tmpreq.getRequestId(), tmpreq.getModuleId(), true);
                        redVec.addElement(tmpreq);
                    }
                    catch (VtdException exc3) {
                        if (Vtd.DEBUG && tmpreq.getClassV() !=  null)
                           Vtd.TRACE("Unexpected error while stopping collection for stats pack class "+tmpreq.getClassV().getId());
                        else
                           Vtd.TRACE("Unexpected error while stopping collection for stats pack class");
                        // Each failure shows its own message box, so several failing requests
                        // produce several boxes.
                        exc3.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0059"));
                        stopped = false;
                    }
                }
            }

            enumVec = redVec.elements();
            while (enumVec.hasMoreElements()) {
                tmpreq = (VtdRequest) enumVec.nextElement();
                //remove reqs from request vector
                vec.removeElement(tmpreq);
            }

            // only if it is a live session
            if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode()) {
               // stopped collecting
               setIcon(VtpImages.getImage("1065"));
            }

        } finally {
             // The parent service icon is refreshed even if an unchecked exception escapes the
             // loop.
             refreshParents();
        }

        // A failed request is reported and makes this return false.
        return stopped;
    }

    /**
     * Stops every snapshot class collection of the given service item without asking the user.
     *
     */
    public static void stopPerfStatsCollection(VtpServiceItem serviceItem) {
        Vector vec;
        // Same steps as the instance method, but failures are only traced: no message box, no icon
        // change, no parent refresh and no result, so callers cannot tell whether every request
        // ended.
        Vector redVec = new Vector();

        VtdRequest tmpreq;
        vec = serviceItem.getRequests();

        Enumeration enumVec = vec.elements();

        while (enumVec.hasMoreElements()) {
            tmpreq = (VtdRequest) enumVec.nextElement();
            //only look for perfstats class
            if (tmpreq.isSnapShotClass()) {
                // A failed request stays in the list and the loop moves on to the next one.
                try {
                    tmpreq.cleanInstList(tmpreq.getClassV());
                    tmpreq.cleanResList();

                    serviceItem.getService().endHistoricalCollection(tmpreq.getRequestId(), tmpreq.getModuleId(), true);
                    redVec.addElement(tmpreq);
                }
                catch (VtdException exc3) {
                    if (Vtd.DEBUG && tmpreq.getClassV() !=  null)
                       Vtd.TRACE("Unexpected error while stopping collection for stats pack class "+tmpreq.getClassV().getId());
                    else
                       Vtd.TRACE("Unexpected error while stopping collection for stats pack class");
                }
            }
        }

        enumVec = redVec.elements();
        while (enumVec.hasMoreElements()) {
            tmpreq = (VtdRequest) enumVec.nextElement();
            //remove reqs from request vector
            vec.removeElement(tmpreq);
        }
    }

    /**
     * @return a reference to the service item
     */
    public VtpServiceItem getServiceItem() {
        return m_serviceItem;
    }

    /**
     * @return a reference to the session
     */
    public VtdCPSession getSession() {
        // The session comes from the service item's parent, which must be a VtdServiceCtnrTreeItem
        // for the cast to hold.
        return ((VtdServiceCtnrTreeItem)(getServiceItem().getParent())).getCPSession();
    }

    /**
     * Gets the Details Panel, creating it on first use
     */
    public Component getDetailPanel() throws VtdException {
        Vtd.TRACE("VtpPerfStatsClassItem.getDetailPanel");
        // The page is built once, its type chosen by analysis mode, and filled right away.
        if (m_classDetailsPage == null) {
            if (m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
              m_classDetailsPage = new VtpPerfStatsAnalysisClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
            else
              m_classDetailsPage = new VtpPerfStatsClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
            setPanelData();
        }

        // Live sessions refill the page on every call, so a new live page is filled twice on first
        // use; analysis pages are filled only when created.
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
           setPanelData();
        return (Component) m_classDetailsPage;
    }

    void setPanelData() throws VtdException  {
    }

    public VtpClassDetailsPageInterface getClassDetailsPage() {
       // Null until getDetailPanel or refresh has created the page.
       return m_classDetailsPage;
    }

    /**
     * Stops the class collection
     * @exception VtdException
     */
    public void stopClassCollection() throws VtdException {
        // Defaults to the non-top-N form.
        stopClassCollection(false);
    }

    /**
     * Requires a live-mode details page already created by getDetailPanel or refresh.
     */
    public void stopClassCollection(boolean topnClass) throws VtdException {
        ((VtpPerfStatsClassDetailsPage)m_classDetailsPage).stopClassCollection(topnClass);
    }

    public void stopClassCollectionEx(boolean showMessage) throws VtdException {

        stopClassCollectionAll();

        // The information box appears only after stopClassCollectionAll returns; if it throws, no
        // message is shown.
        if (showMessage) {
             m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.getMessage("0052"), Vtd.MBOK | Vtd.INFORMATIONICON);
        }
    }

    private void stopClassCollectionAll() throws VtdException {
    }

    /**
     * This item is not expandable
     */
    public boolean isExpandable() {
        return false;
    }

    /**
     * Refreshes the icons and rebuilds the details page when connected
     */
    public void refresh() {
        // re show whether the parents are collecting anything
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode() && isCollecting())
            setIcon(VtpImages.getImage("1066"));
        else
            setIcon(VtpImages.getImage("1065"));

        // Parents are refreshed only for live sessions; refreshParents also checks the mode
        // itself.
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
           refreshParents();

        // When the service is missing or reports dgConnected false, the page is not rebuilt; only
        // the icons above are updated.
        if (m_serviceItem == null || m_serviceItem.getService() == null || !m_serviceItem.getService().dgConnected()) {
            return;
        }

        try {

           // A new page always replaces the old one, so edits not yet applied are dropped;
           // getDetailPanel then only fills it, since the field is no longer null.
           if (m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
              m_classDetailsPage = new VtpPerfStatsAnalysisClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
           else
              m_classDetailsPage = new VtpPerfStatsClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());

           getDetailPanel();
           setPanelData();
        } catch (VtdException exc1) {
          // what can we do....
          Vtd.TRACE(exc1.getMessage());
          // Errors while rebuilding are traced and printed, not shown to the user.
          exc1.printStackTrace();
        }
    }

    /**
     * Resets the icons of the parents to show if this was running or not
     */
    private void refreshParents() {

        // Analysis mode leaves the parent icon untouched.
        if (m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
           return;

        VtdTreeItem parent = (VtdTreeItem) getParent();
        // Only a VtdServiceTreeItem parent gets its icon reset; other parent types are left alone.
        if (parent instanceof VtdServiceTreeItem)
            ((VtdServiceTreeItem)parent).setIcon();
    }

    /**
     * Is this this item collecting?
     */
    public boolean isCollecting() {
        // Collection state belongs to the service item; this item keeps none of its own.
        return m_serviceItem.isSnapshotClassesCollecting();
    }
    /**
     * Is this this item collecting sql?
     */
    public boolean isSQLCollecting() {
        return m_serviceItem.isSnapshotSQLClassesCollecting();
    }
    /**
     * Get Right Menu Command Items
     */
    public Vector getRMenuCommandItems() {
        Vector vec = new Vector();
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode()) {
           // The stop entry is always listed but enabled only while collecting; the report entry
           // is always enabled; analysis mode gets an empty menu.
           PopupMenuCommandItem menuItem = new PopupMenuCommandItem("Stop Class Collection", VtpStr.getMessage("5734"), TREE_ITEM_TYPE, 255);
           menuItem.setEnabled(false);
           vec.addElement(menuItem);
           if (isCollecting())
              menuItem.setEnabled(true);
           vec.addElement(new PopupMenuCommandItem("Collection Report", VtpStr.getMessage("6574"), TREE_ITEM_TYPE, 255));
        }

        return vec;
    }

    public BufferedFrame getFrame() {
        return Vtd.getFrame(getTree());
    }
}
