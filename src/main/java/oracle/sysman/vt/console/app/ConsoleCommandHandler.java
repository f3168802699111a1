/*
 * Routes the console's menu and system commands to the matching console actions. The constructor
 * registers this handler with the system command adapter it gets from the client runtime. From
 * then on the adapter calls commandIssued(SystemEvent) for tree actions such as remove and
 * tear-off, and commandIssued(CommandEvent) for the ids registered in setAdapter. The client
 * runtime is the only instance state: the tree, frame, client, target manager and selection
 * managers are looked up in its resource table on each use. Agent pings and listener checks run on
 * their own threads and report through a ConsoleDialogThread, and repository sessions are borrowed
 * and then released in finally blocks.
 */
package oracle.sysman.vt.console.app;

import java.awt.Component;
import java.awt.Cursor;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.consoleIntegration.BlackoutPeriodDlg;
import oracle.sysman.emSDK.client.consoleIntegration.InvalidBlackoutPeriodException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.FindChildDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NodeStatusDetails;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.client.omsClient.OperationFailedException;
import oracle.sysman.emSDK.client.omsClient.TargetHasNoAgentException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.VdnAgentStatus;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetRemovalException;
import oracle.sysman.vdn.VdnTargetRemovalExceptionReason;
import oracle.sysman.vdn.VdnTypeException;
import oracle.sysman.vt.console.config.ManagementRegionsClientObj;
import oracle.sysman.vt.console.config.ManagementRegionsPropSheet;
import oracle.sysman.vt.reporting.gui.EMReportingCommandHandler;
import oracle.sysman.vt.slr.SlrWizardApp;
import oracle.sysman.vtaDbApp.VtaDBTreePrefCmd;
import oracle.sysman.vtaDbApp.VtaFontPrefCmd;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtcConsole.VtcApplication;
import oracle.sysman.vtcConsole.VtcManageUsersDialog;
import oracle.sysman.vtcConsole.VtcPalette;
import oracle.sysman.vtcConsole.VtcReportDataPurgeDlg;
import oracle.sysman.vtcConsole.VtcWriteTnsNames;
import oracle.sysman.vtcConsole.vtcd.Discovery;
import oracle.sysman.vtcv.VtcvAccessDialog;
import oracle.sysman.vtcv.VtcvPEConfigurationDlg;
import oracle.sysman.vtcv.VtcvUserPrefCmdListener;
import oracle.sysman.vth.VthAddConnCmd;
import oracle.sysman.vth.VthEditCredCmd;
import oracle.sysman.vth.VthTargetsSource;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtos.SQLLogBrowsableObject;
import oracle.sysman.vto.vtos.SQLLogVtosDataBrowser;
import oracle.sysman.vto.vtos.VtosSQLLogFileOptionsDlg;
import oracle.sysman.vto.vtos.VtosSQLLogOptionsDlg;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtz.vtzf.VtzfApp;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * One instance serves both listener interfaces, so system events and command events share the same
 * runtime lookups and helper methods.
 */
