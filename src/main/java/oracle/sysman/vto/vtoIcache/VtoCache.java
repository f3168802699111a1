package oracle.sysman.vto.vtoIcache;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vbo.vboIcache.VboCacheHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtt.vttIcache.VttIcacheChildNode;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxIcache.VxxRuntimeException;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

import org.omg.CORBA.SystemException;

/**
 * This class defines the Cache plugin. It contains
 * the pages for general info, cached tables/PL/SQL, hit/miss stats,
 * and performance data. It acts as a container and indirect
 * interface to <code>VtoMEClient</code>.
 */
public class VtoCache extends VtoObject implements VtoDropConnectionListener{

    /**
     * Variable that represents the General page.
     */
    public static final int GENERAL_PAGE = 0;

    /**
     * Variable that represents the Cached Tables page.
     */
    public static final int CACHED_TABLES_PAGE = 1;

    /**
     * Variable that represents the Cached PL/SQL page.
     */
    public static final int CACHED_PLSQL_PAGE = 2;

    /**
     * Variable that represents the Hit/Miss page.
     */
    public static final int HIT_MISS_PAGE = 3;

    /**
     * Variable that represents the Performance page.
     */
    public static final int PERFORMANCE_PAGE = 4;

    /**
     * Variable that represents the number of pages.
     */
    public static final int NUM_PAGES = 5;

    /**
     * Variable that represents that workload manager is running.
     */
    public static final int STATE_RUNNING =0;

    /**
     * Variable that represents that workload manager is paused.
     */
    public static final int STATE_PAUSED =1;

    /**
     * Variable that represents that workload manager is stopped.
     */
    public static final int STATE_STOPPED =2;

    /**
     * Variable that represents that state of workload manager is unknown.
     */
    public static final int STATE_UNKNOWN =3;

    private VboDBServer            m_dbServer = null;
    private VdbIDLSession          m_session = null;
    private String                 m_name;
    private VtoMEClient            m_MEClient = null;
    private VttIcacheChildNode     m_node = null;
    private VboCache               m_vboObject = null;
    private VtoSurrogate           m_surrogate = null;

    /**
     * One bundle is shared by all instances; it is used only for the creation failure messages.
     */
    private static MessageBundle s_msgBundle = new MessageBundle("Vto");

