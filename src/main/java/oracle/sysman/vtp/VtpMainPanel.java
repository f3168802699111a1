/*
 * Builds the Capacity Planner main window: a navigator tree as master, a detail panel,
 * File/Analysis/Help menus, an optional Classes menu, a toolbar and two status bar items. Each
 * tree selection goes through nodeSelected to updateMenuState, which stores the item in m_item,
 * resets and re-enables commands for that item's type, and then calls synchronize to copy five
 * command states onto toolbar buttons. Menu and toolbar commands reach commandIssued, which acts
 * on m_item while a busy cursor is shown. Static fields hold the last initialized instance, the
 * master panel, the open analysis chart frames and the connected CP database item. Static helpers
 * therefore work only after the constructor and then initClient have run.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.statusBar.StatusBarImageItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appComponent.MasterDetailAppComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAboutDialog;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdDetailPanel;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeSelectionListener;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vto.VtoWizardApplication;

/**
 * The main application window of the Capacity Planner.  This panel
 * does most of the work of handling menu actions and navigating
 * within and between application pages.
 */
public class VtpMainPanel
    extends MasterDetailAppComponent
    implements CommandListener, VtdTreeSelectionListener, ItemListener,
    VtdOKDialogListener
{
    /*-----------------------------------------------------------------------
      Private work variables for this class.
      -----------------------------------------------------------------------*/

    // Connection to web page that invoked this application.
    protected VtpCp m_webApp = null;

    /**
     * Assigned in initControls from getCommandAdapter(); it is the adapter that gets the toolbar
     * and registers this panel as the command listener.
     */
    protected ApplicationAdapter m_commandAdapter = null;
    /**
     * Set to this in initClient; every static helper that dereferences it (setStatusSelectedItem,
     * isViewPredefined, setUDSRemoveButtonState, setConnectionState) throws NullPointerException
     * if called before that.
     */
    private static VtpMainPanel m_mainFrame;

    /*-----------------------------------------------------------------------
      Constructors.
      -----------------------------------------------------------------------*/

    /**
     * Constructs a new VtpMainPanel for Capacity Planner.
     */
    public VtpMainPanel(WebApplication webApp, VtdSession session,
                        VtdAppContext appContext)
    {
        // The superclass must be constructed first; the menus and controls are not created here
        // but in initClient.
        super(webApp);

        // The cast fails with ClassCastException unless the WebApplication passed in is a VtpCp.
        m_webApp    = (VtpCp)webApp;
        m_session   = session;
        m_session.isCPClient(true);
        m_appContext = appContext;
        // Initialize help book
        setHelpBook(VtpHelpTopics.getHelpBook());
        // The help topic is derived from this component; showHelpWindow falls back to the same
        // lookup when the focused component has no topic.
        setHelpTopic(VtdHelpManager.getCompHelpTopic(this));
    }

    /*-----------------------------------------------------------------------
      Overridden methods from MasterDetailAppComponent.
      -----------------------------------------------------------------------*/

    /**
     * Initialize the application.
     */
    public void initClient()
    {
        // The superclass setup runs before the vector, static instance and controls below are
        // created.
        super.initClient();
        // The static frame list exists only from here on; addAnalysisFrame and removeAnalysisFrame
        // silently do nothing while it is null.
        m_analysisFrames = new Vector();
        // This must precede initControls, because initControls calls the static
        // setStatusSelectedItem, which reaches the status item through m_mainFrame.
        m_mainFrame      = this;


        // The method has an empty body in this class, so this call does nothing unless a subclass
        // overrides it.
        identRemoteHosts();

        // Creates the toolbar, the status items, the menus and the master panel; the
        // forceNodeSelect call below dereferences m_masterPanel, so the order matters.
        initControls();

        // Shows the default status message 5401, the same one resetStatusBar restores after each
        // long-running command.
        m_webApp.showStatus(VtmMessage.getMessage("5401"));

        // Force node select, again, so that the new menus and toolbar button are
        // updated at startup time.
        m_masterPanel.forceNodeSelect();

        // Adjust the splitter so that all navigator items are
        // always displayed.
        getSplitter().setSizeRatio(0.43);
    }

    /**
     * @return The component to display in the display area.
     */
    public Component getDisplay()
    {
        // The panel itself is the display component; no separate wrapper is built.
        return this;
    }

    /**
     * Resize the splitter so that all navigator items are
     * always displayed.
     */
    public void adjustSplitter()
    {
        // Uses a ratio of 0.3, smaller than the 0.43 that initClient applies at startup.
        getSplitter().setSizeRatio(0.3);
    }

    /**
     * Adds the given menu to the menu bar.
     */
    protected void registerContextMenu(LWMenu menu)
    {
        // Context menus go through the same addMenu path as the menus built in initMenu.
        addMenu(menu);
    }

    /*---------------------------------------------------------------------------
    /  CP MAIN  COMMAND HANDLING
    /
    /---------------------------------------------------------------------------*/

    /**
     * Issue command, method of CommandListener.
     * @param evt CommandEvent
     */
    public void commandIssued(CommandEvent evt)
    {
        // Holds the cursor returned by setBusy so the finally block can restore it, including
        // after the early returns inside the branches.
        Cursor cur = null;
        try
        {
            // Every command runs under a busy cursor on the application frame; the outer finally
            // resets it on normal completion, on return, and on any Throwable.
            cur = Vtd.setBusy(m_appContext.getApp().getFrame());
            String tCmd;
            // The command is compared to the constants with ==, so a branch matches only the same
            // String instance; this works for compile-time constants (interned), but a command
            // string built at runtime with equal text would fall through to the unknown-command
            // branch.
            tCmd = evt.getCommand();

            // The trace records every command before it is dispatched.
            Vtd.TRACE("VtpMainPanel.commandIssued: " + tCmd);
            // Call specific handler...
            if (tCmd == FILE_PRINT)
            {
                // Print frame window as it is displayed
                Vtd.printFrame((BufferedFrame)m_appContext.getApp().getFrame());
            }
            else if (tCmd == ANALYSIS_RENAME)
            {
                ((VtpAnalysisItem)m_item).renameAnalysis();
            }
            else if (tCmd == FILE_ADD_SERVICE)
            {
                // The cast relies on m_item being a service container; updateMenuState enables
                // this command only for that type outside analysis mode.
                VtdServiceCtnrTreeItem svcCtnr = (VtdServiceCtnrTreeItem)m_item;
                svcCtnr.addService();
            }
            else if (tCmd == FILE_CONNECT)
            {
                // Only CP database items and service items are handled; for any other selection
                // the connect command does nothing.
                if (m_item instanceof VtpCPDatabaseItem)
                {
                    // The enable states are swapped only when connect() returns true; the item is
                    // stored in the static field so destroy can disconnect it later.
                    if (((VtpCPDatabaseItem)m_item).connect())
                    {
                        m_connectCommand.setEnabled(false);
                        m_disconnectCommand.setEnabled(true);
                        m_CPDatabaseItem = (VtpCPDatabaseItem)m_item;
                    }
                }
                else if (m_item instanceof VtpServiceItem)
                {
                    // getCredentials is evaluated first, and because of && the connectItem call
                    // runs only when it returns true.
                    VtdService s = (VtdService)m_item.getVtdObject();
                    if (s.getCredentials(false, true, null) &&
                        ((VtpServiceItem)m_item).connectItem())
                    {
                        m_connectCommand.setEnabled(false);
                        m_disconnectCommand.setEnabled(true);
                        // Re-running the selection calls updateMenuState again, so the menus and
                        // toolbar are recomputed for the now-connected service.
                        m_masterPanel.forceNodeSelect();
                    }
                }
            }
            else if (tCmd == FILE_DISCONNECT)
            {
                // This mirrors the connect branch: the states are swapped only when disconnect
                // reports success.
                if (m_item instanceof VtpCPDatabaseItem)
                {
                    if (((VtpCPDatabaseItem)m_item).disconnect())
                    {
                        m_disconnectCommand.setEnabled(false);
                        m_connectCommand.setEnabled(true);
                        // Clearing the static reference stops destroy from disconnecting the
                        // database a second time.
                        m_CPDatabaseItem = null;
                    }
                }
                else if (m_item instanceof VtpServiceItem)
                {
                    // Service disconnects do not re-select the node, unlike service connects.
                    if (((VtpServiceItem)m_item).disconnectItem())
                    {
                        m_disconnectCommand.setEnabled(false);
                        m_connectCommand.setEnabled(true);
                    }
                }
            }
            else if (tCmd == ANALYSIS_DELETE)
            {
                ((VtpAnalysisItem)m_item).deleteAnalysis();
            }
            else if (tCmd == ANALYSIS_CREATE_LIKE)
            {
                ((VtpAnalysisItem)m_item).createLikeAnalysis();
            }
            else if (tCmd == ADD_UDCLASS)
            {
                // The lookup starts from m_scriptEnabledCartItem, which updateMenuState sets for
                // the current selection.
                VtpUserDefinedCtnr ctnr = getUDClassCtnrItem();
                // A null container (no child with the expected label) means the command does
                // nothing.
                if (ctnr != null)
                {
                    ctnr.addUDChart();
                }
            }
            else if (tCmd == DEL_UDCLASS)
            {
                // Removal only applies to a selected user-defined item; other selections are
                // ignored.
                if (m_item instanceof VtpUserDefinedItem)
                {
                    ((VtpUserDefinedItem)m_item).removeUDClass();
                }
            }
            else if (tCmd == CREATE_LIKE_UDCLASS)
            {
                // This panel is passed in as the dialog listener, so the result comes back through
                // okDialogDone, which decides whether the dialog closes.
                VtpUDSCreateLikeDlg dlg = new VtpUDSCreateLikeDlg
                    ((BufferedFrame)WindowUtils.parentFrame(this),
                     (VtpUserDefinedItem)m_item,
                     this);
                // okDialogDone then disposes the dialog only when the new class name is unique.
                dlg.setVisible(true);
            }
            else if (tCmd == VIEW_PREDEF)
            {
                // This has the same effect as itemStateChanged: the navigator shows or hides
                // predefined analyses according to the checkbox.
                m_masterPanel.getAnalysisNavigator().
                setViewPredefined(m_analysisViewPredefined.getState());
            }
            else if (tCmd == HELP_WINDOW)
            {
                // Shows the focused component's help topic, falling back to this panel's topic.
                showHelpWindow();
            }
            else if (tCmd == HELP_SELECTED)
            {
                showHelpSelected();
            }
            else if (tCmd == USING_HELP)
            {
                showUsingHelp();
            }
            else if (tCmd == QUICK_TOUR)
            {
                showQuickTour();
            }
            else if (tCmd == ABOUT_CP)
            {
                showAboutBox();
            }
            // ...File Exit
            else if (tCmd == FILE_EXIT)
            {
                getContainer().exit();
            }
            else if (tCmd == HELP_CONTENTS)
            {
                getContainer().showHelpContents();
            }
            else if (tCmd == HELP_SEARCH)
            {
                getContainer().showHelpSearch();
            }
            else if (tCmd == VIEW_REFRESH)
            {
                // Refresh needs a selection; message 6569 stays on the status bar while the
                // subtree is refreshed, and the finally block restores the default even if
                // refreshView throws.
                if (m_item != null)
                {
                    try
                    {
                        updateStatusBar(VtpStr.getMessage("6569"));
                        refreshView(m_item);
                    }
                    finally
                    {
                        resetStatusBar();
                    }
                }
            }
            else if (tCmd == COPY_COLLECTION)
            {
                // The casts below assume a service item, the only type for which updateMenuState
                // enables the copy command.
                if (m_item != null)
                {
                    updateStatusBar(VtpStr.getMessage("6571"));

                    // flag is true when the service's data gatherer is not connected; in that case
                    // the service is connected before copying.
                    boolean flag = !((VtpServiceItem)m_item).getService().dgConnected();
                    if (flag)
                    {
                        // If connecting fails, the status bar is restored and the command ends;
                        // the outer finally still restores the cursor.
                        if (!((VtpServiceItem)m_item).connectItem())
                        {
                            resetStatusBar();
                            return;
                        }

                        // A successful connect here keeps the Connect and Disconnect commands
                        // consistent with the new state.
                        m_connectCommand.setEnabled(false);
                        m_disconnectCommand.setEnabled(true);
                    }
                    // A service with no requests (null or empty) has nothing to copy, so message
                    // 0152 names the item and the command stops.
                    if (((VtpServiceItem)m_item).getRequests() == null ||
                        (((VtpServiceItem)m_item).getRequests() != null &&
                         ((VtpServiceItem)m_item).getRequests().isEmpty()))
                    {
                        String str =
                            VtpStr.formatMessage("0152", new Object[] {m_item.getLabel()});
                        m_appContext.MessageBox(str);
                        return;
                    }
                    // The wizard is given the underlying VtdService, not the tree item.
                    VtdService service = (VtdService)m_item.getVtdObject();

                    if (service != null)
                    {
                        // Each copy gets a fresh wizard application and wizard; propertiesCopied
                        // is checked after create returns.
                        VtoWizardApplication wizApp = new VtoWizardApplication();
                        VtpCopyWizard wizard = new VtpCopyWizard(wizApp);
                        wizard.create(this, ((BufferedFrame)m_appContext.getApp().getFrame()),
                                      service, m_session);

                        if (wizard.propertiesCopied())
                        {
                            try
                            {
                                updateStatusBar(VtpStr.getMessage("6569"));
                                VtdNavigatorTree tree = (VtdNavigatorTree)m_item.getTree();
                                // The processed destinations are a collection of Hashtables whose
                                // values are VtpCollectionTarget; the tree node of each target's
                                // service is refreshed, except targets whose status is 3.
                                Enumeration maps = wizard.getProcessedDestinations().elements();
                                while (maps.hasMoreElements())
                                {
                                    Hashtable hTable = (Hashtable)maps.nextElement();
                                    Enumeration enm = hTable.elements();
                                    while (enm.hasMoreElements())
                                    {
                                        VtpCollectionTarget target = (VtpCollectionTarget)enm.nextElement();
                                        if (target.getStatus() != 3)
                                            refreshView(tree, target.getService());
                                    }
                                }
                            }
                            finally
                            {
                                resetStatusBar();
                            }
                        }

                        // cleanupEx runs whether or not any properties were copied, but not if
                        // create or the refresh throws.
                        wizard.cleanupEx();
                    }
                }
            }
            else if (tCmd == STOP_CLASS_COLLECTION)
            {
                // Only a selected class item is handled; an exception is traced and printed rather
                // than shown to the user, and the status bar is still reset.
                if (m_item instanceof VtpClassItem)
                {
                    try
                    {
                        updateStatusBar(VtpStr.getMessage("6570"));
                        ((VtpClassItem)m_item).stopClassCollectionEx(true);
                        // The menu item is disabled only after stopClassCollectionEx returns
                        // normally.
                        m_commandStopClassCollection.setEnabled(false);
                    }
                    catch (Exception e)
                    {
                        Vtd.TRACE(e.getMessage());
                        e.printStackTrace();
                    }
                    finally
                    {
                        resetStatusBar();
                    }
                }
                // Returning here skips the toolbar synchronize at the end of the try block; the
                // finally block still restores the cursor.
                return;
            }
            else if (tCmd == DELETE_CLASS_DATA)
            {
                ((VtpClassItem)m_item).deleteHistoricalData();
            }
            else if (tCmd == STOP_COLLECTION)
            {
                // Like the copy command, this connects a disconnected service first and abandons
                // the command if that fails.
                if (m_item != null && m_item instanceof VtpServiceItem)
                {
                    boolean flag = !((VtpServiceItem)m_item).getService().dgConnected();
                    if (flag)
                    {
                        if (!((VtpServiceItem)m_item).connectItem())
                        {
                            resetStatusBar();
                            return;
                        }
                        m_connectCommand.setEnabled(false);
                        m_disconnectCommand.setEnabled(true);
                    }

                    // A null VtdObject means nothing is stopped and the menus are left as they
                    // are.
                    VtdService service = (VtdService)m_item.getVtdObject();
                    if (service != null)
                    {
                        try
                        {
                            updateStatusBar(VtpStr.getMessage("6570"));
                            ((VtpServiceItem)m_item).stopCollections();
                            // Stop and Copy are enabled together in updateMenuState, so both are
                            // disabled once collections have stopped.
                            m_commandStopCollection.setEnabled(false);
                            m_commandCopy.setEnabled(false);
                        }
                        catch (Exception e)
                        {
                            Vtd.TRACE(e.getMessage());
                            e.printStackTrace();
                        }
                        finally
                        {
                            resetStatusBar();
                        }
                    }
                }
            }
            else if (tCmd == COLLECTION_REPORT)
            {
                // For a class item, this walks up the parents until a service item (or null) is
                // reached and stores it in m_item, so later commands act on that node until the
                // next selection resets m_item.
                if (m_item instanceof VtpClassItem)
                {
                    // Get the service of the class.
                    while (m_item != null &&
                           !(m_item instanceof VtpServiceItem))
                        m_item = (VtdTreeItem)m_item.getParent();
                }
                // The report wizard receives m_item, which is the service ancestor when a class
                // item was selected.
                updateStatusBar(VtpStr.getMessage("6572"));
                new VtpCollectionReportWizard().create(this, m_session, m_item);
            }
            else
            {
                // Command id 101 is not reported as an unknown command.
                if (evt.getCommandId() != 101)
                    VtdUtil.displayErrorBox(this,
                                            VtpStr.formatMessage("0172", new Object[] {tCmd}));
            }

            // Resynchronize the toolbar
            if (m_toolbar != null)
            {
                // Copies the new enable states of the five tracked commands onto the toolbar
                // buttons.
                this.synchronize();
            }
        }
        catch (Throwable t)
        {
            // Any Throwable from a branch, including runtime exceptions, ends up in an error
            // dialog with message 0105 instead of propagating to the caller.
            VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0105"));
        }
        finally
        {
            // Restores the cursor saved at the start, on every exit path.
            Vtd.resetBusy(m_appContext.getApp().getFrame(), cur);
        }
    }

    /**
     * Finds the service's node in the given tree and refreshes its subtree; if the service has no
     * node, nothing happens.
     */
    public void refreshView(VtdNavigatorTree tree, VtdService service)
    {
        VtdServiceTreeItem si = tree.findServiceNode(service);
        if (si != null)
            refreshView(si);
    }

    /**
     * Refreshes an item and then recursively every descendant, so refreshing a service node also
     * refreshes all the class items under it.
     */
    public void refreshView(VtdTreeItem item)
    {
        if (item instanceof VtpClassItem)
            ((VtpClassItem)item).refresh();
        if( item instanceof VtpPerfStatsClassItem )
        {
            ((VtpPerfStatsClassItem)item).refresh();
        }
        // Only loaded service items reload their state and panel data; unloaded ones are skipped,
        // but their children are still visited.
        if (item instanceof VtpServiceItem &&
            ((VtpServiceItem)item).isLoaded())
        {
            ((VtpServiceItem)item).loadStateInformation();
            ((VtpServiceItem)item).setPanelData();
        }

        // Check for any child items
        int iCount = item.getItemCount();
        // The child count is read once before the loop, and the recursion goes as deep as the tree
        // below the item.
        for (int i = 0; i < iCount; i++)
        {
            VtdTreeItem childItem = (VtdTreeItem)item.getItem(i);
            refreshView(childItem);
        }
    }

    /**
     * Verify whether it is okay to exit the program. Verify or
     * exit could be triggered by calling from widget via Window listener
     * (window closing event) or from web page.
     * @return boolean
     */
    public boolean isExitAllowed()
    {
        // Any answer other than NO to the save question for a changed frame stops the scan without
        // changing okayToExit; answering NO vetoes the exit and the scan continues. Example: frame
        // A changed, user answers NO, so okayToExit becomes false; frame B changed, user answers
        // YES, the loop breaks, and exit is still refused.
        Vtd.TRACE("VtpMainPanel.isExitAllowed");
        boolean okayToExit = true;
        // Check all analysis frames
        Enumeration enm = getAnalysisFrames().elements();
        while (enm.hasMoreElements())
        {
            VtpAnalysisChartFrame frame = (VtpAnalysisChartFrame)enm.nextElement();
            if (frame.isChanged())
            {
                // Ask user to save
                if (m_appContext.MessageBox(VtpStr.getMessage("0066"), Vtd.MBYES | Vtd.MBNO | Vtd.QUESTIONICON) != VtdMessageBox.NO)
                {
                    break;
                }
                okayToExit = false;
            }
        }

        // Only when no frame vetoed are all frames cleaned up, the application cleared and the
        // console exited; the method then returns true.
        if (okayToExit)
        {
            for (int i = 0; i < getAnalysisFrames().size(); i++)
                ((VtpAnalysisChartFrame)getAnalysisFrames().elementAt(i)).
                cleanup(false);
            VtpCp cp = (VtpCp)m_appContext.getApp();
            VtpCp.clearApp();
            // Here exit is called with 1, whereas destroy passes 0.
            VtdConsole.exit(1, false);
        }
        return okayToExit;
    }

    /**
     * Prepare for disappear and then call superclass destroy.
     */
    public void destroy()
    {
        // Shutdown order: disconnect the historical database if one is connected, exit the
        // console, and call the superclass destroy last.
        Vtd.TRACE("VtpMainPanel.destroy");
        // Disconnect repository DB connection
        if (m_CPDatabaseItem != null)
        {
            // The disconnect result is ignored; shutdown continues either way.
            m_CPDatabaseItem.disconnect();
            Vtd.TRACE("VtpMainPanel: the historical DB session is disconnected");
        }
        else
        {
            Vtd.TRACE("VtpMainPanel: no historical DB session to disconnect");
        }
        VtdConsole.exit(0, false);
        super.destroy();
    }

    /*-----------------------------------------------------------------------
      Main GUI creation.
      -----------------------------------------------------------------------*/

    /**
     * Instantiate the controls for the GUI.
     *
     */
    void initControls()
    {
        // The toolbar must exist before initNavigator, which registers it as a selection listener,
        // and the menus must exist before any selection, because updateMenuState dereferences the
        // command fields.
        Vtd.TRACE("VtpMainPanel.initControls");

        Vtd.TRACE("  creating toolbar");
        m_toolbar = new VtpToolBar(this, m_statusbar, 0);
        getCommandAdapter().addToolBar(m_toolbar);

        // This item must be created before setStatusSelectedItem is called below, because that
        // method writes to it.
        m_selectedStatusItem = new StatusBarTextItem(" ", "XXXXXXXXXXXXXXXXXXXX", false);
        m_webApp.addStatusBarItem(m_selectedStatusItem);

        // These static images are used by setStatusSelectedItem to show whether the session is in
        // analysis mode or collecting.
        m_imageAnalysis   = VtpImages.getImage("1052");
        m_imageCollecting = VtpImages.getImage("1053");

        // The image item starts with the collecting image; the setStatusSelectedItem call right
        // after replaces it according to the current mode.
        m_statusImage = new StatusBarImageItem(m_imageCollecting);
        m_webApp.addStatusBarItem(m_statusImage);
        setStatusSelectedItem(" ");

        FixedBorderPainter borderPainter = new FixedBorderPainter(5, 5, 5, 5);

        m_commandAdapter = getCommandAdapter();


        // The menus are built before the master panel, because creating the navigator can trigger
        // selections that update these command items.
        initMenu();

        // The detail panel is installed before the master navigator.
        setDetail(new VtdDetailPanel());
        setMaster(initNavigator());

        m_commandAdapter.addToolBar(m_toolbar);
        // Registers this panel so that commandIssued receives both menu and toolbar commands.
        m_commandAdapter.addCommandListener(this);
    }

    /**
     * Reads the navigator through the static master panel, so it needs initClient to have run.
     */
    public VtpAnalysisTree getCollectedDataNavigator()
    {
        return m_masterPanel.getAnalysisNavigator();
    }

    /**
     * Returns the most recently initialized panel, or null before any initClient.
     */
    public static VtpMainPanel MainPanel()
    {
        return m_mainFrame;
    }

    /**
     * Created once when the class loads and shared by every instance through getItemListPanel.
     */
    private static VtpItemListPage m_itemListPanel = new VtpItemListPage();

    /**
     * Menus are added in this order: File, Analysis, Classes (only if a repository session is
     * available at this moment), Help. Without a repository session the Classes command fields
     * stay null; updateMenuState and synchronize guard against this with the same availability
     * check or with null checks.
     */
    private void initMenu()
    {
        // Add CP menus to this window's menu bar.
        Vtd.TRACE("VtpMainPanel.initMenu");
        LWMenu        menu = null;

        // ---------------------------------
        // Construct the file menu.
        // ---------------------------------

        // Create file menu and it's items
        menu = new LWMenu((VtdMsgStr.getMessage("6006")), new LWPopupMenu());

        // Commands whose state changes with the selection are kept in fields; the Exit and Help
        // items are not, so they are never disabled.
        m_connectCommand = new MenuCommandItem(FILE_CONNECT, VtdMsgStr.getMessage("6010"));
        menu.getSubMenu().add(m_connectCommand);
        m_disconnectCommand = new MenuCommandItem(FILE_DISCONNECT,
                                                  VtdMsgStr.getMessage("6011"));
        menu.getSubMenu().add(m_disconnectCommand);
        m_addServiceCommand = new MenuCommandItem(FILE_ADD_SERVICE, VtdMsgStr.getMessage("6013"));
        menu.getSubMenu().add(m_addServiceCommand);

        menu.getSubMenu().add(new LWMenuSeparator());

        m_commandCopy = new MenuCommandItem(COPY_COLLECTION, VtpStr.getMessage("6573"));
        menu.getSubMenu().add(m_commandCopy);

        m_commandCollectionReport = new MenuCommandItem(COLLECTION_REPORT, VtpStr.getMessage("6574"));
        menu.getSubMenu().add(m_commandCollectionReport);

        menu.getSubMenu().add(new LWMenuSeparator());

        m_commandStopCollection = new MenuCommandItem(STOP_COLLECTION, VtpStr.getMessage("5736"));
        menu.getSubMenu().add(m_commandStopCollection);
        // This has the same label as Stop Collection but starts hidden; updateMenuState shows one
        // of the two at a time, depending on whether a service or a class is selected.
        m_commandStopClassCollection = new MenuCommandItem(STOP_CLASS_COLLECTION, VtpStr.getMessage("5736"));
        m_commandStopClassCollection.setVisible(false);
        menu.getSubMenu().add(m_commandStopClassCollection);

        menu.getSubMenu().add(new LWMenuSeparator());

        menu.getSubMenu().add(new MenuCommandItem(FILE_EXIT, VtdMsgStr.getMessage("6000")));

        addMenu(menu);

        // End of File menu.

        // Create the Analysis menu.
        m_analysisMenu = new LWMenu(VtpStr.getMessage("6575"), new LWPopupMenu());

        // Add the menu items to the Analysis menu.
        m_analysisCreateLikeCommand = new MenuCommandItem(
            ANALYSIS_CREATE_LIKE,
            VtpStr.getMessage("6560"));
        m_analysisMenu.getSubMenu().add(m_analysisCreateLikeCommand);

        m_analysisRenameCommand = new MenuCommandItem(
            ANALYSIS_RENAME,
            VtpStr.getMessage("6561"));
        m_analysisMenu.getSubMenu().add(m_analysisRenameCommand);

        m_analysisDeleteCommand = new MenuCommandItem(
            ANALYSIS_DELETE,
            VtpStr.getMessage("6562"));
        m_analysisMenu.getSubMenu().add(m_analysisDeleteCommand);

        // Add a checkbox item to the Analysis menu.
        m_analysisViewPredefined = new CheckboxMenuCommandItem(VIEW_PREDEF,
            VtpStr.getMessage("6563"));
        // Starts checked, so predefined analyses are shown by default; isViewPredefined reads this
        // state.
        m_analysisViewPredefined.setState(true);
        m_analysisMenu.getSubMenu().add(m_analysisViewPredefined);

        // Add the Analysis menu to the menu bar.
        addMenu(m_analysisMenu);
        // End Analysis menu.


        if (VtdRepositorySession.isAvailable())
        {
            // Create the user-defined classes menu.
            m_classesMenu = new LWMenu(VtpStr.getMessage("5126"), new LWPopupMenu());

            // Add the menu items to the UD classes menu.
            m_addUDClassCommand = new MenuCommandItem(
                ADD_UDCLASS,
                VtpStr.getMessage("6709"));
            m_classesMenu.getSubMenu().add(m_addUDClassCommand);

            m_delUDClassCommand = new MenuCommandItem(
                DEL_UDCLASS,
                VtpStr.getMessage("6710"));
            m_classesMenu.getSubMenu().add(m_delUDClassCommand);

            m_createLikeUDClassCommand = new MenuCommandItem(
                CREATE_LIKE_UDCLASS,
                VtpStr.getMessage("5125"));
            m_classesMenu.getSubMenu().add(m_createLikeUDClassCommand);

            m_classesMenu.getSubMenu().add(new LWMenuSeparator());

            // Hidden until an analysis-mode class item with a repository session is selected.
            m_commandDeleteClass = new MenuCommandItem(DELETE_CLASS_DATA, VtpStr.getMessage("7317"));
            m_commandDeleteClass.setVisible(false);
            m_classesMenu.getSubMenu().add(m_commandDeleteClass);

            // Add the UD classes menu to the menu bar.
            addMenu(m_classesMenu);
            // End UD classes menu.
        }

        // Create Help menu and it's items
        menu = new LWMenu((VtdMsgStr.getMessage("6007")), new LWPopupMenu());

        menu.getSubMenu().add(new MenuCommandItem(USING_HELP, VtdMsgStr.getMessage("6001")));
        menu.getSubMenu().add(new LWMenuSeparator());

        menu.getSubMenu().add(new MenuCommandItem(HELP_CONTENTS, VtdMsgStr.
            getMessage("6002")));
        menu.getSubMenu().add(new MenuCommandItem(HELP_SEARCH, VtdMsgStr.getMessage("6003")));
        menu.getSubMenu().add(new MenuCommandItem(HELP_WINDOW, VtdMsgStr.getMessage("6004")));

        menu.getSubMenu().add(new LWMenuSeparator());
        menu.getSubMenu().add(new MenuCommandItem(HELP_SELECTED, VtdMsgStr.getMessage("6005")));
        menu.getSubMenu().add(new MenuCommandItem(QUICK_TOUR, VtdMsgStr.getMessage("6008")));
        menu.getSubMenu().add(new LWMenuSeparator());
        menu.getSubMenu().add(new MenuCommandItem(ABOUT_CP, VtpStr.getMessage("6565")));

        addMenu(menu);
    } // initMenu()

    /**
     * Handles the state change events for the "View Predefined" checkbox.
     */
    public void itemStateChanged(ItemEvent ie)
    {
        // Only the View Predefined checkbox is acted on; events from other sources are ignored.
        if (ie.getSource() == m_analysisViewPredefined)
        {
            m_masterPanel.getAnalysisNavigator().
            setViewPredefined(m_analysisViewPredefined.getState());
        }
    }

    public static boolean isViewPredefined()
    {
        // A static accessor that goes through m_mainFrame, so it requires a completed initClient.
        return m_mainFrame.m_analysisViewPredefined.getState();
    }

    public void identRemoteHosts()
    {
    }

    private VtdSession getSession()
    {
        return m_session;
    }

    private VtdSession m_session = null;
    private VtdAppContext m_appContext = null;

    /**
     * Static, so the static frame helpers can reach the current selection; set each time
     * initNavigator runs.
     */
    private static VtpMasterPanel m_masterPanel;

    /**
     * Instantiate a "master" (tree) panel as the navigator for
     * Capacity Planner items.
     *
     * @return The master (tree) panel.
     */
    VtpMasterPanel initNavigator()
    {
        // Both this panel and the toolbar listen for selections; the panel updates the menus, and
        // the toolbar gets the same node.
        m_masterPanel = new VtpMasterPanel(m_session, this);
        m_masterPanel.addSelectListener(this);
        m_masterPanel.addSelectListener(m_toolbar);
        return m_masterPanel;
    }

    /**
     * Implements VtdTreeSelectListener.
     *
     * @param item The newly selected item.
     */
    public void nodeSelected(VtdTreeItem item)
    {
        // Each selection recomputes the whole menu state from scratch.
        updateMenuState(item);
    }

    /**
     * Update the application menu for the current item.
     */
    public void updateMenuState(VtdTreeItem item)
    {
        // The selection is stored first, and m_scriptEnabledCartItem is cleared so that a service
        // from the previous selection cannot be used by the Add User-Defined Class command.
        m_item = item;

        m_scriptEnabledCartItem = null;
        // First, disable the item-specific menus ...
        m_disconnectCommand.setEnabled(false);
        m_connectCommand.setEnabled(false);
        m_addServiceCommand.setEnabled(false);
        m_analysisDeleteCommand.setEnabled(false);
        m_analysisCreateLikeCommand.setEnabled(false);
        m_analysisRenameCommand.setEnabled(false);
        m_commandCopy.setEnabled(false);
        m_commandStopCollection.setEnabled(false);
        m_commandStopClassCollection.setEnabled(false);

        // The collection report is enabled for any selection outside analysis mode, and disabled
        // for all selections in analysis mode.
        if (!(m_session.getAppContext().isAnalysisMode()))
        {
            m_commandCollectionReport.setEnabled(true);
        }
        else
        {
            m_commandCollectionReport.setEnabled(false);
        }

        // The Classes menu's commands exist only if the repository session was available when the
        // menus were built.
        if (VtdRepositorySession.isAvailable())
        {
            // These fields exist only if the Classes menu was built, which is why the same
            // availability check guards them.
            m_addUDClassCommand.setEnabled(false);
            m_delUDClassCommand.setEnabled(false);
            m_createLikeUDClassCommand.setEnabled(false);
            m_commandDeleteClass.setEnabled(false);
        }

        // The branches are tested in order and only the first matching type applies; in analysis
        // mode, service containers and service items fall through to the later branches.
        if (item instanceof VtdServiceCtnrTreeItem &&
            !(m_session.getAppContext().isAnalysisMode()))
        {
            m_addServiceCommand.setEnabled(true);
            m_item = item;
        }
        else if (item instanceof VtpServiceItem &&
                 !(m_session.getAppContext().isAnalysisMode()))
        {
            // Selecting a service shows the service-level Stop command and hides the class-level
            // one.
            m_commandStopClassCollection.setVisible(false);
            m_commandStopCollection.setVisible(true);
            // A service with a script-enabled cartridge becomes the base for the user-defined
            // class lookup done by ADD_UDCLASS.
            if (((VtpServiceItem)item).hasScriptEnabledCartridge())
            {
                m_scriptEnabledCartItem = (VtpServiceItem)item;
                if (VtdRepositorySession.isAvailable())
                    m_addUDClassCommand.setEnabled(true);
            }

            // Exactly one of Connect or Disconnect is enabled, depending on the data gatherer
            // connection.
            if (!((VtpServiceItem)item).getService().dgConnected())
            {
                m_connectCommand.setEnabled(true);
            }
            else
            {
                m_disconnectCommand.setEnabled(true);
            }

            // Stop and Copy are enabled when the service has a non-empty request list, or when its
            // data gatherer is disconnected. Example: a disconnected service with no loaded
            // requests still gets both commands, and commandIssued connects it before acting.
            if ((item != null &&
                 ((VtpServiceItem)item).getRequests() != null &&
                 !((VtpServiceItem)item).getRequests().isEmpty()) ||
                (((VtpServiceItem)item).getService() != null &&
                 !(((VtpServiceItem)item).getService().dgConnected())))
            {
                m_commandStopCollection.setEnabled(true);
                m_commandCopy.setEnabled(true);
            }
            m_item = item;
        }
        else if (item instanceof VtpClassItem)
        {
            // Show the "Stop Class Collection" if in collection
            if (!(m_session.getAppContext().isAnalysisMode()))
            {
                // class mode; enable stop class collection
                m_commandStopClassCollection.setVisible(true);
                // In collection mode a class item swaps which Stop command is visible; it is
                // enabled only while the class is collecting.
                m_commandStopCollection.setVisible(false);
                if (((VtpClassItem)item).isClassCollecting())
                    m_commandStopClassCollection.setEnabled(true);
            }
            else if( !(item instanceof VtpPerfStatsClassItem) && VtdRepositorySession.isAvailable() )
            {
                // analysis mode; enable to delete class data
                m_commandDeleteClass.setVisible(true);
                // Deleting class data is offered in analysis mode, with the repository session
                // available, for every class item except VtpPerfStatsClassItem.
                m_commandDeleteClass.setEnabled(true);
            }

            // The owning service is found by climbing at most two levels: class, then parent
            // class, then service.
            VtpServiceItem scriptEnabledCartItem = null;

            // Get tree item for the selected collection class.
            if (item.getParent() instanceof VtpClassItem)
            {
                // Only the local variable moves up; m_item keeps the item that was actually
                // selected.
                item = (VtpClassItem)item.getParent();
            }

            // Get the tree item for the service node.
            if (item.getParent() instanceof VtpServiceItem)
            {
                scriptEnabledCartItem = (VtpServiceItem)item.getParent();
            }

            // If no service ancestor is found, m_scriptEnabledCartItem stays null and Add
            // User-Defined Class stays disabled.
            if (scriptEnabledCartItem != null)
            {
                m_scriptEnabledCartItem = scriptEnabledCartItem;
                // Turn on the "Add User-defined Class" menu item if
                // the service has a script-enabled cartridge, the repository
                // session is available and this is analysis mode.
                if ((VtdRepositorySession.isAvailable()) &&
                    (m_session.getAppContext().isAnalysisMode()))
                {
                    // Under a class item, this command follows the service's cartridge only in
                    // analysis mode, with a repository session.
                    m_addUDClassCommand.setEnabled(scriptEnabledCartItem.hasScriptEnabledCartridge());
                }
            }
        }
        else if (item instanceof VtpCPDatabaseItem)
        {
            // Connect and Disconnect follow the database item's own connection state.
            if (((VtpCPDatabaseItem)item).isConnected())
            {
                m_disconnectCommand.setEnabled(true);
            }
            else
            {
                m_connectCommand.setEnabled(true);
            }

            m_item = item;
        }
        else if (item instanceof VtpUserDefinedCtnr)
        {
            // Enable the "Add User-Defined Chart Wizard" menu item as long as
            // this is not analysis mode and the repository session is available.
            m_scriptEnabledCartItem = (VtpServiceItem)item.getParent();
            // The container's parent is stored as the service from which getUDClassCtnrItem later
            // looks up the container again by label.
            if ((VtdRepositorySession.isAvailable()) &&
                (!(m_session.getAppContext().isAnalysisMode())))
            {
                m_addUDClassCommand.setEnabled(true);
            }

        }
        else if (item instanceof VtpUserDefinedItem)
        {
            // A user-defined item is expected two levels below its service (service, container,
            // item), which is why its grandparent is taken as the service.
            VtpUserDefinedItem udsi = (VtpUserDefinedItem)item;

            // Enable the "Add User-Defined Chart Wizard" menu item and the
            // "Remove User-Defined Chart" menu item.
            m_scriptEnabledCartItem = (VtpServiceItem)item.getParent().getParent();
            m_addUDClassCommand.setEnabled(true);
            // Create Like is offered only when the item has a column list.
            m_createLikeUDClassCommand.setEnabled(udsi.getColumnList() != null);
            // Removal is disabled while the user-defined class is collecting.
            m_delUDClassCommand.setEnabled(!udsi.isCollecting());
        }
        else if (item instanceof VtpAnalysisItem)
        {
            // Any analysis can be copied with Create Like, but only user-defined ones can be
            // deleted or renamed.
            if (((VtpAnalysisItem)item).getAnalysisHeader().isUserDefined())
            {
                m_analysisDeleteCommand.setEnabled(true);
                m_analysisRenameCommand.setEnabled(true);
            }
            m_item = item;

            m_analysisCreateLikeCommand.setEnabled(true);
        }

        // Resynchronize the toolbar
        if (m_toolbar != null)
        {
            // The toolbar is resynchronized only once it exists, since selections can arrive
            // before initControls has created it.
            this.synchronize();
        }

    }

    /**
     * Gets the single user-defined class container item found under
     * the selected service item in the navigator tree.
     *
     * @return The user-defined classes container or null if none were found.
     */
    private VtpUserDefinedCtnr getUDClassCtnrItem()
    {
        // Requires m_scriptEnabledCartItem to be non-null; it looks for the service's child whose
        // label is message 5100, and returns null when there is none.
        VtpUserDefinedCtnr uds = null;
        String ctnrClassName = VtpStr.getMessage("5100");
        VtpServiceItem scriptEnabledCartItem = m_scriptEnabledCartItem;
        uds = (VtpUserDefinedCtnr)scriptEnabledCartItem.findChildByLabel(ctnrClassName);
        return uds;
    }

    /**
     * Get extended help for an item, creates "results window" where
     * help appears.
     */
    public void getItemExtendedHelp()
    {
        // Each failed check (no extended help support, exception, non-success status, zero
        // segments) shows its own message (0067, 0068, 0069, 0070) and returns; only the first
        // segment of successful help is displayed.
        Vtd.TRACE("VtpMainPanel.getItemExtendedHelp");
        VtdObject vtdObject = null;
        VtdExtendedHelp vtdExtHelp = null;

        // Requires a selected node in the master panel; its object supplies the help.
        vtdObject = m_masterPanel.getSelectedNode().getVtdObject();

        Object args[];
        if (!vtdObject.supportsExtendedHelp())
        {
            args = new Object[1];
            args[0] = vtdObject.getLabel();
            m_appContext.MessageBox(VtpStr.formatMessage("0067", args), Vtd.EXCLAMATIONICON);
            return;
        }

        try
        {
            vtdExtHelp = vtdObject.getExtendedHelp();
        }
        catch (VtdException vtde)
        {
            vtde.messageBox(Vtd.getFrame(this), VtpStr.formatMessage("0068"));
            return;
        }

        if (vtdExtHelp.getStatus() != Vtd.VP_STAT_SUCCESS)
        {
            args = new Object[1];
            args[0] = vtdObject.getLabel();
            m_appContext.MessageBox(VtpStr.formatMessage("0069", args), Vtd.EXCLAMATIONICON);
            return;
        }

        if (vtdExtHelp.getSegmentCount() == 0)
        {
            args = new Object[1];
            args[0] = vtdObject.getLabel();
            m_appContext.MessageBox(VtpStr.formatMessage("0070", args), Vtd.EXCLAMATIONICON);
            return;
        }

        // Display the help window.
        m_appContext.MessageBox((String)(vtdExtHelp.getSegments()).elementAt(0),
                                Vtd.MBCONTINUE | Vtd.INFORMATIONICON);
    }

    /**
     * Method of VtdOKDialogListener.  Called when OK dialog is finished.
     * Closes dialog if it is finished without error.
     * @param okPassed The dialog result.
     * @param dlg The dialog that was closed.
     */
    public void okDialogDone(boolean okPassed, VtdOKDialog dlg)
    {
        // Only an OK result from the create-like dialog is handled here; a cancel or any other
        // dialog is not disposed by this method.
        if (okPassed && dlg instanceof VtpUDSCreateLikeDlg)
        {
            VtpUDSCreateLikeDlg cl = (VtpUDSCreateLikeDlg)dlg;
            // A duplicate class name keeps the dialog open and shows message 5101 with that name,
            // so the user can choose another.
            if (cl.targetClassIsUnique())
                dlg.dispose();
            else
            {
                Object[] args = {cl.getClassName()};
                m_appContext.MessageBox(VtpStr.getMessage("5101",
                    args), Vtd.MBCONTINUE | Vtd.EXCLAMATIONICON);
            }
        }
    }

    /**
     * Exposes the same context given to the constructor.
     */
    public VtdAppContext getAppContext()
    {
        return m_appContext;
    }

    /**
     * Every caller gets the single page created when the class loaded.
     */
    public static VtpItemListPage getItemListPanel()
    {
        return m_itemListPanel;
    }

    // Status bar handling for the selected item

    /**
     * Set the selected item text on the status bar.
     */
    public static void setStatusSelectedItem(String text)
    {
        // A null text is shown as an empty string; each call also refreshes the mode image, so the
        // image is only brought up to date when the selected-item text is set.
        if (text != null)
        {
            m_mainFrame.m_selectedStatusItem.setText(text);
        }
        else
        {
            m_mainFrame.m_selectedStatusItem.setText("");
        }

        // Example: in analysis mode the image becomes m_imageAnalysis; otherwise it becomes
        // m_imageCollecting.
        if (m_mainFrame.getSession().getAppContext().isAnalysisMode())
            m_mainFrame.m_statusImage.setImage(m_imageAnalysis);
        else
            m_mainFrame.m_statusImage.setImage(m_imageCollecting);

    }

    /*---------------------------------------------------------------------------
      / Chart frame handling.
      /
    -----------------------------------------------------------------------*/

    /**
     * Add Analysis Frame to internal container.
     */
    public static void addAnalysisFrame(VtpAnalysisChartFrame frame)
    {
        // Frames added before initClient has created the vector are dropped; each frame added
        // turns on add-to-chart for a selected class item's details page.
        if (m_analysisFrames == null)
            return;
        m_analysisFrames.addElement(frame);
        setCurrentAnalysis(frame.getFullTitle());
        VtdTreeItem it = m_masterPanel.getSelectedNode();
        if (it instanceof VtpClassItem)
            ((VtpClassItem)it).m_classDetailsPage.setAddToChart(true);
    }

    /**
     * Remove analysis frame from the internal container
     */
    public static void removeAnalysisFrame(VtpAnalysisChartFrame frame)
    {
        // Add-to-chart is turned off only when the last frame is removed. Example: with two frames
        // open, closing one leaves a size of 1, so the method returns early.
        if (m_analysisFrames == null)
            return;

        m_analysisFrames.removeElement(frame);
        // Other chart frames remain open, nothing more to do
        if (m_analysisFrames.size() > 0)
            return;

        VtdTreeItem it = m_masterPanel.getSelectedNode();
        if (it instanceof VtpClassItem)
            ((VtpClassItem)it).m_classDetailsPage.setAddToChart(false);
    }

    /**
     * Always returns null in this class.
     */
    public static VtpAnalysisChartFrame getCurrentAnalysis()
    {
        return null;
    }

    /**
     * The body is empty, so the title passed by addAnalysisFrame has no effect here.
     */
    public static void setCurrentAnalysis(String title)
    {
    }

    // Return internal chart frames container

    public static Vector getAnalysisFrames()
    {
        // Returns the live shared vector, which is null before initClient.
        return m_analysisFrames;
    }

    /**
     * Determine if the specified analysis is open for display.
     *
     * @param analysis The analysis to check for.
     *
     * @return true if the given analysis is open, and false if it is not.
     */
    public static boolean isAnalysisOpen(VtpAnalysis analysis)
    {
        // A frame counts as open only when both its title and its service name exactly match the
        // analysis header; the scan stops at the first match. It requires initClient to have
        // created the frame vector.
        boolean rc = false;

        // Check each of the analysis frames.
        Enumeration analyses = m_analysisFrames.elements();
        while (analyses.hasMoreElements())
        {
            VtpAnalysisChartFrame ancf = (VtpAnalysisChartFrame)analyses.nextElement();

            // If the analysis title and collection service names match, then
            // the analysis is open.
            if (ancf.getTitle().compareTo(analysis.getHeader().getLabel()) == 0 &&
                ancf.getServiceName().compareTo(analysis.getHeader().getServiceName()) == 0)
            {
                // Return true.
                rc = true;
                break;
            }
        }

        return rc;
    }

    /*-----------------------------------------------------------------------
      Command processing.
      -----------------------------------------------------------------------*/

    public static final String appName = VtpStr.getMessage("6568");

    /**
     * The dialog is parented to the application frame, with title 6551, name 6568 and image 1054.
     */
    protected void showAboutBox()
    {
        VtdAboutDialog dlg = new VtdAboutDialog(
            (BufferedFrame)m_appContext.getApp().getFrame(), VtpStr.getMessage("6551"),
            VtpStr.getMessage("6568"), VtpImages.getImage("1054"));
        dlg.setVisible(true);
    }

    /**
     * Mode changes are not handled by this panel.
     *
     * @param analysisMode True for analysis mode.
     */
    public void setMode(boolean analysisMode)
    {
    }

    /**
     * Show the help topic of the focused component, or of this panel
     * if the focused component has none.
     */
    public void showHelpWindow()
    {
        // The focused component's topic is preferred; this panel's own topic is used when the
        // component has none.
        String compTopic = VtdHelpManager.getCompHelpTopic(getFocusedComponent());
        if (compTopic == null)
            compTopic = VtdHelpManager.getCompHelpTopic(this);

        // Both help commands that use named topics look them up in the "master" book.
        showHelpTopic("master", compTopic);
    }

    public void showHelpSelected()
    {
        // Use currently focused item's help topic (not the main window topic)
        LWComponent c = getFocusedComponent();
        // With no focused component, the help contents are shown instead.
        if (c != null)
            c.showHelp();
        else
            this.showHelpContents();
    }

    public void showUsingHelp()
    {
        // Shows a fixed topic, regardless of focus or selection.
        showHelpTopic("master", "vtpUsing_Help");
    }

    public void showQuickTour()
    {
        ((VtdApp)m_webApp).showQuickTour();
    }

    /**
     * Updates the menu item and the toolbar button together; it requires the Classes menu to have
     * been built, since m_delUDClassCommand is null otherwise.
     */
    public static void setUDSRemoveButtonState(boolean state)
    {
        m_mainFrame.m_delUDClassCommand.setEnabled(state);
        m_mainFrame.m_toolbar.setUDSRemoveButtonState(state);
    }

    /**
     * Passes the state to the toolbar only; the Connect and Disconnect menu items are not changed
     * here.
     */
    public static void setConnectionState(boolean state)
    {
        m_mainFrame.m_toolbar.setConnectionState(state);
    }

    /**
     * Static: set by a successful database connect or by setCPDatabaseItem, cleared by a
     * successful disconnect, and disconnected by destroy.
     */
    private static VtpCPDatabaseItem m_CPDatabaseItem = null;

    public static void setCPDatabaseItem(VtpCPDatabaseItem item)
    {
        m_CPDatabaseItem = item;
    }

    /**
     * Each toolbar button copies the enabled state of its menu command; the null checks cover the
     * Classes commands, which are missing when no repository session was available. Example: a
     * disconnected service enables Connect, so connectButton is enabled and disconnectButton
     * disabled.
     */
    private void synchronize()
    {
        // Synchronize the enabled/disabled states of buttons with menu
        if (m_connectCommand != null)
        {
            if (m_connectCommand.isEnabled())
            {
                m_toolbar.connectButton.setEnabled(true);
            }
            else
            {
                m_toolbar.connectButton.setEnabled(false);
            }
        }
        if (m_disconnectCommand != null)
        {
            if (m_disconnectCommand.isEnabled())
            {
                m_toolbar.disconnectButton.setEnabled(true);
            }
            else
            {
                m_toolbar.disconnectButton.setEnabled(false);
            }
        }
        if (m_addServiceCommand != null)
        {
            if (m_addServiceCommand.isEnabled())
            {
                m_toolbar.addServiceButton.setEnabled(true);
            }
            else
            {
                m_toolbar.addServiceButton.setEnabled(false);
            }
        }
        if (m_addUDClassCommand != null)
        {
            if (m_addUDClassCommand.isEnabled())
            {
                m_toolbar.addUDClassButton.setEnabled(true);
            }
            else
            {
                m_toolbar.addUDClassButton.setEnabled(false);
            }
        }
        if (m_delUDClassCommand != null)
        {
            if (m_delUDClassCommand.isEnabled())
            {
                m_toolbar.delUDClassButton.setEnabled(true);
            }
            else
            {
                m_toolbar.delUDClassButton.setEnabled(false);
            }
        }
    }

    /**
     * Update status bar message.
     */
    public synchronized void updateStatusBar(String msg)
    {
        // Synchronized on this panel, like resetStatusBar, so the two do not interleave when
        // called from different threads.
        m_webApp.showStatus(msg);
    }

    public synchronized void resetStatusBar()
    {
        // Restores the same default message 5401 that initClient shows.
        m_webApp.showStatus(VtmMessage.getMessage("5401"));
    }


    /*-----------------------------------------------------------------------
      COMMAND constants
      -----------------------------------------------------------------------*/

    LWMenu           m_analysisMenu;
    LWMenu           m_classesMenu;
    LWMenu           m_menuCollection;
    /**
     * The command fields are created by initMenu and toggled by updateMenuState and commandIssued.
     */
    MenuCommandItem  m_connectCommand;
    MenuCommandItem  m_disconnectCommand;
    MenuCommandItem  m_addServiceCommand;
    MenuCommandItem  m_analysisRenameCommand;
    MenuCommandItem  m_analysisCreateLikeCommand;
    MenuCommandItem  m_analysisDeleteCommand;
    MenuCommandItem  m_addUDClassCommand;
    MenuCommandItem  m_delUDClassCommand;
    MenuCommandItem  m_createLikeUDClassCommand;
    MenuCommandItem  m_commandCopy;
    MenuCommandItem  m_commandCollectionReport;
    MenuCommandItem  m_commandStopCollection;
    MenuCommandItem  m_commandStopClassCollection;
    MenuCommandItem  m_commandDeleteClass;
    CheckboxMenuCommandItem m_analysisViewPredefined;
    /**
     * The current selection, replaced on every selection; COLLECTION_REPORT may move it up to the
     * service ancestor.
     */
    VtdTreeItem      m_item                                          = null;
    /**
     * Set in initControls; commandIssued and updateMenuState resynchronize it only once it is
     * non-null.
     */
    VtpToolBar       m_toolbar                                       = null;
    VtpStatusBar     m_statusbar                                     = null;
    StatusBarTextItem m_selectedStatusItem;
    protected StatusBarImageItem m_statusImage                       = null;
    /**
     * Static, so setStatusSelectedItem can use them without an instance; loaded in initControls.
     */
    protected static Image          m_imageAnalysis;
    protected static Image          m_imageCollecting;
    String              m_webserver;

    /**
     * These strings are the command identifiers compared by reference in commandIssued; the menu
     * labels come from the message catalogs instead.
     */
    private static final String FILE_PRINT                           = "Print contents of main window";
    private static final String FILE_EXIT                            = "Exit Capacity Planner";
    /**
     * The public constants can be used by other classes to raise the same commands;
     * FILE_CHANGE_DG_LOC has no branch in commandIssued and falls into the unknown-command branch.
     */
    public static final String FILE_CONNECT                         = "Connect to target data gatherer or to CP database";
    public static final String FILE_DISCONNECT                      = "Disconnect from target data gatherer or from CP database";
    public static final String FILE_CHANGE_DG_LOC                   = "Change Data Gatherer Location";
    public static final String FILE_ADD_SERVICE                     = "Add a target service to the navigator";

    private static final String ANALYSIS_RENAME                     = "Rename the analysis";
    private static final String ANALYSIS_CREATE_LIKE                = "Create an analysis like the current selected analysis";
    private static final String ANALYSIS_DELETE                     = "Delete the current selected analysis";
    private static final String VIEW_PREDEF                         = "View predefined analyses";
    private static final String ADD_UDCLASS                         = "Add a new user-defined class";
    private static final String DEL_UDCLASS                         = "Delete an existing user-defined class";
    private static final String CREATE_LIKE_UDCLASS                 = "Create a user-defined class like the selected one";

    private static final String HELP_CONTENTS                       = "HELP_CONTENTS";
    private static final String HELP_SEARCH                         = "HELP_SEARCH";
    private static final String HELP_SELECTED                       = "HELP_SELECTED";
    private static final String HELP_WINDOW                         = "HELP_WINDOW";
    private static final String USING_HELP                          = "USING_HELP";
    private static final String ABOUT_CP                            = "ABOUT_CP";

    public static final String COPY_COLLECTION                      = "Copy a Collection";
    public static final String COLLECTION_REPORT                    = "Collection Report";
    public static final String STOP_COLLECTION                      = "Stop Collection";
    public static final String STOP_CLASS_COLLECTION                = "Stop Class Collection";
    public static final String DELETE_CLASS_DATA                    = "Delete Historical Data";
    public static final String VIEW_REFRESH                         = "Refresh View";
    public static final String QUICK_TOUR                           = "QUICK_TOUR";
    /**
     * The service from which ADD_UDCLASS finds the user-defined container; cleared and reset on
     * every selection.
     */
    private VtpServiceItem     m_scriptEnabledCartItem              = null;
    /**
     * Static list of open chart frames, created in initClient and changed through addAnalysisFrame
     * and removeAnalysisFrame.
     */
    private static Vector      m_analysisFrames;

}  // End class VtpMainPanel