public class ConsoleCommandHandler
        implements SystemListener, CommandListener {

    /**
     * Messages in this class come from numbered keys in these two bundles. Both fields are static,
     * so they are created once per class load and shared by every instance.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtc");
    private static MessageBundle m_vtaBundle = new MessageBundle("Vta");
    /**
     * The only source for the frame, tree, client and managers. Every getter below reads a
     * resource from it by name.
     */
    private ClientRuntime        m_cltRT     = null;

    /**
     * The runtime must be stored before setAdapter runs, because the adapter itself is read from
     * the runtime's resource table.
     */
    public ConsoleCommandHandler(ClientRuntime cltRt) {
        m_cltRT = cltRt;
        setAdapter((SystemCommandAdapter) m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC"));
    }

    /**
     * Subscribes to all system events, where unknown ids simply return false, and to the listed
     * command ids one at a time. Every id registered here has a case in
     * commandIssued(CommandEvent). A new command needs both a registration and a case; with only
     * the case it is never delivered, and with only the registration the default branch ignores
     * it.
     */
    public void setAdapter(SystemCommandAdapter adapter) {
        adapter.addSystemListener(this);

        // command ids handled by commandIssued(CommandEvent)
        adapter.addCommandListener(this, 1428);
        adapter.addCommandListener(this, 1427);
        adapter.addCommandListener(this, 1300);
        adapter.addCommandListener(this, 1305);
        adapter.addCommandListener(this, 1404);
        adapter.addCommandListener(this, 1304);
        adapter.addCommandListener(this, 1313);
        adapter.addCommandListener(this, 630);
        adapter.addCommandListener(this, 1212);
        adapter.addCommandListener(this, 1211);
        adapter.addCommandListener(this, 1430);
        adapter.addCommandListener(this, 1402);
        adapter.addCommandListener(this, 1403);
        adapter.addCommandListener(this, 7002);
        adapter.addCommandListener(this, 11007);
        adapter.addCommandListener(this, 16000);
        adapter.addCommandListener(this, 16001);
        adapter.addCommandListener(this, 16010);
        adapter.addCommandListener(this, 11013);
        adapter.addCommandListener(this, 603);
        adapter.addCommandListener(this, 601);
        adapter.addCommandListener(this, 602);
        adapter.addCommandListener(this, 11016);
        adapter.addCommandListener(this, 1426);
        adapter.addCommandListener(this, 1425);
        adapter.addCommandListener(this, 1424);
        adapter.addCommandListener(this, 105);
        adapter.addCommandListener(this, 106);
        adapter.addCommandListener(this, 1422);
        adapter.addCommandListener(this, 10527);
        adapter.addCommandListener(this, 1400);
        adapter.addCommandListener(this, 1431);
        adapter.addCommandListener(this, 1440);
    }

    /**
     * The return value reports whether this handler took the event. Remove and tear-off pass on
     * their own results, the report cases always answer true, and any other id answers false.
     */
    public boolean commandIssued(SystemEvent event) {
        boolean retval = false;
        try {
            switch (event.getCommandId()) {
                case 911:
                    retval = doRemove();
                    break;
                case 913:
                    retval = doTearOff();
                    break;
                case 931:
                    retval= createSLReport();
                    break;
                case 914:
                    retval = undoTearOff();
                    break;
                case 930:
                    // Related reports are shown only while connected, but the event still counts
                    // as handled when offline, so the command is consumed either way.
                    if (m_cltRT.isConnectedToOMS())
                        EMReportingCommandHandler.showRelatedReports();
                    retval = true;
                    break;
                default :
                    retval = false;
                    break;
            }
        } catch (SystemException e) {
            // A CORBA system failure is passed to the client's shared handler and counted as
            // handled, so no other listener acts on the same failed command.
            Client.corbaExceptionEncountered(e);
            retval = true;
        }
        return retval;
    }

    /**
     * Nothing is dispatched when the frame resource is missing, since most actions parent their
     * dialogs on it. The frame's cursor is captured before the switch and put back in the finally
     * block, so an action that leaves a wait cursor or throws still ends with the original cursor.
     */
    public void commandIssued(CommandEvent event) {
        BufferedFrame frame = getBufferedFrame();
        if (frame == null)
            return;
        final Cursor cursor = frame.getCursor();
        try {
            switch (event.getCommandId()) {
                case 1427 :
                    this.relaunchConsole();
                    break;
                case 1428 :
                    this.exitConsole();
                    break;
                case 1300 :
                    // The tree shows a wait cursor only for the length of the blocking discovery
                    // call. setTreeCursor skips the change when the tree already shows that
                    // cursor.
                    setTreeCursor(Cursor.WAIT_CURSOR);
                    this.doAddNode();
                    setTreeCursor(Cursor.DEFAULT_CURSOR);
                    break;
                case 1404 :
                    setTreeCursor(Cursor.WAIT_CURSOR);
                    this.refreshNavigator();
                    setTreeCursor(Cursor.DEFAULT_CURSOR);
                    break;
                case 1305 :
                    setTreeCursor(Cursor.WAIT_CURSOR);
                    this.refreshTopology();
                    setTreeCursor(Cursor.DEFAULT_CURSOR);
                    break;
                case 1313 :
                    this.listenerStatus();
                    break;
                case 1304 :
                    this.pingAgent();
                    break;
                case 630 :
                    // The command string names the application to launch. A null command is
                    // ignored rather than searched for.
                    if (event.getCommand() != null)
                        launchApplication(event.getCommand());
                    break;
                case 1400 :
                    (new VtcvUserPrefCmdListener()).commandIssued(event);
                    break;
                case 1431 :
                    (new VtcvUserPrefCmdListener()).commandIssued(event);
                    break;
                case 1402 :
                    // The manage-users dialog gets the current super-user flag when it is built.
                    // It is packed before it is shown so its layout is sized first.
                    VtcManageUsersDialog dlg = new VtcManageUsersDialog(getBufferedFrame(), isSuperUser());
                    dlg.pack();
                    dlg.setVisible(true);
                    break;
                case 1403 :
                    this.launchAccessToServicesDlg();
                    break;
                case 1211 :
                    // The repository session is borrowed only for the file generation. The finally
                    // block gives it back even when generation throws, and skips the release when
                    // getRepSession returned null after rejecting the session key.
                    VdbIDLSession tnsSession = null;
                    try {
                        if (VxxtTRACE.isLevelEnabled(2)) {
                            VxxtTRACE.out("TNS Configure ...");
                        }
                        tnsSession = getRepSession();
                        new VtcWriteTnsNames(getContainer()).generateTNSFile(tnsSession);
                    } finally {
                        if (tnsSession != null) {
                            releaseRepSession(tnsSession);
                        }
                    }
                    break;
                case 1212 :
                    launchPEConfigDlg();
                    break;
                case 11013 :
                    findChild();
                    break;
                case 105 :
                    showQuickTour(false);
                    break;
                case 106 :
                    this.showProdInfo();
                    break;
                case 601 :
                    this.setTotalBlackout(true);
                    break;
                case 602 :
                    this.setTotalBlackout(false);
                    break;
                case 603 :
                    this.launchBlackoutPeriodDlg();
                    break;
                case 1425 :
                    logSQLToFile();
                    break;
                case 1424 :
                    logSQLToTable();
                    break;
                case 1426 :
                    viewSQLLogTable();
                    break;
                case 1430 :
                    setReportDataPurge();
                    break;
                case 7002 :
                    editTreePreferences();
                    break;
                case 11016 :
                    editFontPreferences();
                    break;
                case 11007 :
                    this.viewAppHistory();
                    break;
                case 16000 :
                    this.addDbConnection();
                    break;
                case 16010 :
                    this.editCredential();
                    break;
                case 16001 :
                    this.deleteDbConnection();
                    break;
                case 1422 :
                    this._doCreate();
                    break;
                case 1440 :
                    /* Launch Management Region prop sheet */
                    ManagementRegionsClientObj mngRegObj = new ManagementRegionsClientObj();
                    new ManagementRegionsPropSheet(getImageLoader()).createModal(mngRegObj, getBufferedFrame());
                    break;
                case 10527:
                    doSearch();
                    break;
                default :
                    break;
            }
        } catch (SystemException e) {
            // A CORBA failure from any action goes to the shared client handler, and then the
            // finally block still restores the cursor.
            Client.corbaExceptionEncountered(e);
        } finally {
            // Restores the cursor captured before the switch, which undoes any wait cursor an
            // action set on the frame.
            VtxWindowsUtil.setCursor(cursor, getBufferedFrame());
        }
    }

    private boolean isMCWPanelVisible() {
        LWContainer cont = getConsoleComponent().getDetailPanel();
        if (cont == null || cont.getComponentCount() != 1)
            return false;
        if (cont.getComponent(0) instanceof EMMultiColumnWidget)
            return true;
        return false;
    }

    private EMMultiColumnWidget getMCW() {
        LWContainer cont = getConsoleComponent().getDetailPanel();
        if (cont == null || cont.getComponentCount() != 1)
            return null;
        Component comp = cont.getComponent(0);
        if (comp instanceof EMMultiColumnWidget)
            return (EMMultiColumnWidget) comp;
        else
            return null;
    }

    /**
     * The purge dialog gets the current client so it can act on that session's repository data.
     */
    private void setReportDataPurge() {
        VtcReportDataPurgeDlg dialog = new VtcReportDataPurgeDlg(getBufferedFrame(), getClient());
        dialog.show();
    }

    /**
     * Returns 999 without changing anything when there is no tree, the tree has no cursor, or it
     * already shows the requested type. Otherwise it returns the type of the Cursor that
     * VtxWindowsUtil.setCursor returns. For example, asking for WAIT_CURSOR while the tree already
     * waits gives 999. The callers shown here ignore the result.
     */
    public int setTreeCursor(int cursor) {
        VtaEmTree tree = getMainTree();
        if (tree == null || tree.getCursor() == null || tree.getCursor().getType() == cursor)
            return 999;
        else {
            Cursor returnCursor = VtxWindowsUtil.setCursor(cursor, tree);
            return returnCursor.getType();
        }
    }

    private void exitConsole() {

        // Exiting is left entirely to the web application container.
        getContainer().exit();
    }

    /**
     * The relaunch must run on the event dispatch thread. When already on it, the runnable is
     * called directly, because SwingUtilities.invokeAndWait throws an Error if called from that
     * thread. The container must be a Console, otherwise the cast inside the runnable fails.
     */
    private void relaunchConsole() {
        Runnable runnable = new Runnable() {

            public void run() {
                ((Console) getContainer()).relaunch();
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            runnable.run();
        } else {
            try {
                // Blocks the calling thread until the relaunch finishes. An interrupt while
                // waiting is ignored, and an exception thrown by relaunch arrives wrapped in
                // InvocationTargetException and is only traced.
                SwingUtilities.invokeAndWait(runnable);
            } catch (InterruptedException x) {
            } catch (InvocationTargetException e) {
                VxxtTRACE.out("Exception relaunching Console...");
                VxxtTRACE.out(e);
            }
        }
    }

    /**
     * Opens the browser on the address stored under key 4503 of the Vta bundle, through the
     * container's applet context.
     */
    private void showProdInfo() {
        MessageBundle bundle = MessageBundle.getMessageBundle("Vta");

        BrowserLauncher.showURLInBrowser(getBufferedFrame(), getContainer().getAppletContext(),
                bundle.getMessage("4503", false));
    }

    /**
     * Picks one of two quick-tour document paths and passes it on with its {0} placeholder still
     * in it. The only caller here passes false, which selects the index page.
     */
    private void showQuickTour(boolean keepWindowAlive) {
        Object obj = null;
        String docName = null;
        if (keepWindowAlive)
            docName = "/oracle/sysman/qtour/console{0}/em.htm";
        else
            docName = "/oracle/sysman/qtour/index{0}/index.htm";

        QuickTourImpl qtour = ((QuickTourImpl) ClientRuntime.getDefault()
                .getResource("QUICK_TOUR_PROVIDER_RSC"));

        qtour.showQuickTour(docName);
    }

    /**
     * Refreshes the network-type nodes of the navigator and then the detail pane. The tree's
     * detail view must be a TreeDetailAdapter, or the cast fails. With no tree resource nothing
     * happens.
     */
    private void refreshNavigator() {
        VtaEmTree tree = getMainTree();
        if (tree == null)
            return;
        tree.refreshNodesOfType("oracle_sysman_network");

        TreeDetailAdapter detAdapter = (TreeDetailAdapter) tree.getDetailView();
        if (detAdapter != null)
            detAdapter.refreshDetail();
    }

    /**
     * Removes the first selected target. Offline, only database connections can be removed, and
     * that is done locally through deleteDbConnection. Online, only super users may proceed. A
     * node collects the targets hosted on it so they can be warned about and refreshed, and an ias
     * target first removes its component targets. Returns false when nothing is selected, offline
     * for a non-database, for non-super users, and when the type is not a registered service.
     * Otherwise it returns true, and that includes a cancelled prompt.
     */
    public boolean doRemove() {
        boolean connectedToOMS = m_cltRT.isConnectedToOMS();
        Selection[] sels = getSelectionManager().getAllSelections();

        if (sels == null || sels.length == 0) {
            return false;
        }

        // Only the first selection is acted on, even when several targets are selected.
        String targetType = sels[0].getType();
        String targetNameid = sels[0].getID();
        String message = null;

        if (!connectedToOMS) {
            if (targetType.equals("oracle_sysman_database")) {
                deleteDbConnection();
                return true;
            }
            return false;
        }

        if (!getClient().isSuperUser()) {
            // Give up now if user is not super user since no removal
            // operations permitted.
            return false;
        }

        String description = null;
        boolean returnCode = true;
        BufferedFrame frame = getBufferedFrame();
        String typeDisplayStr = getTypeDisplayStr(targetType);

        try {
            VdnTargetDiscovery manualDiscovery = EMClient.getBackendTargetDiscovery();
            // By default only the selected target is listed. For a node the list is replaced with
            // everything the node hosts, and that list drives both the warning and the tree
            // refresh after removal.
            VdnTarget[] targetsToBeDeleted = new VdnTarget[] {
                    new VdnTarget(targetNameid, targetType), };
            if (targetType.equalsIgnoreCase("oracle_sysman_node")) {
                targetsToBeDeleted = getServicesOnNode(new VdnTarget(targetNameid, targetType));
                // The extra warning appears only when the node hosts more than one target. Its
                // text gets the ops details appended when getOPSWarn finds other nodes.
                if (targetsToBeDeleted.length > 1) {
                    description = m_msgBundle.getMessage("1010", false);
                    // Check if a warning has to be displayed for OPS usage
                    // in node.
                    String warnOPS = getOPSWarn(targetNameid, targetsToBeDeleted);
                    if (warnOPS != null) {
                        description += warnOPS;
                    }
                    AppAlert alert = new AppAlert(frame, description, 1, 3);
                    // Any answer other than 1 stops the removal. It still returns true, so the
                    // system event counts as handled.
                    if (alert.runAlert() != 1) {
                        // user cancelled
                        return returnCode;
                    }
                }
            }

            Target[] iasComponentTargets = null;

            // FOR IAS type targets
            // Build the list of delete targets
            if (targetType.equalsIgnoreCase("oracle_ias")) {
                try {
                    iasComponentTargets = enumerateIasTargets(targetNameid);
                } catch (InternalException inte) {
                    inte.printStackTrace();
                }
            }

            Cursor cursor = frame.getCursor();
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);

            returnCode = true;

            EMClientRegistry registry = getEMClientRegistry();
            // With no client registry, which happens when getEMClientRegistry hit an
            // InitException, or with a type that is not a service, nothing is removed and false is
            // returned. The finally block still resets the wait cursor set just above.
            if (registry == null || !registry.isaService(targetType)) {
                returnCode = false;
            } else {
                // Message 2000 is filled with the type's display label, not the raw type string,
                // followed by the target id.
                description =
                        MessageFormat.format(m_msgBundle.getMessage("2000", false), new String[] { typeDisplayStr,
                                targetNameid });

                AppAlert alert = new AppAlert(frame, description, 1, 3);
                int result = alert.runAlert();

                if (result == 1) {
                    // Stays true only while every component removal so far either succeeded or
                    // left the component gone from the repository. It gates both the remaining
                    // components and the final removal.
                    boolean keepProcessing = true;

                    // FOR IAS type targets.
                    // First remove individual targets
                    if (null != iasComponentTargets) {
                        for (int i = 0; i < iasComponentTargets.length; i++) {
                            // Null slots are components of some other composite, which
                            // enumerateIasTargets blanked out, so they are skipped.
                            if (null != iasComponentTargets[i]) {
                                // Do not try to remove the target if the
                                // previous remove request failed
                                if (!keepProcessing) {
                                    // and break from loop
                                    break;
                                }
                                try {
                                    VdnTarget tmpTargetToBeDeleted =
                                            new VdnTarget(iasComponentTargets[i].name, iasComponentTargets[i].type);
                                    // On failure the removal error dialog is shown first, and then
                                    // the repository is asked whether the component still exists.
                                    // If it is still there, processing stops. If it is gone, the
                                    // loop goes on to the next component.
                                    manualDiscovery.removeTarget(getSessionKey(), tmpTargetToBeDeleted);
                                } catch (VdnTargetRemovalException eee) {
                                    // if not able to remove target
                                    try {
                                        // try to see if it is a force
                                        // removable (down node) case
                                        handleTargetRemovalException(eee, new VdnTarget(targetNameid, targetType));
                                        // once we have handled this exception
                                        // see if the target is still in the
                                        // repository
                                        TargetInfo ti = getTargetManager().getTargetInfo(iasComponentTargets[i]);
                                        if (null != ti) {
                                            // target still exists - don't
                                            // remove node
                                            keepProcessing = false;
                                        }
                                    } catch (Exception ex) {
                                        // Any failure while showing the dialog or checking the
                                        // repository is traced and treated like a failed removal,
                                        // which stops further processing.
                                        VxxtTRACE.out(ex);
                                        keepProcessing = false;
                                    }
                                }
                            }
                        }
                    }

                    // The selected target itself is removed only when keepProcessing survived the
                    // component loop. For non-ias targets it is always still true here.
                    if (keepProcessing) {
                        VdnTarget tmpTargetToBeDeleted = new VdnTarget(targetNameid, targetType);

                        manualDiscovery.removeTarget(getSessionKey(), tmpTargetToBeDeleted);

                        // For a node this refreshes the types of everything it hosted, and for any
                        // other target just its own type. The network type is always added by
                        // refreshServicesInTree.
                        refreshServicesInTree(targetsToBeDeleted);

                        returnCode = true;
                    }
                }
            }

        } catch (VdnTargetRemovalException vtrex) {
            try {
                // A removal failure of the selected target itself goes through the same error
                // dialog, which can offer a forced removal for nodes whose agent is down.
                handleTargetRemovalException(vtrex, new VdnTarget(targetNameid, targetType));
            } catch (Exception ex) {
                VxxtTRACE.out(ex);
            }
        } catch (VxxSecurityException vContext) {
            VxxtTRACE.out(vContext);
        } catch (VdnException vex) {
            // A general backend failure shows its reason text in an error alert linked to the
            // target-removal help topic.
            message = vex.reason;
            AppAlert alert = new AppAlert(frame, message, 0, 9);
            alert.setHelpBook("master");
            alert.setHelpTopic("VtcnCommandHandler_targetRemovalError");
            alert.runAlert();
        } catch (VdnTypeException viex) {
            VxxtTRACE.out(viex);
        } finally {
            // any failure still resets the cursor and reports the current result
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
            return returnCode;
        }
    }

    /**
     * Each instance string is split at its first space, and the text after the space is taken as
     * the node name. A string with no space yields the whole string, because indexOf gives -1.
     * Every node other than deletedNode, compared ignoring case, is added with a four-space indent
     * and one per line. For example, "a n1", "b n2", "c n3" with n1 deleted gives "    n2\n
     * n3". Returns null when no other node is found.
     */
    private String getOtherOPSNodes(String deletedNode, String ops) {
        String retVal = null;
        String[] instances = PrvtoiUtils.getDiscoveredInstancesInfo(getSessionKey(), EMClient
                .getBackendTargetService(), ops);
        if (instances != null && instances.length > 0) {
            for (int i = 0; i < instances.length; i++) {
                int spacePos = instances[i].indexOf(" ");
                String otherNode = instances[i].substring(spacePos + 1);
                if (!otherNode.equalsIgnoreCase(deletedNode))
                    if (retVal == null)
                        retVal = new StringBuffer().append("    ").append(otherNode).toString();
                    else
                        retVal =
                                new StringBuffer().append(retVal).append("\n    ").append(otherNode).toString();
            }
        }
        return retVal;
    }

    /**
     * Only ops-type targets hosted on the node contribute. Each one with other nodes adds message
     * 1014, filled with the ops name and the indented node list. The messages are joined with no
     * separator, and null means no warning is needed, so doRemove appends nothing.
     */
    private String getOPSWarn(String nodeName, VdnTarget[] otherTargets) {
        String retVal = null;
        for (int i = 0; i < otherTargets.length; i++)
            if (otherTargets[i].type.equals("oracle_sysman_ops")) {
                String otherNodes = getOtherOPSNodes(nodeName, otherTargets[i].name);
                if (otherNodes != null) {
                    String message = m_msgBundle.getMessage("1014", false, new String[] {
                            otherTargets[i].name, otherNodes });
                    if (retVal == null)
                        retVal = message;
                    else
                        retVal = new StringBuffer().append(retVal).append(message).toString();
                }
            }
        return retVal;
    }

    /**
     * A forced removal is offered only for a node target whose first failure reason reports the
     * agent as down. Any other type, any other status, or an empty reason array gets the plain
     * message 1011 instead of 1019. The dialog receives the exception, the force flag, the
     * session's locale, this handler and the target.
     */
    private void handleTargetRemovalException(VdnTargetRemovalException
            removalException, VdnTarget targetToBeRemoved) {
        boolean allowsForceRemove = false;

        if (targetToBeRemoved.type.equalsIgnoreCase("oracle_sysman_node")) {
            // Get the reasons and see if the first reason the removal failed is
            // that the node agent was down.
            VdnTargetRemovalExceptionReason reasons[] = removalException.reasons;

            int reasonIndex = 0;
            if (reasons.length > 0) {

                // Only reasons[0] is examined. Later reasons never enable the forced removal.
                if (reasons[reasonIndex].agentStatus.value() == VdnAgentStatus.VDN_AGENT_STATUS_DOWN.value()) {
                    allowsForceRemove = true;
                }
            }
        }

        String message = null;

        String title = m_msgBundle.getMessage("3705", false);

        if (allowsForceRemove == false) {
            message = m_msgBundle.getMessage("1011", false);
        } else {
            VxxtTRACE.out("Should Force remove node!");
            message = m_msgBundle.getMessage("1019", false);
        }

        ConsoleServiceDeletionErrorDlg dlg =
                new ConsoleServiceDeletionErrorDlg(getBufferedFrame(), title, message, removalException, allowsForceRemove,
                        VxxLocale.getLocale(getSessionKey().locale), this, targetToBeRemoved);
        dlg.setVisible(true);
    }

    /**
     * The frame shows a wait cursor during the backend call, and the finally block clears it even
     * if the call throws. The navigator is refreshed only after a successful forced removal, and
     * exceptions go to the caller.
     */
    void forceRemoveNode(VdnTarget targetToBeRemoved) throws VdnException, VxxSecurityException {
        try {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getBufferedFrame());
            EMClient.getBackendTargetService().forceRemoveNode(getSessionKey(), targetToBeRemoved);
            refreshNavigator();
        } finally {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getBufferedFrame());
        }
    }

    /**
     * Asks the backend target service for the targets located at the node. On a backend or
     * security failure an alert is shown and null is returned instead of an array.
     */
    VdnTarget[] getServicesOnNode(VdnTarget nodeToBeChecked) {
        VdnTarget tgts[] = null;

        try {
            tgts =
                    EMClient.getBackendTargetService().getTargetsAtLocation(getSessionKey(), "null", nodeToBeChecked,
                            false);
        } catch (VdnException vdnEx) {
            ExceptionAlert alert = new ExceptionAlert(getBufferedFrame(), vdnEx);
            alert.runAlert();
        } catch (VxxSecurityException vxSecurityEx) {
            String message = m_msgBundle.getMessage("1001", false);
            ExceptionAlert alert = new ExceptionAlert(getBufferedFrame(), vxSecurityEx, message, 0, 1);
            alert.runAlert();
        }

        return tgts;
    }

    /**
     * Collects the distinct target types, lower-cased, and builds an array with the network type
     * first and one slot per distinct type after it. For example, types "Database", "database" and
     * "listener" give three entries: network, "database" and "listener". The order after the first
     * entry follows Hashtable enumeration, which is not specified.
     */
    void refreshServicesInTree(VdnTarget[] targs) {
        String logMsg = null;
        // using a hashTable to avoid duplicate entries of
        // the targets to be refreshed in explorer.

        Hashtable typeHT = new Hashtable();
        for (int i = 0; i < targs.length; i++) {

            String targType = targs[i].type.toLowerCase(), inserted = null;
            if (!typeHT.containsKey(targType)) {
                logMsg = "ConsoleCommandHandler : Refreshing items of type " + targs[i].type;
                VxxtTRACE.out(logMsg);
                inserted = (String) typeHT.put(targType, targType);
            }
        }

        Enumeration typeList = typeHT.keys();
        // The extra slot holds the network type, which is always refreshed whatever was removed.
        String[] typeArray = new String[typeHT.size() + 1];
        int what = 0;

        typeArray[0] = "oracle_sysman_network";
        what = 1;
        while (typeList.hasMoreElements()) {
            typeArray[what] = (String) typeList.nextElement();
            what++;
        }

        VtaEmTree tree = getMainTree();
        if(tree != null)
            tree.refreshNodesWithChildOfTypes(typeArray);
    }

    /**
     * Looks up the display driver class that the registry names for the type, creates it by
     * reflection and asks it for a label. The raw type string is returned when there is no driver,
     * when the label is null or empty, when reflection fails, or when anything else is thrown,
     * including a null registry. For example, a type with no registered driver comes back
     * unchanged.
     */
    private String getTypeDisplayStr(String targType) {
        String typeDisplayStr = targType;
        DisplayDriver dDriver = null;
        try {
            String classname = getEMClientRegistry().getDisplayDriver(targType);
            if (classname != null) {
                try {
                    dDriver = (DisplayDriver) Class.forName(classname).newInstance();

                    typeDisplayStr = dDriver.getLabel(targType, null);
                    if (typeDisplayStr == null || typeDisplayStr.equals("")) {
                        typeDisplayStr = targType;
                    }
                } catch (ClassNotFoundException e) {} catch (IllegalAccessException iae) {} catch (InstantiationException inst) {}
            }
        } catch (Throwable e) {
            typeDisplayStr = targType;
        }

        return typeDisplayStr;
    }

    /**
     * The navigator is refreshed only when the discovery wizard reports that it changed something.
     */
    public void doAddNode() {
        if (Discovery.launchDiscovery(getContainer(), getBufferedFrame(), getClient())) {
            this.refreshNavigator();
        }
    }

    /**
     * Returns a one-element array only when the first selection is a node with a non-empty id.
     * Otherwise it returns null, which makes refreshTopology refresh all nodes instead.
     */
    private String[] getSelectedNodeNames() {
        String[] selNodes = null;

        Selection[] list = getSelectionManager().getAllSelections();
        if (list != null && list.length > 0) {
            String type = list[0].getType();
            String name = list[0].getID();

            if (type.equalsIgnoreCase("oracle_sysman_node") && name.length() > 0) {
                selNodes = new String[1];
                selNodes[0] = name;
            }
        }

        return selNodes;
    }