    /**
     * Constructor that obtains connection to its backend object
     * in the VBO. Defers creation of the MEClient and <code>VtoSurrogate</code>
     * till necessary.
     * @param name the name of this cache
     * @param session the admin server session
     * @param idI the ID of this cache
     * @param dbServer the <code>VboDBServer</code> used to obtain the backend object.
     */
    public VtoCache (final String name, final VdbIDLSession session, final int idI, final VboDBServer dbServer)
    throws VtoCreationFailureException {
        super (dbServer);
        // Obtain the VboObject for this Cache.
        try {
            // Every lookup failure becomes a VtoCreationFailureException with message 2014; only
            // an init failure appends its reason.
            setBackendObj(dbServer.getExistingSessObject("oracle.sysman.vbo.vboIcache.VboCache",
                            session.getCORBASession(), name, idI));
        }
        catch (SystemException se) {
            throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true));
        }
        catch (VxxClassNotFoundException e1) {
            throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true));
        }
        catch (VxxInstantiationException e2) {
            throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true));
        }
        catch (VxxIllegalAccessException e3) {
            throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true));
        }
        catch (VboInitFailureException bife) {
            throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true)+bife.reason);
        }

        m_dbServer = dbServer;
        m_session = session;
        m_name = name;
        m_vboObject = VboCacheHelper.narrow(getBackendObj());

        try {
            // A failed init aborts construction, so a constructed object always has an initialised
            // backend object.
            m_vboObject.init(1);
        }
        catch (VboInitFailureException bife1) {
            throw new VtoCreationFailureException(s_msgBundle.getMessage("2014", true)+bife1.reason);
        }
        // This runs init again; it returns early when there is no property sheet yet.
        setVisiblePages ();
    }

    /**
     * Method to specify the <code>VttIcacheChildNode</code> that should be refreshed
     * when the instance/run has been chosen in the wizard.
     * @param node the <code>VttIcacheChildNode</code>
     */
    public void setRefreshNode (final VttIcacheChildNode node) {
        m_node = node;
    }

    /**
     * Method to ensure <code>VtoMEClient</code> connects to its backend
     * <code>VboCache</code> and <code>VtoSurrogate</code>.
     */
    private synchronized void ensureMEConnection () {
        // The client is created on the first call only; callers rely on m_MEClient and m_surrogate
        // being non-null after this returns.
        if (m_MEClient != null) {
            return;
        }
        // First get the MEClient
        m_MEClient = VtoMEClient.getMEClient(m_name, m_session);
        m_MEClient.setDropConnectionListener(this);
        // Login is skipped when the client reports state 3.
        if (m_MEClient.getState() != 3) {
            m_MEClient.login();
        }
        m_surrogate = new VtoSurrogate(m_vboObject, m_MEClient, m_session);
        m_surrogate.setOrigCacheName(m_name);

        if (m_node != null) {
            m_node.refreshState(m_MEClient.getState());
            // Cleared so the node is refreshed once, on the first connection only.
            m_node = null;
        }
    }

    /**
     * Return the type of this plugin.
     * @return <code>String</code> that represents the type of this PI.
     */
    public String getType(){
        return "oracle_sysman_icache";
    }

    /**
     * Method that returns the number of pages to be added
     * in the basic mode of the enterprise manager.
     * @return <code>int</code> that represents the number of basic pages.
     */
    public int getNumBasicPages() {
        // Only the first four pages when running in the browser,
        // all five pages otherwise.
        if (VttCmdHandler.isRunningInBrowser()) {
            // Indices 0 to 3 exclude PERFORMANCE_PAGE, the last index, so dropping the count by
            // one removes only that page.
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Method that returns the number of pages to be added
     * in the advanced mode of the enterprise manager.
     * @return <code>int</code> that represents the number of advanced pages.
     */
    public int getNumAdvancedPages() {
        // Only the first four pages when running in the browser,
        // all five pages otherwise.
        if (VttCmdHandler.isRunningInBrowser()) {
            return 4;
        } else {
            return 5;
        }
    }

    /**
     * Method to get the name of this plugin that will be shown
     * in the console GUI.
     * @return the display name.
     */
    public String getDisplayName() {

        return VtoMessage.getMessage("0400");
    }

    /**
     * Specify whether we allow pages of the property sheet to be
     * resizable.
     * @return <code>boolean</code> whether we allow pages of the property sheet to be
     * resizable.
     */
    public boolean arePagesResizable() {
        return true;
    }

    /**
     * Gets the preferred page size for a property sheet.
     * @return Dimension The preferred property sheet page size.
     */
    public Dimension getPreferredPageSize() {
        return new Dimension (500, 515);
    }

    /**
     * Gets the minimum page size for a property sheet.
     * @return Dimension The minimum property sheet page size.
     */
    public Dimension getMinimumPageSize() {
        return new Dimension(400, 400);
    }

    /**
     * Return the appropriate pages for this cache.
     * @param num the page number.
     * @return the <code>VtoPropertyPage</code> to be added at the
     * specified index.
     */
    public VtoPropertyPage getPageAt(int num) {
        // Must come first so m_surrogate is set before it is passed to a page.
        ensureMEConnection();
        switch (num) {
            case GENERAL_PAGE:
                return new VtoCacheGeneralPage(m_vboObject, m_surrogate);
            case HIT_MISS_PAGE:
                return new VtoCacheHitMissPage(m_vboObject, m_surrogate);
            case CACHED_TABLES_PAGE:
                return new VtoCacheCachedTablesPage(m_vboObject, m_surrogate, m_session, m_dbServer);
            case CACHED_PLSQL_PAGE:
                return new VtoCacheCachedPLSQLPage(m_vboObject, m_surrogate, m_session, m_dbServer);
            case PERFORMANCE_PAGE:
                return new VtoCachePerformancePage(m_vboObject, m_surrogate);
        }
        // An index outside 0 to 4 gives no page.
        return null;
    }

    /**
     * Method that enables/disables pages, if necessary
     * based upon whether workload manager is active or not.
     */
    public void setVisiblePages() {
        try {
            try {
                m_vboObject.init(1);
            }
            catch (VboInitFailureException bife2) {
                // Wrapped so the outer catch shows the init failure in a message box.
                throw new VxxRuntimeException(bife2);
            }
            if (getPS() == null) {
                return;
            }
            enablePagesBasedOnState();
        }
        catch (Throwable th) {
            VxxUtil.displayExceptionBox(th);
        }
    }

    // Enable or disable pages, if necessary,  based upon
    // whether workload manager is active or not.
    private void enablePagesBasedOnState() {
        // Work out if we need to enable/disable some pages.
        ensureMEConnection();
        // When inactive, the first page is selected and shown with the current state; its content
        // is cast to VtoCacheGeneralPage, so page 0 must be the General page.
        boolean enable = m_MEClient.isActive();
        if (!enable && getPS() != null) {
            // Select the first page and show the current state on it.
            TabPanel tabPanel = getPS().getTabPanel();
            // With no pages the method returns here, so no page visibility is changed either.
            if (tabPanel.getPageCount() == 0)
                return;
            TabPanelPage page = tabPanel.getPage(0);
            if (page != null) {
                page.setSelected(true);
                ((VtoCacheGeneralPage) page.getContent()).setState(m_MEClient.getState());
            }
        }
        setPageVisibleState(enable, CACHED_TABLES_PAGE); 
        setPageVisibleState(enable, HIT_MISS_PAGE); 
        // The PL/SQL page needs both an active client and PL/SQL support.
        setPageVisibleState(enable && m_MEClient.supportsPLSQL(), CACHED_PLSQL_PAGE); 
        /* set Performance page visibility only if not running in browser */
        if(!VttCmdHandler.isRunningInBrowser()) setPageVisibleState(enable, PERFORMANCE_PAGE);
    }

    // Make a page visible or invisible.
    private void setPageVisibleState(boolean visible, int pageNum) {
        // -1 is treated as "no page" and ignored.
        if (pageNum == -1 || getPS() == null)
            return;
        TabPanelPage page = getPS().getTabPanel().getPage(pageNum);
        if (page == null)
            return;

        // setVisible is called only when the visibility actually changes.
        boolean oldVisible = page.isVisible();
        if (visible && !oldVisible) {
            // was not visible before, but is now.
            page.setVisible(true);
        } else if (!visible && oldVisible) {
            // was visible before but is not now.
            page.setVisible(false);
        }
    }

    public String[] getHelpBookNTopic(){
        String[] res = new String[2];
        res [0] = "master";
        res [1] = "VtoCache";
        return res;
    }

    /**
     * Determine if the values in one of the pages has changed since it
     * was viewed. Update the data and copy the new one on top.
     * @exception VboValidateException if we cannot validate, thereby preventing a
     * database update.
     * @exception VboInsufficientInitException if VboObject could not be initialized.
     * @exception VboDataSourceUpdateException if problems occurred making backend
     * data source updates.
     */
    public void  updateDataSource(boolean editMode) throws VboValidateException,
                                                           VboInsufficientInitException,
                                                           VboDataSourceUpdateException {
        try {
            ensureMEConnection();
            // A changed memory quota only produces a warning; the update still goes ahead.
            if(m_MEClient.hasMemoryQuotaChanged()) {
                VxxUtil.reportError(VtoMessage.getMessage("1013"), 2);
            }
            boolean changedCache = super.isModified();
            boolean changedME = m_MEClient.isModified();
            // Do nothing if nothing has changed.
            if (!changedCache && !changedME) {
                return;
            }

            // Get the steps.
            String[] stepNames = getSteps(changedME, changedCache);

            // Create progress dialog to show the status of the changes.
            VtoProgressDialog progDlg = new VtoProgressDialog(WindowUtils.parentFrame(getPS()),
                                                              "2102",
                                                              "VtoProgressDialogUpdate",
                                                              stepNames);
            // Steps: one for the cache change plus one per client change. Example: a cache change
            // with 3 client changes gives 1 + 3 = 4.
            progDlg.initialize((changedCache?1:0)+(changedME?m_MEClient.getNumberChanges():0));
            Object [] args;

            if (changedCache) {
                // Kept so the client's cache name can be set back if the cache update fails.
                String oldCacheName = m_surrogate.getOrigCacheName();
                progDlg.updateStatus(VtoMessage.getMessage ("2212"));
                try {
                    super.updateDataSource(editMode);
                    progDlg.completed(true, 1, VtoMessage.getMessage ("2213"));
                    progDlg.stepDone();
                    // The original name moves forward only after a successful update; revert()
                    // restores this value.
                    m_surrogate.setOrigCacheName(m_surrogate.getCacheName());
                } catch (Throwable unexpErr) {
                    if (unexpErr instanceof VboDataSourceUpdateException) {
                        args = new Object [] {VtoMessage.getMessage("2218")};
                    } else {
                        args = VxxUtil.getThrowableMsg(unexpErr);
                    }
                    progDlg.completed(false, 1, VtoMessage.getMessage ("2214", args));
                    progDlg.stepDone();
                    // After a failed cache update the client is given back the old name, so its
                    // own update does not use the name that failed.
                    m_MEClient.setCacheName(oldCacheName);
                }
            }

            if (changedME) {
                // The client's update drives the rest of the progress dialog; without client
                // changes the dialog is marked done here instead.
                m_MEClient.updateDataSource(editMode, progDlg);
            } else {
                progDlg.done(false);
            }
            // Always true here, because the method returned earlier when nothing changed.
            if (changedCache || changedME) {
                progDlg.show();
            }
            // Reset if there was problems.
            enablePagesBasedOnState();
            // After an error or a cancel, everything is reloaded from the data source; the finally
            // block restores the cursor even if the reload throws.
            if (progDlg.hadErrors() || progDlg.didUserCancel()) {
                // Something went wrong - reload everything from the data source.
                Cursor oldPtr = VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getPS());
                try {
                    getPS().setModified(false);
                    getPS().reinitFromDatasource();
                } finally {
                    VtxWindowsUtil.setCursor(oldPtr, getPS());
                }
            }
            else if (changedME) {
                // remove temporary files
                m_MEClient.clearDataFiles();
            }
            // need to call this here to clear the state.
            super.updateDataSource(editMode);
            // in case of new cached tables...
            resetSyncBoxes();
        }
        catch (Throwable th) {
            VxxUtil.displayExceptionBox(th);
        }
    }

    // Reset the sync boxes on the cached tables pane, so that they
    // show the correct data.
    private void resetSyncBoxes() {
        VtoPropertySheet ps = getPS();
        if (ps != null) {
            // Each page content is cast to its page type, so these indices must hold those pages.
            TabPanelPage page = ps.getTabPanel().getPage(CACHED_TABLES_PAGE);
            if (page != null)
                ((VtoCacheCachedTablesPage)page.getContent()).resetSyncBoxes();
            page = ps.getTabPanel().getPage(CACHED_PLSQL_PAGE);
            if (page != null)
                ((VtoCacheCachedPLSQLPage)page.getContent()).resetSyncBoxes();
        }
    }

    /**
     * Cancel the editing, revert the values to the old ones.
     */
    public void revert() {
        try {
            ensureMEConnection();
            super.revert();
            m_MEClient.revert();
            // Also puts back the cache name saved after the last successful update.
            m_MEClient.setCacheName(m_surrogate.getOrigCacheName());
        }
        catch (Throwable th) {
            VxxUtil.displayExceptionBox(th);
        }
    }

    // Method to gather the steps to be taken in the case that any of the member values
    // have changed.
    private String[] getSteps(boolean changedME, boolean changedCache) {
        // From MEClient first, then Changeable.
        Vector steps = null;

        // The client's steps come first; the rename step is then put at index 0 so the list order
        // matches the update order, cache first.
        if (changedME) {
            steps = m_MEClient.getSteps();
        }
        else {
            // force new one
            steps = new Vector();
        }

        if (changedCache) {
            // changeName
            steps.insertElementAt(VtoMessage.getMessage ("2116"), 0);
        }

        // Now convert it to a string array.
        int num = steps.size();
        // Every element is cast to String, so only strings may be stored in the steps vector.
        String[] res = new String[num];
        for (int x = 0; x < num; x++) {
            res[x] = (String)steps.elementAt(x);
        }

        return res;
    }

    /**
     * Has the user changed anything in the cache property sheet.
     * @return <code>true</code> if changed, <code>false</code> otherwise.
     */
    protected boolean isModified() {
        ensureMEConnection();
        // The sheet counts as modified if either the cache or the client has changes.
        return super.isModified() || m_MEClient.isModified();
    }

    /**
     * Accessor to give children access to the backend
     *
     * @return the <code>VtoSurrogate</code> instance
     */
    public VtoSurrogate getSurrogate() {
        ensureMEConnection();
        return m_surrogate;
    }

    /**
     * Method overridden from <code>VtoDropConnectionListener</code>
     * that is called whenever a connection is dropped.
     */
    public void connectionDropped(String msg) {
        // Page visibility is worked out again from the client's current state.
        enablePagesBasedOnState();
    }

    /**
     * Reset the m_MEClient's attrs from the database.
     */
    public void resetAttributes() {
        // Requires an earlier call that created m_MEClient; this method does not create it.
        m_MEClient.resetAttributes(m_session);        
        enablePagesBasedOnState();
    }
}