/**
 * Returns the names of the manually discovered nodes, or of the other nodes when manual is false.
 * Null means failure, and in that case alert 1023 or 1022 has already shown the error text. An
 * InternalException whose message starts with VD-4503 counts as an empty list with no alert. A
 * missing TargetManager returns null without any alert.
 */
private String[] getAllNodesRefreshNames(boolean manual) {
    String[] allNDNodes = null;
    Target[] maNodesList = null;
    String exInfo = null;
    try {
        TargetManager tm = getTargetManager();
        if (tm != null) {
            maNodesList = null;
            if (manual) {
                maNodesList = tm.getManualTargets("oracle_sysman_node");
            } else {
                maNodesList = tm.getTargets("oracle_sysman_node", null, true);
            }
            int noNodes = maNodesList.length;
            allNDNodes = new String[noNodes];

            for (int i = 0; i < noNodes; i++) {
                allNDNodes[i] = maNodesList[i].name;
            }
        }
    } catch (InternalException ie) {
        exInfo = ie.getMessage();
        if (exInfo != null && exInfo.startsWith("VD-4503")) {
            exInfo = null;
            allNDNodes = new String[0];
        }
    } catch (OmsClientException ex) {
        exInfo = ex.getMessage();
    }
    if (exInfo != null) {
        String msgKey = manual ? "1023" : "1022";
        String params[] = new String[] {exInfo};
        String message = m_msgBundle.getMessage(msgKey, false, params);
        AppAlert errDlg = new AppAlert(getBufferedFrame(), message, 1, 1);
        errDlg.setDefaultButton(1);
        errDlg.runAlert();
    }
    return allNDNodes;
}

/**
 * A selected node is refreshed on its own, as the single auto-discovered entry with an empty
 * manual list. Without a selected node, both lists are fetched from the target manager.
 */
public void refreshTopology() {

    String[] selectedNodes = getSelectedNodeNames();
    String message;
    String[] autoDiscNodes = null;
    String[] manualDiscNodes = null;
    boolean exceptionThrown = false;
    boolean atLeastOne = false;

    if (selectedNodes != null) {
        manualDiscNodes = new String[0];
        // if we passed selected nodes just use this list
        autoDiscNodes = selectedNodes;
    } else {
        // get all auto discovered and all manually discovered nodes
        autoDiscNodes = getAllNodesRefreshNames(false);
        manualDiscNodes = getAllNodesRefreshNames(true);
    }

    // A null list means getAllNodesRefreshNames already reported an error, so the refresh is
    // abandoned. An empty list is valid and only means there are no nodes of that kind.
    if (autoDiscNodes == null) {
        exceptionThrown = true;
    } else if (autoDiscNodes.length > 0) {
        atLeastOne = true;
    }
    if (manualDiscNodes == null) {
        exceptionThrown = true;
    } else if (manualDiscNodes.length > 0) {
        atLeastOne = true;
    }
        // if we encountered exceptions return
    if (exceptionThrown) {
        return;
    }
    // Message 1021 is shown when neither list contains a node.
    if (!atLeastOne) {
        message = m_msgBundle.getMessage("1021", false);
        AppAlert errDlg = new AppAlert(getBufferedFrame(), message, 1, 1);
        errDlg.setDefaultButton(1);
        errDlg.runAlert();
    }
    // The navigator is refreshed only when the refresh wizard reports success.
    if (Discovery.launchRefresh(getContainer(), getBufferedFrame(), getClient(), autoDiscNodes, manualDiscNodes)) {
        refreshNavigator();
    }

}

    /**
     * The dialog is packed before it is centred, so centring uses its final size.
     */
    private void launchPEConfigDlg() {
        String title = m_msgBundle.getMessage("3016", false);
        VtcvPEConfigurationDlg dlg = new VtcvPEConfigurationDlg(getBufferedFrame(), title);
        dlg.pack();
        WindowUtils.centerWindow(dlg, getBufferedFrame());
        dlg.setVisible(true);
    }

    /**
     * Asks first with message 3634 to start or 3635 to end the blackout, with button 2 as the
     * default. Answering 2 aborts. Otherwise the first selection becomes a Target and the manager
     * call is made. Any exception from that call is only traced.
     */
    private void setTotalBlackout(boolean isBlackout) {
        String msg = null;
        if (isBlackout)
            msg = m_vtaBundle.getMessage("3634", false);
        else
            msg = m_vtaBundle.getMessage("3635", false);

        AppAlert alert = new AppAlert(getBufferedFrame(), msg, 1, 3);
        alert.setDefaultButton(2);
        if (alert.runAlert() == 2) {
            // Do not do anything
            return;
        }

        Selection[] sels = getSelectionManager().getAllSelections();
        if (sels == null || sels.length == 0) {
            return;
        }

        String type = sels[0].getType();
        String key = sels[0].getID();

        Target target = new Target(key, type);
        try {
            getTargetManager().setTotalBlackout(target, isBlackout);
        } catch (Exception ex) {
            VxxtTRACE.out(ex);
        }
    }

    /**
     * The wait cursor covers dialog initialisation. An InstantiationException from init abandons
     * the dialog without a message, and the finally block restores the frame's original cursor in
     * every case. The size is set to the preferred size after pack, and then the dialog is centred
     * over the frame.
     */
    private void launchAccessToServicesDlg() {
        String title = m_msgBundle.getMessage("10400", false);
        VtcvAccessDialog dlg = new VtcvAccessDialog(getBufferedFrame(), title);
        BufferedFrame frame = getBufferedFrame();
        Cursor origCursor = frame.getCursor();
        try {
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);
            dlg.init();
            dlg.setModal(true);
            dlg.pack();
            dlg.setSize(dlg.getPreferredSize());
            WindowUtils.centerWindow(dlg, getBufferedFrame());
            dlg.setVisible(true);

        } catch (InstantiationException ex) {
            return;
        } finally {
            VtxWindowsUtil.setCursor(origCursor, frame);
        }
    }

    /**
     * A selection is valid when its instance type is a registered service other than the group
     * type, or when it is the network type. Container types are first mapped to their instance
     * type for this check. Anything else, including no selection, gets alert 1119.
     */
    private void launchBlackoutPeriodDlg() {
        Selection[] sels = getSelectionManager().getAllSelections();
        String targetName = null;
        String targetType = null;
        Target target = null;
        boolean validSelection = false;

        if (sels != null && sels.length > 0) {
            targetName = sels[0].getID();
            targetType = sels[0].getType();
            String instType = targetType;

            if (VxxTypes.isContainerType(targetType)) {
                instType = VxxTypes.getInstanceType(targetType);
            }

            EMClientRegistry registry = getEMClientRegistry();
            if (registry != null && registry.isaService(instType)) {
                // If this target is not group target and if the user selected
                // a group target from group membership table, then
                // containertype and instance type would be same
                if (!instType.equalsIgnoreCase("oracle_sysman_group")) {
                    validSelection = true;
                }
            } else if (instType.equalsIgnoreCase("oracle_sysman_network")) {
                validSelection = true;
            }
        }

        if (!validSelection) {
            String message = m_msgBundle.getMessage("1119", false);
            AppAlert alert = new AppAlert(getBufferedFrame(), message, 0, 1);
            alert.setDefaultButton(1);
            alert.runAlert();
            return;
        }

        // The dialog receives the originally selected type, not the instance type used in the
        // check above.
        target = new Target(targetName, targetType);

        try {
            BlackoutPeriodDlg dlg = new BlackoutPeriodDlg(getClient(), target, getBufferedFrame());
            dlg.setVisible(true);
            VxxtTRACE.out("BlackoutPeriod: Launching BlackoutPeriod Dlg on target : " + targetName);
        } catch (InvalidBlackoutPeriodException ex) {
            AppAlert alert = new AppAlert(getBufferedFrame(), ex.getMessage(), 0, 1);
            alert.setDefaultButton(1);
            alert.runAlert();
            VxxtTRACE.out("Can not launch BlackoutPeriod dialog. No node/service exist in the Network.");
        }
    }

    /**
     * The status check runs on a new thread so the event thread is not blocked. It silently
     * returns unless exactly the first selection is a listener and a TargetManager exists.
     * Progress is shown in a ConsoleDialogThread handed to the console's worker. The dialog ends
     * with either the status text or failure message 4329.
     */
    private void listenerStatus() {

        Runnable runnable = new Runnable() {

            public void run() {
                Selection[] sels = null;
                ConsoleDialogThread thread = null;

                try {
                    //
                    // Get name and type of the selected target
                    //
                    sels = getSelectionManager().getAllSelections();
                    if (sels == null || sels.length == 0) {
                        VxxtTRACE.out("Error: No target selected !", 15);
                        return;
                    }
                    Target tgt = new Target(sels[0].getID(), sels[0].getType());

                    //
                    // Check if the selected target is listener
                    //
                    if (!tgt.type.equalsIgnoreCase("oracle_sysman_listener")) {
                        return;
                    }

		    //
                    // Get TargetManager
                    //
                    TargetManager tm = getTargetManager();
                    if (tm == null) {
                        VxxtTRACE.out("Console internal error: getTargetManager() return null !", 15);
                        return;
                    }

                    //
                    // Open a dialog to show progress
                    //
                    String dialogTitle = m_msgBundle.getMessage("4326", false);
                    String labelMsg = m_msgBundle.getMessage("4328", false, new Object[] { tgt.name });
                    thread = new ConsoleDialogThread(getContainer(), dialogTitle);
                    thread.setMessage(labelMsg);
                    thread.setHelp("master", "VtcLsnrStatusDialog");
                    // The dialog thread is handed to the shared worker before the slow call, so
                    // the progress message is visible while the status is fetched.
                    ConsoleComponent.getWorker().setWork(thread);

                    //
                    // Set cursor in the dialog so that the cursor will show wait
                    //
                    VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, (Component) thread.getAlert());

                    String status = null;
                    boolean isSuccess = false;
                    try {
                        //
                        // Check listener status
                        //
                        status = tm.listenerStatus(tgt);
                        // A null or empty status string counts as a failure, just like the two
                        // caught exceptions.
                        if (status != null && status.length() != 0) {
                            isSuccess = true;
                        } else {
                            isSuccess = false;
                        }
                    } catch (InternalException ie) {
                        isSuccess = false;
                    } catch (OperationFailedException e) {
                        isSuccess = false;
                    } finally {
                        // The dialog's wait cursor is cleared in finally, so it goes away even
                        // when the status call fails with an exception that is not caught here.
                        VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, (Component) thread.getAlert());
                    }

                    //
                    // Set Dialog button to Close
                    //
                    String closeLabel = m_msgBundle.getMessage("3102", false);
                    // Once the check is over, the button label changes to message 3102, since
                    // there is nothing left to cancel.
                    thread.setButtonLabel(closeLabel);

                    if (!isSuccess) {
                        //
                        // Tell the dialog that listener status failed
                        //
                        labelMsg = m_msgBundle.getMessage("4329", false, new Object[] { tgt.name });
                        thread.setMessage(labelMsg);
                    } else {
                        //
                        // Display the status on the dialog
                        //
                        String largeLabel =
                                m_msgBundle.getMessage("4330", false, new Object[] { tgt.name });
                        // A successful status is shown as large text under heading 4330, not as a
                        // one-line message.
                        thread.setLargeText(largeLabel, status);
                    }
                } catch (Exception ex) {
                    VxxtTRACE.out("Console internal error: Exception: " + ex.toString());
                    VxxtTRACE.out(ex);
                }
            }
        };
        Thread listenerThread = new Thread(runnable);
        listenerThread.start();

    } // end of listenerStatus()

    /**
     * The ping runs on its own thread. Only listener, node, database, ops and ops-instance
     * selections are pinged, and the others are silently ignored. A missing agent gives message
     * 4302, while internal and authorization errors give 4322 filled with the exception text.
     * Otherwise the dialog reports the node status returned by the target manager.
     */
    private void pingAgent() {

        Runnable runnable = new Runnable() {

            public void run() {
                Selection[] sels = null;
                ConsoleDialogThread thread = null;

                try {
                    //
                    // Get name and type of the selected target
                    //
                    sels = getSelectionManager().getAllSelections();
                    if (sels == null || sels.length == 0) {
                        if (VxxtTRACE.isLevelEnabled(15)) {
                            VxxtTRACE.out("Error: No target selected !");
                        }
                        return;
                    }
                    Target tgt = new Target(sels[0].getID(), sels[0].getType());

                    //
                    // Check if the selected target is of a type that has an agent
                    //
                    if (!tgt.type.equalsIgnoreCase("oracle_sysman_listener") && !tgt.type.equalsIgnoreCase("oracle_sysman_node")
                            && !tgt.type.equalsIgnoreCase("oracle_sysman_database") && !tgt.type.equalsIgnoreCase("oracle_sysman_ops") && !tgt.type.equalsIgnoreCase("oracle_sysman_opsinst")) {
                        return;
                    }

		    //
                    // Get TargetManager
                    //
                    TargetManager tm = getTargetManager();
                    if (tm == null) {
                        if (VxxtTRACE.isLevelEnabled(15)) {
                            VxxtTRACE.out("Console internal error: getTargetManager() return null !");
                        }
                        return;
                    }

                    //
                    // Initiate the ping operation and open a dialog to show
                    // progress
                    //
                    String dialogTitle = m_msgBundle.getMessage("4300", false);
                    String labelMsg = m_msgBundle.getMessage("4301", false, new Object[] { tgt.name });
                    thread = new ConsoleDialogThread(getContainer(), dialogTitle);
                    thread.setMessage(labelMsg);
                    thread.setHelp("master", "VtcPingAgentDialog");
                    ConsoleComponent.getWorker().setWork(thread);

                    //
                    // Set cursor in the dialog so that the cursor will show wait
                    //
                    VtxWindowsUtil.setCursor(java.awt.Cursor.WAIT_CURSOR, (Component) thread.getAlert());

                    String errorMsg = null;
                    NodeStatusDetails nodeStatus = null;
                    try {
                        //
                        // Ping the agent
                        //
                        nodeStatus = tm.pingAgent(tgt);
                    } catch (TargetHasNoAgentException ex) {
                        labelMsg = m_msgBundle.getMessage("4302", false, new Object[] { tgt.name });
                        errorMsg = labelMsg;
                    } catch (InternalException ex) {
                        errorMsg = m_msgBundle.getMessage("4322", false, new Object[] { ex.getMessage() });
                    } catch (AuthorizationException ex) {
                        errorMsg = m_msgBundle.getMessage("4322", false, new Object[] { ex.getMessage() });
                    } finally {
                        // Clears the dialog's wait cursor whether the ping succeeded, failed with
                        // a caught exception, or threw something handled by the outer catch.
                        VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR, (Component) thread.getAlert());
                    }

                    //
                    // Set Dialog button to Close
                    //
                    String closeLabel = m_msgBundle.getMessage("4305", false);
                    thread.setButtonLabel(closeLabel);

                    if (errorMsg != null) {
                        //
                        // Show in the dialog that ping failed
                        //
                        thread.setMessage(errorMsg);
                    } else {
                        //
                        // if the node is in same region, report
                        // reachable or not reachable
                        //
                        // Otherwise this is an attempt to ping a node that is
                        // in a different region.
                        // Report on status as known by the region master.
                        //
                        if (nodeStatus.isNodeInSameRegion()) {
                            if (nodeStatus.getNodeStatus() == 1) {
                                labelMsg = m_msgBundle.getMessage("4303", false, new Object[] { tgt.name });
                                thread.setMessage(labelMsg);
                            } else {
                                // node not reachable
                                labelMsg = m_msgBundle.getMessage("4304", false, new Object[] { tgt.name });
                                thread.setMessage(labelMsg);
                            }
                        } else {
                            // In another region, statuses 1 to 6 each append their own message to
                            // 5110, and any other value adds nothing. For example, status 2 with
                            // 3725 seconds since the last ping adds the 4323 line showing 1 hour,
                            // 2 minutes and 5 seconds, and then the 4324 region line.
                            String lbl = m_msgBundle.getMessage("5110");
                            if (nodeStatus.getNodeStatus() == 1) {
                                lbl = lbl + m_msgBundle.getMessage("5111");
                            } else if (nodeStatus.getNodeStatus() == 2) {
                                lbl = lbl + m_msgBundle.getMessage("5112");
                            } else if (nodeStatus.getNodeStatus() == 3) {
                                lbl = lbl + m_msgBundle.getMessage("5114");
                            } else if (nodeStatus.getNodeStatus() == 4) {
                                lbl = lbl + m_msgBundle.getMessage("5113");
                            } else if (nodeStatus.getNodeStatus() == 5) {
                                lbl = lbl + m_msgBundle.getMessage("5116");
                            } else if (nodeStatus.getNodeStatus() == 6) {
                                lbl = lbl + m_msgBundle.getMessage("5115");
                            }

                            String params[] = new String[] {formatTime(nodeStatus.getTimeSinceLastPing())};
                            String contactTimeMessage = m_msgBundle.getMessage("4323", false, params);

                            // The last-contact time is shown only for statuses 1, 2 and 3.
                            if (nodeStatus.getNodeStatus() == 1 ||
                                nodeStatus.getNodeStatus() == 2 ||
                                nodeStatus.getNodeStatus() == 3) {
                                    lbl = lbl + "\n\n" + contactTimeMessage;
                            }

                            // The region name fills both parameters of message 4324. That line is
                            // left out only for status 6.
                            params = new String[] {nodeStatus.getRegionName(),
                                                   nodeStatus.getRegionName()};
                            String regionAgentMessage = m_msgBundle.getMessage("4324", false, params);
                            if (nodeStatus.getNodeStatus() != 6)
                                lbl = lbl + "\n" + regionAgentMessage;

                            thread.setMessage(lbl);
                        }
                    }
                } catch (Exception ex) {
                    VxxtTRACE.out("Console internal error: Exception: " + ex.toString());
                    VxxtTRACE.out(ex);
                }
            }

            // A negative value returns message 5124. Otherwise hours appear only when non-zero,
            // minutes appear when there are hours or minutes, and seconds always appear. For
            // example, 125 gives 2 minutes and 5 seconds, 3605 gives 1 hour, 0 minutes and 5
            // seconds, and 7 gives just 7 seconds, each number followed by the bundle's unit text.
            private String formatTime(long timeInSeconds) {
                 long hrs, min, sec;
                 String time = new String("");
                 String hour = m_msgBundle.getMessage("5125");
                 String minute = m_msgBundle.getMessage("5126");
                 String second = m_msgBundle.getMessage("5127");
                 StringBuffer timeStr = new StringBuffer();

                 if (timeInSeconds >= 0) {
                         //
                         //For Example, format the 52568 seconds into 14h 36m 8s
                         //
                         hrs = timeInSeconds / 3600;
                         min = ((timeInSeconds % 3600) / 60);
                         sec = (timeInSeconds % 60);

                         if (hrs > 0)
                                 timeStr.append(hrs).append(hour);
                         if ((hrs > 0) || (min > 0))
                                 timeStr.append(min).append(minute);
                         timeStr.append(sec).append(second);
                         time = timeStr.toString();
                 }
                 else
                         time = m_msgBundle.getMessage("5124");

               return (time);
            }
        };

        // start returns at once, so the command handler finishes while the ping dialog keeps
        // updating from this thread.
        Thread pingThread = new Thread(runnable);
        pingThread.start();

    } // end of pingAgent()

    /**
     * Searches every palette for the application but always launches it through the first palette.
     * An empty palette array finds nothing, so palettes[0] is touched only when at least one
     * palette exists.
     */
    public void launchApplication(String name) {
        VtcApplication app = null;
        if (name != null) {
            VxxtTRACE.out("Looking for: " + name);
            VtcPalette[] palettes = getConsoleComponent().getVtcPalettes();
            if (palettes != null) {
                app = findApplication(name);
                if (app != null) {
                    VxxtTRACE.out("Found: " + name);
                    palettes[0].launchApplication(app);
                }
            }
        }
    }

    /**
     * Palettes are searched in array order, and the first one holding an application with this
     * name wins.
     */
    private VtcApplication findApplication(String name) {
        VtcPalette[] palettes = getConsoleComponent().getVtcPalettes();

        VtcApplication app = null;
        for (int i = 0; i < palettes.length; i++) {
            app = palettes[i].getApplication(name);
            if (app != null)
                return app;
        }
        return null;
    }

    private void displayTree(boolean showReferencedView) {
        if (getConsoleComponent().getShowBySchema() == showReferencedView) {
            return;
        }

        VtaEmTree navTree = getMainTree();
        DTreeItem curItem = navTree.getSelection().getSelectionRanges().getFirstItem();
        while (!(curItem == null || curItem instanceof VtaEmTreeDatabaseNode)) {
            curItem = curItem.getParent();
        }

        if (curItem != null) {
            navTree.getSelection().selectItem(curItem);
        }
        getConsoleComponent().setShowBySchema(showReferencedView);
    }

    /**
     * Browses the SQL log table in the repository owner's schema. For example, user REPO gives
     * REPO.SMP_LOG_SQL. The browser gets the super-user flag, the user name and the domain name
     * before init. A null session returns at once, and the finally block then skips the release.
     */
    private void viewSQLLogTable() {
        EMClient client = getClient();
        VdbIDLSession session = null;
        try {
            session = getRepSession();
            if (session == null)
                return;

            String logSQLTableABSTableName =
                    new StringBuffer().append(session.getUsername()).append(".").append("SMP_LOG_SQL").toString();

            SQLLogBrowsableObject browsableObject = new SQLLogBrowsableObject();
            SQLLogVtosDataBrowser browser =
                    new SQLLogVtosDataBrowser(browsableObject, session, logSQLTableABSTableName, null,
                            getBufferedFrame());
            browser.setIsSuperUser(client.isSuperUser());
            browser.setOmsUserName(client.getSessionUsername());
            browser.setRepName(client.getDomainName());
            browser.init();
        } finally {
            if (session != null) {
                releaseRepSession(session);
            }
        }
    }

    /**
     * The options dialog is non-modal, so the console stays usable while it is open.
     */
    private void logSQLToFile() {
        VtosSQLLogFileOptionsDlg logSQLToFileOptionsDlg =
                new VtosSQLLogFileOptionsDlg(getBufferedFrame(), m_cltRT);
        logSQLToFileOptionsDlg.setModal(false);
        logSQLToFileOptionsDlg.show();
    }

    private void logSQLToTable() {
        // Built with the frame and the client runtime, and shown without blocking, like the
        // file-logging options dialog.
        VtosSQLLogOptionsDlg logSQLToTableOptionsDlg = new VtosSQLLogOptionsDlg(getBufferedFrame(), m_cltRT);
        logSQLToTableOptionsDlg.setModal(false);
        logSQLToTableOptionsDlg.show();
    }

    /**
     * Uses the target session of the first selected target. Alert 1118 is shown when nothing is
     * selected, and Vta message 4000 when that target has no open session.
     */
    private void viewAppHistory() {
        VdbIDLSession iss = null;
        EMSelection[] targets = getEMSelectionManager().getAllSelections();
        if (targets == null || targets.length == 0) {
            String msg = m_msgBundle.getMessage("1118", false);
            (new AppAlert(getBufferedFrame(), msg, 0, 1)).runAlert();
            return;
        }
        if (targets.length > 0) {
            iss = targets[0].getTargetSession();
        }
        if (iss == null) {
            MessageBundle mb = MessageBundle.getMessageBundle("Vta");
            String s = mb.getMessage("4000", false);
            (new AppAlert(getBufferedFrame(), s, 0, 1)).runAlert();
            return;
        }
        VtoViewSQLLogDlg vlog = new VtoViewSQLLogDlg(getBufferedFrame(), iss);
    }

    private void _doCreate() {
        CreateObjectDialog dlg = new CreateObjectDialog(m_cltRT);
        dlg.setVisible(true);
    }

    /**
     * The new connection is added to the client's standalone credential store, and the navigator
     * is refreshed afterwards so the new connection can appear.
     */
    private void addDbConnection() {
        EMClient client = getClient();
        VtaEmTree tree = getMainTree();
        VthTargetsSource source = new VthTargetsSource(tree, client, client.getStandaloneStore());
        new VthAddConnCmd(getBufferedFrame(), client.getStandaloneStore(), source).run();
        refreshNavigator();
    }

    /**
     * Each selected database connection is confirmed separately with message 3210, where button 2
     * is the default and only answer 1 removes it. Removal drops the cached database session,
     * deletes the stored credential, refreshes the targets source and then the navigator.
     * Non-database selections are skipped, and a null selection array gets alert 1118.
     */
    private void deleteDbConnection() {
        MessageBundle mb = MessageBundle.getMessageBundle("Vth");
        EMSelection[] emSels = getEMSelectionManager().getAllSelections();
        if (emSels == null) {
	     String msg = m_msgBundle.getMessage("1118", false);
    	     (new AppAlert(getBufferedFrame(), msg, 0, 1)).runAlert();
	     return;
	}

          for (int i = 0; i < emSels.length; i++) {
            if (emSels[i].getTargetType().equals("oracle_sysman_database")) {
                String targetName = emSels[i].getTargetName();
                AppAlert errAlert = new AppAlert(getBufferedFrame(), 1, 3);
                errAlert.setDefaultButton(2);
                errAlert.setMessage(mb.getMessage("3210", false, new Object[] { targetName }));
                switch (errAlert.runAlert()) {
                    case 1 :
                        ((VtaDbSessionManager) m_cltRT.getResource("DB_SESSION_MGR_RSC")).removeVdbSession(targetName);

                        CredentialRegistry cRegistry = getClient().getStandaloneStore();
                        // The store is loaded before the credential is removed and saved, so the
                        // save writes the stored contents minus this one entry.
                        cRegistry.load();
                        cRegistry.removeDBCredential(targetName);
                        cRegistry.save();

                        VtaEmTree tree = getMainTree();
                        new VthTargetsSource(tree, getClient(), getClient().getStandaloneStore()).refreshData();

                        refreshNavigator();
                        break;
                    default :
                }
            }
     }
    }

private void editCredential() {
    new VthEditCredCmd(getBufferedFrame(), getClient().getStandaloneStore()).run();
}


    private void editFontPreferences() {
        new VtaFontPrefCmd(getBufferedFrame(), getPrefRegistry()).run();
    }

    private void editTreePreferences() {
        new VtaDBTreePrefCmd(getBufferedFrame(), getPrefRegistry(), m_cltRT).run();
    }

    /**
     * Fetches every target of the five component types, then keeps only those whose user data
     * names targetName as their composite. Slots that do not match are set to null, so the array
     * keeps its length and callers skip the null slots.
     */
    private Target[] enumerateIasTargets(String targetName) throws InternalException {
        Target[] targets = null;
        String[] targetTypes =
                new String[] { "oracle_apache", "oc4j", "oracle_jserv", "oracle_webcache", "oracle_forms6" };

        String fsb = "COMPOSITES";
        String fName = "NAME";
        String fValue = null;

        targets = getTargetManager().getTargets(targetTypes);

        // filter from the list all the targets which belong to
        // composites different from targetName
        for (int i = 0; i < targets.length; i++) {
            fValue = null;

            TargetInfo tinfo = getTargetManager().getTargetInfo(targets[i]);
            // The delimiters split user data such as "(COMPOSITES=(NAME=ias1))" into COMPOSITES,
            // NAME and ias1. The token after the first NAME that follows COMPOSITES becomes the
            // composite name. The key words are matched ignoring case, but the name itself must
            // equal targetName exactly.
            StringTokenizer st = new StringTokenizer(tinfo.userData, " =)(,");

            search:
            while (st.hasMoreTokens()) {
                String crtToken = st.nextToken();

                if (!crtToken.toUpperCase().equals(fsb)) {
                    continue;
                }
                // look for the NAME field after COMPOSITES
                do {
                    if (!st.hasMoreTokens()) {
                        break search;
                    }
                } while (!st.nextToken().toUpperCase().equals(fName));
                fValue = st.nextToken();

                // Only the first COMPOSITES entry is read. Any later composite in the same user
                // data is ignored.
                break;
            } // while

            // targets whose composite name is missing or different
            // are dropped from the result
            if ((null == fValue) || !fValue.equals(targetName)) {
                targets[i] = null;
            }
        }
        return targets;
    }

    public boolean isSuperUser() {
        // Read fresh from the client resource on each call, so it reflects the current session.
        return ((EMClient) m_cltRT.getResource("EMSDK_CLIENT_RSC")).isSuperUser();
    }

    public final VtaEmTree getMainTree() {
        return (VtaEmTree) m_cltRT.getResource("EMSDK_NAV_TREE_RSC");
    }

    public final ConsoleComponent getConsoleComponent() {
        return (ConsoleComponent) m_cltRT.getResource("EMSDK_CNSL_CMPNT_RSC");
    }

    /**
     * The container is reached through the console component, not read directly from the runtime.
     */
    public final WebApplication getContainer() {
        return getConsoleComponent().getContainer();
    }

    public final BufferedFrame getBufferedFrame() {
        return (BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC");
    }

    public final ImageLoader getImageLoader() {
        return (ImageLoader) m_cltRT.getResource("EMSDK_IMG_LDR_RSC");
    }

    public final EMClient getClient() {
        return (EMClient) m_cltRT.getResource("EMSDK_CLIENT_RSC");
    }

    /**
     * The key that backend target, discovery and repository calls use to identify this client's
     * session.
     */
    public final VxxOEMKey getSessionKey() {
        return getClient().getSessionKey();
    }

    public final SystemCommandAdapter getCommandAdapter() {
        return (SystemCommandAdapter) m_cltRT.getResource("EMSDK_SYS_CMD_ADP_RSC");
    }

    public final EMSelectionManager getEMSelectionManager() {
        // Gives the EM-level selections with target sessions, while getSelectionManager gives
        // plain type and id selections.
        return EMSelectionManager.getInstance(m_cltRT);
    }

    public final SelectionManager getSelectionManager() {
        return SelectionManager.getInstance(m_cltRT);
    }

    public final TargetManager getTargetManager() {
        return (TargetManager) m_cltRT.getResource("EMSDK_TGT_MGR_RSC");
    }

    public final VboDBServer getObjectServer() {
        return (VboDBServer) m_cltRT.getResource("DB_OBJECT_FACTORY_RSC");
    }

    /**
     * Returns null when the client fails to initialise its registry. doRemove and
     * launchBlackoutPeriodDlg check for null, and getTypeDisplayStr relies on its catch of
     * Throwable.
     */
    public final EMClientRegistry getEMClientRegistry() {
        try {
            return ((EMClient) m_cltRT.getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry();
        } catch (InitException ex) {
            VxxtTRACE.out(ex);
            return null;
        }
    }

    public VtaPrefRegistry getPrefRegistry() {
        return (VtaPrefRegistry) m_cltRT.getResource("EMSDK_PREF_RGSTRY_RSC");
    }

    /**
     * Wraps a repository session that the backend server opens for this client's session key. It
     * returns null when the key is rejected. Each non-null session must be given back through
     * releaseRepSession.
     */
    private VdbIDLSession getRepSession() {
        try {
            EMClient client = getClient();
            VboDBServer vboServer = EMClient.getBackendVboDBServer();
            return new VdbIDLSession(vboServer.getRepositorySession(client.getSessionKey()));
        } catch (VxxInvalidOEMKeyException ex) {
        }
        return null;
    }

    /**
     * Hands the underlying CORBA session back to the backend server. SQL and lost-connection
     * errors are dropped, because the session is discarded either way.
     */
    private void releaseRepSession(VdbIDLSession sess) {
        try {
            getClient();
            VboDBServer vboServer = EMClient.getBackendVboDBServer();
            vboServer.releaseRepositorySession(sess.getCORBASession());
        } catch (VdbSQLException ex) {

            // ignore because we're not doing anything
        } catch (VdbLostConnectionException ex) {

            // ignore because we're not doing anything
        }
    }

/**
 * Needs at least one EM selection. The credential is read before the wait cursor is set, so a
 * credential failure leaves the tree cursor untouched. The search app is built from all the
 * selections, not just the first.
 */
private void doSearch() {
    //Get the current context

    EMSelection[] currentContextSelections = getEMSelectionManager().getAllSelections();
     if (currentContextSelections == null || currentContextSelections.length == 0) {
         return;
     }
     try {
         Credential cred = getClient().getCredential();
         setTreeCursor(Cursor.WAIT_CURSOR);
         VtzfApp vtzf = new VtzfApp(currentContextSelections, cred);
         setTreeCursor(Cursor.DEFAULT_CURSOR);
     } catch (InitException ex) {
        VxxtTRACE.out("Could not get client credentials.\n" + ex.toString());
     }
}

    /**
     * Only TreeItem nodes can be torn off. The detail view's result becomes the handled flag of
     * the system event.
     */
    private boolean doTearOff() {
        DTreeItem selectedNode = getMainTree().getSelectedNode();
        if (selectedNode instanceof TreeItem) {
            return getMainTree().getDetailView().launchDetailObject((TreeItem) selectedNode);
        }
        return false;
    }

    /**
     * The undo counterpart of doTearOff: it asks the detail view to take back the selected
     * TreeItem and reports the view's answer as the handled flag.
     */
    private boolean undoTearOff() {
        DTreeItem selectedNode = getMainTree().getSelectedNode();
        if (selectedNode instanceof TreeItem) {
            return getMainTree().getDetailView().unlaunchDetailObject((TreeItem) selectedNode);
        }
        return false;
    }

    /**
     * The first selected item's type is mapped to its instance type before the dialog opens, so
     * the dialog searches by instance type.
     */
    private void findChild() {
        VtaEmTree tree = getMainTree();
        EMSelection[] selections = tree.getSelectedItems();

        if (selections == null || selections.length == 0) {
            return; // Nothing to do here
        }
        String targetType = VxxTypes.getInstanceType(selections[0].getType());
        FindChildDialog dlg = new FindChildDialog(getBufferedFrame(), tree, targetType);
        dlg.setVisible(true);
    }
    
    /**
     * Fills a launch context with the credential, frame and client before starting the wizard. A
     * credential failure only skips setLaunchContext, and init and start still run. The method
     * always returns true, so the system event always counts as handled.
     */
    private boolean createSLReport()
    {
    	SlrWizardApp slrwApp = new SlrWizardApp();
		try
		{
			LaunchContext context = new LaunchContext();
			context.credentials = getClient().getCredential();
			context.frame = getBufferedFrame();
			context.client = getClient();
			slrwApp.setLaunchContext(context);
		}
		catch(InitException e)
		{
			VxxtTRACE.out("Could not get client credentials.\n" + e.toString());
		}
		
		slrwApp.init();
		slrwApp.start();
		return true;
    }
}
