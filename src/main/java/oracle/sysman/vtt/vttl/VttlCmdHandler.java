/*
 * Dispatches replication-management menu commands for the console. setAdapter registers this
 * handler for a set of command ids, and commandIssued either opens a dialog or wizard directly or
 * opens a modal StatusDialog that calls back into execute, where the longer work (drops, adds,
 * refresh) runs and can post progress text to that dialog. Every action starts from the first
 * entry of the selection manager's selections, whose vto type, vxx type, id and target session
 * choose the object and database session. Drops take two steps: OKToDrop asks the user and stores
 * the object and drop flags in fields, then doDrop reads them back, so OKToDrop must run first for
 * each drop.
 */
package oracle.sysman.vtt.vttl;

import java.awt.Cursor;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroupHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.console.app.TreeDetailAdapter;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizard;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolAddSnapDialog;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vto.vtol.repmgr.RMUtility;
import oracle.sysman.vto.vtol.repmgr.VtolAddObjsDialog;
import oracle.sysman.vto.vtol.repmgr.VtolGrpDropDialog;
import oracle.sysman.vto.vtol.repmgr.VtolIasPostInstantiationCleanupDialog;
import oracle.sysman.vto.vtol.repmgr.VtolIasPrepForExportDialog;
import oracle.sysman.vto.vtol.repmgr.VtolMasterGroup;
import oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup;
import oracle.sysman.vto.vtol.repmgr.VtolRepObjectsSQLList;
import oracle.sysman.vto.vtol.repmgr.VtolSetAltKeyDialog;
import oracle.sysman.vto.vtol.repmgr.VtolSetMObjCharDialog;
import oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup;
import oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroupWizard;
import oracle.sysman.vto.vtol.repmgr.VtolTemplate;
import oracle.sysman.vto.vtol.repmgr.VtolTemplateCompareDialog;
import oracle.sysman.vto.vtol.repmgr.VtolTemplateWizard;
import oracle.sysman.vto.vtol.stream.VtolStreamsSetupWizardObject;
import oracle.sysman.vto.vtol.wizards.copytemplate.VtolCopyTemplateWizObj;
import oracle.sysman.vto.vtol.wizards.copytemplate.VtolCopyTemplateWizard;
import oracle.sysman.vto.vtol.wizards.setup.VtolSetupWizObj;
import oracle.sysman.vto.vtol.wizards.setup.VtolSetupWizard;
import oracle.sysman.vto.vtol.wizards.templatescript.VtolTemScriptWizard;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxl.VxxlSnapshotList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class handles the commands issued for the VDB Advanced Repliacation product.
 *
 */
public class VttlCmdHandler implements CommandListener, SystemListener, WorkExecutioner, VttCommandHandler {


    /**
     * Parent window for every alert, dialog and wizard opened here, and the window whose cursor is
     * switched between wait and default; several handlers use a new BufferedFrame instead when it
     * is null.
     */
    private BufferedFrame m_frame;
    /**
     * Backend server handle passed to every VtoObject, wizard and dialog created here, so all of
     * them work against the same server.
     */
    private VboDBServer m_vboDbServer;
    /**
     * Static, so all handlers share it: each constructor overwrites it, and the static listener
     * helpers below use whichever app was set last. It supplies the event adapter for object
     * notices and the property sheet manager used for refresh groups.
     */
    private static VtoApp m_vtoApp;
    /**
     * Image source handed to status dialogs, wizards and the add-objects and add-snapshot dialogs.
     */
    private ImageLoader m_imgContainer;
    /**
     * Source of the current tree selection; almost every command looks only at the first entry of
     * getAllSelections(), so a multi-selection acts on its first node.
     */
    private EMSelectionManager m_selectionManager;
    /**
     * Fallback used by getSelectedSession when the selected node carries no session of its own;
     * the lookup is by the node's target name.
     */
    private VtaDbSessionManager m_sessionManager;


    // for EM SDK
    private WebApplication m_webApplication = null;
    /**
     * Null until setClientRuntime is called; getTargetList then returns an empty list, while
     * onPrepareForExport and refreshDetail read the navigation tree resource from it.
     */
    private ClientRuntime m_clientRuntime = null;
    /**
     * Set only by the EM SDK constructor and null otherwise; its only use is being passed to the
     * streams setup wizard.
     */
    private EMClient m_client   =null;


    //too grungy to pass these via the WorkExectionEvents so going to make them 
    //class vars. Applies to dropSnapshotGroup & dropMasterGroup
    private boolean m_bDropObjects;
    /**
     * Together with m_bDropObjects, written by setRepGroupDropAttributes when the user accepts the
     * group drop dialog and read later by dropMasterGroup (both flags) and dropSnapshotGroup
     * (m_bDropObjects only); the values stay from one drop to the next until overwritten.
     */
    private boolean m_bDropAllSites;

    /**
     * Object chosen for the pending drop, set by OKToDrop once the VtoObject has been built and
     * read by dropMasterGroup and dropSnapshotGroup during execute. It is not cleared after a
     * drop; each OKToDrop that gets past object creation replaces it.
     */
    private VtoObject   m_vtoDropObject = null;

    ///////////////////////////////////////////////////////////////////////////////////////////
    //
    // NLS STUFF
    

    //namely so I dont need to keep qualifying the message identifiers
    private static MessageBundle msgBundle  = MessageBundle.getMessageBundle("Vtol");
    /**
     * Second message bundle; within this class only doDrop reads from it, for the status text of
     * the generic removal path.
     */
    private static MessageBundle msgBundle2 = MessageBundle.getMessageBundle("Vtl");
    
    
    /**
     * Main Constructor for EM
     * @param frame BufferedFrame
     * @param imgContainer ImageLoader
     * @param selectionManager EMSelectionManager
     * @param sessionManager VtaDbSessionManager
     * @param vtoApp VtoApp
     * @param vboDbServer VboDBServer
     */
    public VttlCmdHandler( BufferedFrame       frame, 
                           ImageLoader         imgContainer, 
                           EMSelectionManager  selectionManager,
                           VtaDbSessionManager sessionManager,
                           VtoApp              vtoApp,
                           VboDBServer         vboDbServer)
    {
        super();

        // Base constructor that both other constructors chain to; it only stores references and
        // does no work. Assigning m_vtoApp here replaces the static app seen by every existing
        // handler.
        m_frame            = frame;
        m_vtoApp           = vtoApp;
        m_imgContainer     = imgContainer;
        m_sessionManager   = sessionManager;
        m_selectionManager = selectionManager;

        m_vboDbServer      = vboDbServer;
    }


    /**
     * Constructor for EM SDK
     * @param frame BufferedFrame
     * @param imgContainer ImageLoader
     * @param selectionManager EMSelectionManager
     * @param sessionManager VtaDbSessionManager
     * @param vtoApp VtoApp
     * @param vboDbServer VboDBServer
     * @param client EMClient
     */
    public VttlCmdHandler( BufferedFrame       frame, 
                           ImageLoader         imgContainer, 
                           EMSelectionManager  selectionManager,
                           VtaDbSessionManager sessionManager,
                           VtoApp              vtoApp,
                           VboDBServer         vboDbServer,
                           EMClient            client
                           ) 
    {
        this(frame, imgContainer, selectionManager, sessionManager, vtoApp, vboDbServer);

        // The EMClient is kept only for onStreamsSetup, which hands it to the streams wizard.
        m_client = client;
    }

    /**
     * Constructor for EM Web Application
     * @param frame BufferedFrame
     * @param imgContainer ImageLoader
     * @param selectionManager EMSelectionManager
     * @param sessionManager VtaDbSessionManager
     * @param vtoApp VtoApp
     * @param vboDbServer VboDBServer
     * @param webApplication WebApplication
     */
    public VttlCmdHandler( BufferedFrame       frame, 
                           ImageLoader         imgContainer, 
                           EMSelectionManager  selectionManager,
                           VtaDbSessionManager sessionManager,            
                           VtoApp              vtoApp,
                           VboDBServer         vboDbServer,
                           WebApplication m_webApplication
                           ) 
    {
        this(frame, imgContainer, selectionManager, sessionManager, vtoApp, vboDbServer);

        // The parameter has the same name as the field, so this. is required to reach the field;
        // without it the parameter would just be assigned to itself and the field would stay null.
        this.m_webApplication = m_webApplication;
    }



    /**
     * This routine adds listeners to an adapter
     * @param adapter SystemCommandAdapter
     */
    public void setAdapter(SystemCommandAdapter adapter) 
    {
        // The system listener receives SystemEvents, of which only id 911 is handled, in
        // commandIssued(SystemEvent).
        adapter.addSystemListener(this);
        // Each id added here is delivered to commandIssued(CommandEvent); an id with no case in
        // that switch only sets and resets the cursor. Ids whose work runs in a StatusDialog come
        // back through execute under the id the dialog was built with.
        adapter.addCommandListener(this, 911);  // delete key
        adapter.addCommandListener(this, 6001); // drop

        adapter.addCommandListener(this, 6040); // drop template
        adapter.addCommandListener(this, 6120); // new mgrp
        adapter.addCommandListener(this, 6121); // add obj
        adapter.addCommandListener(this, 6122); // drop
        adapter.addCommandListener(this, 6123); // new snapgrp
        adapter.addCommandListener(this, 6124); // add obj to snapgrp
        adapter.addCommandListener(this, 6125); // drop
        adapter.addCommandListener(this, 6126); // new rgrp
        adapter.addCommandListener(this, 6127); // add obj rgrp
        adapter.addCommandListener(this, 6128); // drop
        adapter.addCommandListener(this, 6130); // new template
        adapter.addCommandListener(this, 6132); // copy template
        adapter.addCommandListener(this, 6133); // compare template
        adapter.addCommandListener(this, 6134); // add template obj
        adapter.addCommandListener(this, 6136);
        adapter.addCommandListener(this, 6137); // off line
        adapter.addCommandListener(this, 6138); // off line
        adapter.addCommandListener(this, 6139); // drop
        adapter.addCommandListener(this, 6140); // drop
        adapter.addCommandListener(this, 6160); // new rmsi
        adapter.addCommandListener(this, 6161); // new rmsl
        adapter.addCommandListener(this, 6162); // drop
        // Ids 6180 and 6181 open the setup wizard in modes 1 and 2; 6014 below opens it in mode 0.
        adapter.addCommandListener(this, 6180); // setup wizard, mode 1
        adapter.addCommandListener(this, 6181); // setup wizard, mode 2
        adapter.addCommandListener(this, 6014); // setup
        // The IAS ids 6200 to 6202 first check the database version through isIasSupported; 6203
        // runs a refresh inside a StatusDialog without that check.
        adapter.addCommandListener(this, 6200); // IAS create template
        adapter.addCommandListener(this, 6201); // IAS prepare for export
        adapter.addCommandListener(this, 6202); // IAS post instantiation cleanup
        adapter.addCommandListener(this, 6203); // IAS refresh now
        adapter.addCommandListener(this, 6204); // streams setup

    }

    /**
     * commandIssued
     *
     * @param event SystemEvent
     * @return boolean
     */
    public boolean commandIssued(SystemEvent event)
    {
        // Returns true when this handler took the event. For 911 that happens whenever the first
        // selection is of vxx type 110 or 112, even if the user then declines the drop; every
        // other id returns false.
        switch (event.getCommandId())
        {
            //currently, only handling implicit command drop cmd
            case 911:
                ///////////////////////////////////////////////////////////////////////
                //
                // action for delete key
                // the following applies to drops of the Master and Snapshot group nodes.
                //
                //Ask user & comply.
                //
                if (!removingReplicationType())
                    return false;

                // OKToDrop stores the object and group drop flags; the StatusDialog built with id
                // 6001 then reaches doDrop through execute, which reads them back.
                if (OKToDrop(event))
                {
                    StatusDialog dlg = new StatusDialog(m_frame, this, m_imgContainer, 6001);
                    dlg.doModal();
                }
                return true;

            default: return false;
        }
    }

    /**
     * A rather simple test.
     *
     * @return TRUE if the first selection is of vxx type 110 or 112
     */
    private boolean removingReplicationType()
    {
        //double check, we should not be here for any other replication type nodes
        EMSelection[] selections = m_selectionManager.getAllSelections();
        // Only the first selection is examined. Example: selections whose first vxx type is 112
        // give true, and one whose first type is 135 gives false, as does an empty or null array.
        if (selections != null && selections.length != 0)
        {
            int vxxType = selections[0].getVxxType();
            if ( vxxType == 110 ||
                    vxxType == 112) return true;
        }

        return false;
    }


    //////////////////////////////////////////////////////////////////////////////////////
    private boolean isIasSupported()
    {

        // The selected session and the version string go to VttlMenuFactory.isOracleVersion; on
        // false the user sees message 5800 and the IAS command stops there.
        if( VttlMenuFactory.isOracleVersion( getSelectedSession(), "8.1.7"))
            return true;


        VtolUtility.displayError(m_frame, msgBundle.getMessage("5800", false));
        return false;

    }

    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param event CommandEvent
     */
    public void commandIssued(CommandEvent event)
    {

        // The wait cursor is set before the switch and reset after it; many branch handlers also
        // set and reset it themselves, and the final reset restores the default whichever branch
        // ran.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        StatusDialog dlg;

        switch (event.getCommandId())
        {

            // All drop ids share one path: OKToDrop asks and records, and the StatusDialog always
            // uses id 6001 so execute goes to doDrop, which picks the action from the selection's
            // vto type rather than from the command id.
            case 6001:
            case 6122:
            case 6125:
            case 6128:
            case 6139:
            case 6140:
            case 6162:
                if (OKToDrop(event))
                {
                    dlg = new StatusDialog(m_frame, this, m_imgContainer, 6001);
                    dlg.doModal();
                }
                break;
                
            case 6014:
                onSetupWizard(0);
                break;
                
            // Template drop: only a 1 from the confirmation alert opens the StatusDialog, and
            // execute then calls dropTemplate with objectsRemovedToo true.
            case 6040:
                if (giveThemAWarning(msgBundle.getMessage("8031", false)))
                {
                    dlg = new StatusDialog(m_frame, this, m_imgContainer, 6040);
                    dlg.doModal();
                }
                break;

            // Same confirmation pattern as 6040 with message 8032, but execute sends 6043 to
            // dropTemplateObject.
            case 6043:
                if (giveThemAWarning(msgBundle.getMessage("8032", false)))
                {
                    dlg = new StatusDialog(m_frame, this, m_imgContainer, 6043);
                    dlg.doModal();
                }
                break;

            // A new master group goes through the generic create path with the VtolMasterGroup
            // class and the selected node's vxx type.
            case 6120:
                onCreateObject("oracle.sysman.vto.vtol.repmgr.VtolMasterGroup");
                break;

            // Adding to a master group runs entirely inside the StatusDialog callback, so
            // onAddObjectToMasterGroup can post progress text for each object.
            case 6121:
                dlg = new StatusDialog(m_frame, this, m_imgContainer, 6121);
                dlg.doModal();
                break;
                
            case 6123:
                onSnapshotGroupWizard();
                break;

            case 6124:
                addObjectToSnapshotGroup();
                break;

            case 6126:
                onCreateRefreshGroup();
                break;

            // Adding to a refresh group also runs through the StatusDialog callback, reaching
            // onAddToRefreshGroup with the dialog.
            case 6127:
                dlg = new StatusDialog(m_frame, this, m_imgContainer, 6127);
                dlg.doModal();
                break;

                // PROCEDURAL TEMPLATE FUNCTIONS

            case 6130:
                onCreateTemplateWizard();
                break;

            case 6132:
                onCopyTemplate();
                break;

            case 6133:
                onCompareTemplate();
                break;

            case 6134:
                onAddObjectsToTemplate();
                break;

            case 6137:
            case 6138:
                onOffLine();
                break;

            // Snapshot item and snapshot log creation both go through onCreateObject with a fixed
            // class name; the vxx type passed on is the selected node's.
            case 6160:
                onCreateObject("oracle.sysman.vto.vtol.repmgr.VtolRMOneSnapshotItem");
                break;

            case 6161:
                onCreateObject("oracle.sysman.vto.vtol.repmgr.VtolRMSnapshotLog");
                break;

            case 6180:
                onSetupWizard(1);
                break;

            case 6181:
                onSetupWizard(2);
                break;

            // Created directly rather than through a wizard (useWizard false), with vxx object id
            // 135 and the selected session; the same vxx type 135 is what selectionIsIasTemplate
            // tests for.
            case 6200:
                if( isIasSupported())
                {
                    VtoCreateParameter cp = new VtoCreateParameter();
                    cp.vtoApp       = m_vtoApp;
                    cp.vboDbServer  = m_vboDbServer;
                    cp.imgContainer = m_imgContainer;
                    cp.frame        = m_frame;
                    cp.sess         = getSelectedSession();
                    cp.vxxObjectId  = 135;
                    cp.classString  = ("oracle.sysman.vto.vtol.repmgr.VtolIasTemplate");
                    cp.useWizard    = false;
                    VtoDBObjectCommandHandler.doCreate(cp);
                }
                break;

            case 6201:
                onPrepareForExport();
                break;

            case 6202:
                onPostInstCleanup();
                break;

            // Refresh of an instantiated IAS template happens in onRefreshNow through the
            // StatusDialog callback.
            case 6203:
                dlg = new StatusDialog(m_frame, this, m_imgContainer, 6203);
                dlg.doModal();
                break;
                
                
            case 6204:              
                onStreamsSetup();  
                break;
                
            default:
                break;
        }
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

    }



    /**
     * Returns the first selection's id, or null when nothing is selected; both callers use it only
     * after selectionIsIasTemplate has confirmed the type.
     */
    private String getSelectedIasTemplateName() {
        String template_name = null;

        EMSelection[] selections = m_selectionManager.getAllSelections();
        if (selections != null && selections.length != 0)
            template_name = selections[0].getID();

        return template_name;
    }


    /**
     * True only when the first selection has vxx type 135; otherwise the IAS dialogs below receive
     * a null template name.
     */
    private boolean selectionIsIasTemplate() {

        // Check to see that the context menu was not selected from the root
        // folder.
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if ((selections != null) && (selections.length > 0)) {
            return (selections[0].getVxxType() == 135);
        }

        return false;   // No selections so must be a root menu.

    }




    /**
     * Builds a VtoObject for the named template as a VtolIasTemplate and passes a
     * VtoAdminObjectEvent with code 1 to the app's event adapter through objectModified, so views
     * listening for that object can update. Called only after a dialog reports it was not
     * cancelled.
     */
    private void refreshIasTemplateEmbeddedPropertySheets(String template_name, VdbIDLSession session) {

        VtoObject       vto_object;
        VtoAdminObjectEvent   event;

        vto_object = RMUtility.createVtoObject( template_name,
                "oracle.sysman.vto.vtol.repmgr.VtolIasTemplate",
                session,
                m_vboDbServer);

        event = new VtoAdminObjectEvent(vto_object, 1);
        m_vtoApp.getVtoEventAdapter().objectModified(event);

    }



    /**
     * Checks run in order: version support, then the OMS connection when a client runtime is set,
     * then the detail view's detailChanging(); a false from any of them returns before the dialog
     * opens.
     */
    private void onPrepareForExport() {
        //need to check we're connected for too
        if( !isIasSupported()) return;

        if ((m_clientRuntime != null) && (m_clientRuntime.isConnectedToOMS() == false)) {
            VtolUtility.displayError( m_frame, 
                                      msgBundle.getMessage("5801", false));
            return;
        }


        // The navigation tree is looked up through the client runtime resource EMSDK_NAV_TREE_RSC,
        // the same lookup refreshDetail uses.
        VtaEmTree emTree = (VtaEmTree)m_clientRuntime.getResource("EMSDK_NAV_TREE_RSC");
        boolean fireEvent = emTree.getDetailView().detailChanging();
        if (!fireEvent) {
            return;
        }



        try {

            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);


            // When the selection is an IAS template its name is prefilled; otherwise the dialog
            // receives null.
            String template_name = null;
            if (selectionIsIasTemplate()) {
                template_name = getSelectedIasTemplateName();
            }



            VdbIDLSession           session = getSelectedSession();
            VtolIasPrepForExportDialog  dlg = new VtolIasPrepForExportDialog( m_frame,
                    session,
                    m_vboDbServer,
                    template_name);

            // userCancelled and getTemplateName are read right after setVisible returns, and the
            // refresh uses the name the dialog reports rather than the prefilled one.
            dlg.setVisible(true);


            //refresh embedded property sheets.
            if (!dlg.userCancelled()) {
                refreshIasTemplateEmbeddedPropertySheets(dlg.getTemplateName(), session);

            }//if

        }

        catch (VdbLostConnectionException vdbLostConnectionException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbLostConnectionException.reason);
        }
        catch (VdbSQLException vdbSQLException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbSQLException.reason, 
                                      vdbSQLException.sqlStmt);
        }
        finally {

            // The cursor is restored here whether the dialog finished normally or a database
            // exception was shown.
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }

    }




    /**
     * Same flow as onPrepareForExport using the post-instantiation cleanup dialog, but without the
     * OMS connection and detail view checks.
     */
    private void onPostInstCleanup() {
        if( !isIasSupported()) return;

        try {

            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);


            String template_name = null;
            if (selectionIsIasTemplate()) {
                template_name = getSelectedIasTemplateName();
            }



            VdbIDLSession           session = getSelectedSession();
            VtolIasPostInstantiationCleanupDialog  dlg = new VtolIasPostInstantiationCleanupDialog( m_frame,
                    session,
                    m_vboDbServer,
                    template_name);

            dlg.setVisible(true);


            //refresh embedded property sheets.
            if (!dlg.userCancelled()) {
                refreshIasTemplateEmbeddedPropertySheets(dlg.getTemplateName(), session);

            }//if

        }

        catch (VdbLostConnectionException vdbLostConnectionException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbLostConnectionException.reason);
        }
        catch (VdbSQLException vdbSQLException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbSQLException.reason, 
                                      vdbSQLException.sqlStmt);
        }
        finally {

            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }

    }



    /**
     * Runs inside the StatusDialog for id 6203. The selection becomes a VtoObject of its own vto
     * type and is narrowed to an instantiated IAS template; a null at either step ends the command
     * without a message. init(1) runs before refresh, and an insufficient init is reported as
     * message 2003.
     */
    private void onRefreshNow( StatusDialog dlg)
    {

        VtoObject vto;

        vto = createVtoObject();
        if (vto == null) return;

        VbolInstantiatedIasTemplate vboTemplate =
            VbolInstantiatedIasTemplateHelper.narrow(vto.getBackendObj());

        if (vboTemplate == null) return;


        try
        {
            dlg.setText( msgBundle.getMessage("3860",false));

            vboTemplate.init(1);

            vboTemplate.refresh();
        }
        catch (VboInitFailureException e)
        {
            VtolUtility.displayError( m_frame, 
                                      e.reason);
        }
        catch (VbolTemplateMethodFailedException e)
        {
            VtolUtility.displayError( m_frame, 
                                      e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError( m_frame, 
                                      msgBundle.getMessage("2003"));
        }
    }


    /**
     * Sets the client runtime.
     * @param runtime ClientRuntime
     */
    public void setClientRuntime(ClientRuntime runtime)
    {
        // Needed before commands that use the navigation tree or the target manager; until it is
        // called getTargetList returns an empty list.
        m_clientRuntime = runtime;
    }

    ///////////////////////////////////////////////////////////////////
    //
    // TEMPLATE MEMBERS

    /**
     * onCompareTemplate
     */
    private void onCompareTemplate()
    {
        // The selection is built as a VtolTemplate whatever its own vto type is, and init(1) loads
        // it before the compare dialog opens; an init failure is only traced.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        VtoObject vto = createVtoObject("oracle.sysman.vto.vtol.repmgr.VtolTemplate");
        if (vto == null)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }


        VdbIDLSession session = getSelectedSession();

        if (session == null) return;

        try
        {
            VbolTemplate tmpl = VbolTemplateHelper.narrow(vto.getBackendObj());
            tmpl.init(1); 
            
            VtolTemplateCompareDialog dlg = new VtolTemplateCompareDialog( m_imgContainer, 
                                                                           m_frame, 
                                                                           tmpl);
            dlg.doModal();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
        catch (VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VttlCommandHandler.retry: " + e.getMessage());
        }
    }

    /**
     * Gets confirmation to proceed with an operation
     *
     * @param msg_text String
     * @return boolean
     */
    private boolean giveThemAWarning(String msg_text) {
        // Yes/no confirmation used by the template drops: the alert defaults to button 2, and only
        // a result of 1 counts as consent, so any other answer cancels.
        AppAlert oAlert = new AppAlert( m_frame, 
                                        1, 
                                        3);

        oAlert.setMessage(msg_text);
        oAlert.setDefaultButton(2);

        int nResult = oAlert.runAlert();

        return (nResult == 1);
    }

    /**
     * This routine creates a VtoObject for the current selection.
     *
     * @return VtoObject
     */
    private VtoObject createVtoObject()
    {
        // An empty type string makes createVtoObjects use the selection's own vto type.
        return createVtoObject("");
    }


    /**
     * createTheVtoObject
     *
     * @param objectTypeToUse String The VtoObject type to use when creating the
     * vto object
     * @return VtoObject
     */
    private VtoObject createVtoObject(String objectTypeToUse)
    {

        // A null id makes createVtoObjects use the selection's own id.
        return createVtoObjects(objectTypeToUse, null);

    }

    /**
     * createVtoObjects
     *
     * @param objectTypeToUse String
     * @param id String
     * @return VtoObject
     */
    private VtoObject createVtoObjects(String objectTypeToUse, String id)   
    {
        //we need to do this here as the body of 
        //this method can take quite some time to run.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        VtoObject vto = null;

        EMSelection[] selections = m_selectionManager.getAllSelections();
        if (selections != null && selections.length != 0)
        {
            String objTypeString;

            //an empty type means the selection's own vto type is used
            if (objectTypeToUse.equals("")) 
                objTypeString = selections[0].getVtoType();
            else
                objTypeString = objectTypeToUse;

            VdbIDLSession session = getSelectedSession();
            if (id == null)
            {
                id = selections[0].getID();
            }

            // RMUtility builds the object from the id, the class name, the session from
            // getSelectedSession and the backend server; with no selection the method returns
            // null, which every caller in this class checks.
            vto = RMUtility.createVtoObject(id, objTypeString, session, m_vboDbServer);
        }//if

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);


        return vto;
    }


    /**
     * This method is used in CommandHandler classes to present the VtoObject with the global adminstration event
     * listener
     */
    public static void addTheAppAdapter(VtoObject vtoWizardObject)
    {
        // Registers the app's event adapter as admin listener on the object; it reads the static
        // m_vtoApp, so a handler must have been constructed before this is called.
        vtoWizardObject.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
    }
    
    /**
     * addToTheVtoAdminListener
     *
     * @param vtoWizardObject VtoWizardObject
     */
    public static void addToTheVtoAdminListener(VtoWizardObject vtoWizardObject) 
    {
        // Same registration for wizard objects; the wizard launchers here call it before
        // createWizard.
        vtoWizardObject.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
    }



    /**
     * onCreateObject
     *
     * @param className String
     */
    private void onCreateObject(String className)
    {
        // A missing selection and a selection without a target session both show message 9069;
        // otherwise creation is passed to VtoDBObjectCommandHandler.doCreate with the selected
        // node's vxx type and the given class name.
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if (selections == null || selections.length == 0)
        {
            showUserMessage(msgBundle.getMessage("9069", false),
                            0);
            return;
        }

        int vxxType = selections[0].getVxxType();

        VdbIDLSession session = selections[0].getTargetSession();

        if (session == null)
        {
            showUserMessage(msgBundle.getMessage("9069", false),
                            0);
        }
        else
        {
            VtoDBObjectCommandHandler.doCreate( m_vtoApp, 
                                                m_vboDbServer, 
                                                m_imgContainer, 
                                                m_frame, 
                                                session, 
                                                vxxType, 
                                                className);
        }
    }


    /**
     * onCreateRefreshGroup
     */
    private void onCreateRefreshGroup()
    {
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if (selections == null || selections.length == 0)
        {
            showUserMessage(msgBundle.getMessage("9069", false),
                            0);
            return;
        }


        selections[0].getVxxType();

        VdbIDLSession session = selections[0].getTargetSession();

        if (session == null)
        {
            showUserMessage(msgBundle.getMessage("9069", false),
                            0);
            return;
        }


        // The refresh group object is created for the selected session, hooked to the app's event
        // adapter, and shown in the property sheet manager rather than a wizard. A creation
        // failure is traced, and shown in an alert only when it carries a non-empty message.
        try
        {
            VtolRMRefreshGroup refGrp = new VtolRMRefreshGroup( session, 
                                                                m_vboDbServer);
            refGrp.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());

            m_vtoApp.getVtoPSManager().show(refGrp);



        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtoCreationFailureException: " + e.getMessage(), 15);

            //may be null if created via the web application
            BufferedFrame frame = (m_frame != null) ? m_frame : new BufferedFrame();
            if (e.getMessage() != null && !e.getMessage().equals(""))
            {
                ((AppAlert) new ExceptionAlert(frame, e, 0, 1)).runAlert();
            }
        }
    }


    /**
     * doSelectionTest
     *
     * @param classType String
     * @param errMessage String
     * @return boolean
     */
    private boolean doSelectionTest(String classType, String errMessage)
    {
        //  Get the information about the selected nodes
        EMSelection[] selections = m_selectionManager.getAllSelections();
        // Four checks in order: a selection exists, the first node is not a folder, its vto type
        // equals classType exactly, and it has a target session. The first three failures show
        // errMessage, the last shows message 2006, and each returns false. Example: a folder node
        // of the right type still fails at the second check.
        if (selections == null || selections.length <= 0)
        {
            showUserMessage(errMessage, 0);

            return false;
        }


        if (selections[0].isNodeTypeFolder())
        {
            showUserMessage(errMessage, 0);

            return false;
        }

        // Exact match, so a vto type string with anything after the class name fails this test.
        if (!selections[0].getVtoType().equals(classType))
        {
            showUserMessage(errMessage, 0);
            return false;
        }

        //check that session is non null to detect broken links (or whatever)
        //between the repository and the physical db
        VdbIDLSession ses = selections[0].getTargetSession();
        if (ses == null)
        {
            showUserMessage(msgBundle.getMessage("2006", false),
                            0);

            return false;
        }
        return true;
    }


    /**
     * onAddToRefreshGroup
     *
     * @param dlg StatusDialog
     */
    private void onAddToRefreshGroup(StatusDialog dlg)
    {
        //if no selection has been made then check

        if (!doSelectionTest("oracle.sysman.vto.vtol.repmgr.VtolRMRefreshGroup", msgBundle.getMessage("9065", false))) return;

        // Runs inside the StatusDialog for id 6127, after doSelectionTest has confirmed a refresh
        // group node with a session.
        VtoObject vto = createVtoObject();
        if (vto == null) return;

        VbolRefreshGroup vboRefGrp =
            VbolRefreshGroupHelper.narrow(vto.getBackendObj());
        if (vboRefGrp == null) return;

        try
        {
            // Both init levels are called before getSnapshots, whose result becomes the list of
            // current members handed to the add dialog.
            vboRefGrp.init(1);
            vboRefGrp.init(2);

            //list of currently added snapshots in the refresh group
            //to which the user wishes to add.
            VbolSnapshot[] snapshots = vboRefGrp.getSnapshots();
            VxxlSnapshotList addedSnaps = new VxxlSnapshotList();
            for (int i = 0; i < snapshots.length; i++)
            {
                addedSnaps.addSnapshot(snapshots[i]);
            }

            //select the snapshots to add from the dialog
            VtolAddSnapDialog addSnapDialog = new VtolAddSnapDialog( m_frame, 
                                                                     vboRefGrp, 
                                                                     addedSnaps, 
                                                                     m_imgContainer);
            // Only a 0 from doModal goes on. Each chosen snapshot is added separately and a
            // database error on one is shown while the loop moves on, so with three chosen and the
            // second failing, the first and third are still added; the object is then marked
            // modified once.
            if (addSnapDialog.doModal() == 0)
            {
                Enumeration addSnaps = addSnapDialog.getSnapshots().elements();
                while (addSnaps.hasMoreElements())
                {
                    VbolSnapshot snap = (VbolSnapshot) addSnaps.nextElement();
                    try
                    {
                        // The status line names each snapshot as schema.name through message 9100
                        // before it is added.
                        dlg.setText(msgBundle.getMessage("9100", false, new Object[]{ snap.schema + "." + snap.name}));
                        vboRefGrp.addSnapshot(snap);
                    }
                    catch (VdbLostConnectionException vdbLostConnectionException)
                    {
                        VtolUtility.displayError( m_frame, 
                                                  vdbLostConnectionException.reason);

                    }
                    catch (VdbSQLException vdbSQLException)
                    {
                        VtolUtility.displayError( m_frame, 
                                                  vdbSQLException.reason, 
                                                  vdbSQLException.sqlStmt);
                    }
                }//while
                ((VtolDBObject) vto).notifyObjectModified();

            }//if

        }
        catch (VboInitFailureException e)
        {
            VtolUtility.displayError( m_frame, 
                                      e.reason);
        }
        catch (VboInsufficientInitException e)
        {
            // An insufficient init is only traced here, with no message to the user.
            VxxtTRACE.out("VboInsufficientInitException");
        }


    }


    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param dlg StatusDialog
     */
    private void onAddObjectToMasterGroup(StatusDialog dlg)
    {
        //if no selection has been made then check
        if (!doSelectionTest("oracle.sysman.vto.vtol.repmgr.VtolMasterGroup", msgBundle.getMessage("2005", false))) return;

        // Runs inside the StatusDialog for id 6121, after doSelectionTest has confirmed a master
        // group node with a session.
        VtoObject vto = createVtoObject();
        if (vto == null) return;

        VbolMasterGroup vboMasterGroup =
            VbolMasterGroupHelper.narrow(vto.getBackendObj());
        if (vboMasterGroup == null) return;

        try
        {
            // Three init levels are loaded, in this order, before getIsMasterDef,
            // getIsReplicationActive, getRepObjects and getCountRepSites are read.
            vboMasterGroup.init(4);
            vboMasterGroup.init(1);
            vboMasterGroup.init(2);

            // A group without a master definition shows message 9068 and nothing else happens.
            if (!vboMasterGroup.getIsMasterDef())
            {
                //no master group exists, the child node should not have been selectable
                //via the user interface
                showUserMessage(msgBundle.getMessage("9068", false), 0);
                return;
            }
            //provide some stop information to the user
            dlg.setText(msgBundle.getMessage("9088", false));

            //if replication is running you cannot remove objects from master group
            if (vboMasterGroup.getIsReplicationActive())
            {

                // The three-argument showUserQuestion is used, so message 9552 is the text and
                // 9551 the title; only a result of 1 stops replication and continues, and anything
                // else returns with nothing added.
                if (showUserQuestion(msgBundle.getMessage("9552", false),
                                     msgBundle.getMessage("9551", false),
                                     0) == 1)
                {

                    //tell the user that replication is being stopped
                    dlg.setText(msgBundle.getMessage("9029", false));
                    vboMasterGroup.setReplicationActive(false);
                }
                else
                {
                    //the users' bottled it so nothing more to do my friend
                    return;
                }
            }

            // The dialog receives the group's current objects alongside the group itself.
            VxxlRepObjectList addedObjs = new VxxlRepObjectList();
            VbolRepObject[] objs = vboMasterGroup.getRepObjects();
            for (int i = 0; i < objs.length; i++)
            {
                addedObjs.addObject(objs[i]);
            }

            VtolAddObjsDialog dlgAddObjs = new VtolAddObjsDialog( m_frame, 
                                                                  vboMasterGroup, 
                                                                  addedObjs, 
                                                                  m_imgContainer);

            if (dlgAddObjs.doModal() == 0)
            {
                //if there is more than one master site then there are more questions
                //to ask.
                boolean masterSiteMode;

                // Example: 3 replication sites give true, so the characteristics dialog is shown;
                // 1 site gives false, and every object keeps useExisting and copyRows true.
                if (vboMasterGroup.getCountRepSites() > 1)
                    masterSiteMode = true;
                else
                    masterSiteMode = false;

                boolean userPrompted = false;
                boolean useExisting = true;
                boolean copyRows = true;

                //the users' selections
                VxxlRepObjectList addObjs = dlgAddObjs.getObjectsToAdd();

                Enumeration enumeration = addObjs.elements();
                while (enumeration.hasMoreElements())
                {
                    // Tables go through an alternate key check before anything else; other object
                    // types skip it.
                    VbolRepObject object = (VbolRepObject) enumeration.nextElement();

                    ////////////////////////////////////////////////////////////////////////////////
                    //
                    // ALTERNATE KEYS
                    // if this is a table then check that the alternate keys have been set
                    if (object.type == RepObjType.TABLE)
                        setAlternateKey(object, vboMasterGroup);


                    ////////////////////////////////////////////////////////////////////////////////
                    //
                    // MASTER SITE MODE
                    //
                    if (masterSiteMode && !userPrompted)
                    {
                        VtolSetMObjCharDialog dialog;


                        // The characteristics dialog title is message 3100, a colon and the
                        // schema.name of the object that triggers the prompt.
                        String title = msgBundle.getMessage("3100", false) + ": " +
                                       object.schema + "." + object.name;

                        dialog = new VtolSetMObjCharDialog(m_frame, title, object.type);
                        // userPrompted becomes true only when the dialog returns 1, and its
                        // answers are then reused for every later object. Otherwise the dialog
                        // appears again for the next object: with objects A and B and A's dialog
                        // returning 0, B is asked again, while A still gets that dialog's values.
                        userPrompted = (dialog.doModal() == 1);

                        useExisting = dialog.getUseExisting();
                        copyRows = dialog.getCopyRows();

                    }

                    // The current flags are copied onto each object just before it is added.
                    object.useExisting = useExisting;
                    object.copyRows = copyRows;

                    // executeAdd catches database errors for each object on its own, so one
                    // failure does not stop the remaining adds.
                    executeAdd(object, VbolMasterGroupHelper.narrow(vboMasterGroup), dlg);

                }//while

                ((VtolDBObject) vto).notifyObjectModified();
            }//if
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException");
        }
        catch (VboInitFailureException e)
        {
            VtolUtility.displayError( m_frame, 
                                      e.reason);
        }
        catch (VdbLostConnectionException vdbLostConnectionException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbLostConnectionException.reason);

        }
        catch (VdbSQLException vdbSQLException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbSQLException.reason, 
                                      vdbSQLException.sqlStmt);
        }
    }




    /**
     * executeAdd
     *
     * @param object VbolRepObject
     * @param vboMasterGroup VbolMasterGroup
     * @param dlg StatusDialog
     */
    private void executeAdd( VbolRepObject object, 
                             VbolMasterGroup vboMasterGroup, 
                             StatusDialog dlg)
    {

        try
        {
            // The status dialog shows the object's schema.name through message 9101 before the
            // add, so the user can see which object is being processed.
            dlg.setText(msgBundle.getMessage("9101", false, new Object[]{ object.schema + "." + object.name}));
            vboMasterGroup.addRepObject(object);
        }
        catch (VdbLostConnectionException vdbLostConnectionException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbLostConnectionException.reason);

        }
        catch (VdbSQLException vdbSQLException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbSQLException.reason, 
                                      vdbSQLException.sqlStmt);
        }
    }



    ////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * setAlternateKey
     *
     * @param obj VbolRepObject
     * @param dbObject VboDBObject
     */
    private void setAlternateKey( VbolRepObject obj, 
                                  VboDBObject dbObject)
    {
        // The CheckPrimaryKey statement is filled with the object's name then its schema, in that
        // order, and run through the group's backend object. Zero rows opens the alternate key
        // dialog for this object; one or more rows leaves it alone. Query errors are shown, and
        // the caller still goes on to add the object.
        VtolRepObjectsSQLList sqll = new VtolRepObjectsSQLList();
        VdbParamList paramList = new VdbParamList();
        paramList.addItem(obj.name);
        paramList.addItem(obj.schema);

        VdbSQLItem sqlItem = sqll.getSQLItem("CheckPrimaryKey");
        try
        {
            VdbStringResultSet srs = new VdbStringResultSet(dbObject.executeQuery(sqlItem.doSubs(paramList)));
            //no primary key found, so ask for an alternate key
            if (srs.getNumRows() == 0)
                new VtolSetAltKeyDialog(m_frame, VbolRMBaseObjectHelper.narrow(dbObject), obj);
        }
        catch (VdbLostConnectionException vdbLostConnectionException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbLostConnectionException.reason);

        }
        catch (VdbSQLException vdbSQLException)
        {
            VtolUtility.displayError( m_frame, 
                                      vdbSQLException.reason, 
                                      vdbSQLException.sqlStmt);
        }
    }


    ////////////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     */
    private void addObjectToSnapshotGroup()
    {
        //if no selection has been made then check
        if (!doSelectionTest("oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup", msgBundle.getMessage("9091", false))) return;

        // Runs straight from command 6124, not through a StatusDialog, after doSelectionTest has
        // confirmed a snapshot group node.
        VtoObject vto = createVtoObject();
        if (vto == null) return;

        VbolSnapshotGroup vboSnapshotGroup =
            VbolSnapshotGroupHelper.narrow(vto.getBackendObj());
        if (vboSnapshotGroup == null) return;

        // The session is read again from the first selection, which doSelectionTest has already
        // checked is non-null.
        EMSelection[] selections = m_selectionManager.getAllSelections();
        VdbIDLSession session = selections[0].getTargetSession();

        if (session == null) return;

        VtoDBDynamicWizard dynamicWizard = new VtoDBDynamicWizard( m_imgContainer, 
                                                                   true, 
                                                                   true);
        try
        {
            // init(1) and init(4) are called before getObjectName and getLinkToMaster; the wizard
            // gets the two joined by one space, so group G with link L gives "G L".
            vboSnapshotGroup.init(1);
            vboSnapshotGroup.init(4);

            String name = vboSnapshotGroup.getObjectName() + " " + vboSnapshotGroup.getLinkToMaster();

            VtolSnapshotGroupWizard wizard = new VtolSnapshotGroupWizard( name, 
                                                                          session, 
                                                                          0, 
                                                                          m_vboDbServer);


            dynamicWizard.createWizard(wizard, m_frame);

            ((VtolDBObject) vto).notifyObjectModified();

        }
        catch (VboInsufficientInitException e)
        {
            VtolUtility.displayError( m_frame, 
                                      msgBundle.getMessage("2003", false));
        }
        catch (VboInitFailureException e)
        {
            VtolUtility.displayError( m_frame, 
                                      e.reason);
        }
        catch (VtoCreationFailureException e)
        {
            // A wizard creation failure is only traced; the object is then not marked modified.
            VxxtTRACE.out("VtoCreationFailureException in VtolRepObjectsPage.onAdd" + e.getMessage());
        }


    }





    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param dlg StatusDialog
     */
    private void dropMasterGroup(StatusDialog dlg)
    {
        //class varaiables support on this drop request
        if (m_vtoDropObject == null) return;

        // Relies on OKToDrop having stored a VtolMasterGroup in m_vtoDropObject and the drop flags
        // from the group dialog; the cast assumes the stored object matches the master group
        // branch doDrop chose.
        VtolMasterGroup vtoMG = (VtolMasterGroup) m_vtoDropObject;

        vtoMG.removeMasterGroup(m_bDropObjects, m_bDropAllSites, m_frame, dlg);
        // Listeners are told of the removal after removeMasterGroup returns.
        vtoMG.notifyObjectRemoved();
    }



    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param dlg StatusDialog
     * @param objectsRemovedToo boolean
     */
    private void dropTemplate(StatusDialog dlg, boolean objectsRemovedToo)
    {
        // Used both from the 6040 confirmation (objectsRemovedToo true) and from doDrop for a
        // template node (false); the removal itself is done by VtolTemplate.removeTemplate, with
        // the status dialog for progress.
        VtoObject vto = createVtoObject();
        if (vto == null) return;

        VtolTemplate tmpl = (VtolTemplate) vto;

        tmpl.removeTemplate(m_frame, dlg, objectsRemovedToo);

    }



    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param dlg StatusDialog
     * @param objectsRemovedToo boolean
     */
    private void dropTemplateObject(StatusDialog dlg, boolean objectsRemovedToo)
    {

        VtoObject vto = createVtoObject();
        if (vto == null) return;

        VtolTemplate tmpl = (VtolTemplate) vto;

        // With true, as execute passes for 6043, every object of the template is removed; with
        // false nothing happens.
        if (objectsRemovedToo)
        {
            tmpl.removeAllObjects(m_frame, dlg);
        }
    }



    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param dlg StatusDialog
     */
    private void dropSnapshotGroup(StatusDialog dlg)
    {

        //class varaiables support on this drop request
        if (m_vtoDropObject == null) return;

        // Only the drop-objects flag applies to snapshot groups; m_bDropAllSites is not used here.
        VtolSnapshotGroup vtoSG = (VtolSnapshotGroup) m_vtoDropObject;

        vtoSG.removeSnapshotGroup(m_bDropObjects, m_frame, dlg);
        vtoSG.notifyObjectRemoved();
    }



    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param dlg StatusDialog
     */
    protected void doDrop(StatusDialog dlg)
    {
        // Runs inside the StatusDialog for every drop id. The branch is chosen by exact match on
        // the first selection's vto type: master group, snapshot group and template have their own
        // paths, and any other type is removed directly from the data source.
        EMSelection[] selections = m_selectionManager.getAllSelections();
        //if no selection then nothing to do
        if (selections == null || selections.length == 0)
            return;

        String type = selections[0].getVtoType();

        if (type.equals("oracle.sysman.vto.vtol.repmgr.VtolMasterGroup"))
            dropMasterGroup(dlg);
        else if (type.equals("oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup"))
            dropSnapshotGroup(dlg);

        else if (type.equals("oracle.sysman.vto.vtol.repmgr.VtolTemplate"))
            dropTemplate(dlg, false);

        else
        {
            // Generic path: a new VtoObject is built from the selection rather than reusing
            // m_vtoDropObject, removed from the data source, and announced as removed; a data
            // source error is shown and no removal notice is sent.
            dlg.setText(msgBundle2.getMessage("3085", false));
            VtoObject vto = createVtoObject();
            if (vto != null)
            {
                try
                {
                    vto.getBackendObj().removeFromDataSource();
                    ((VtolDBObject) vto).notifyObjectRemoved();
                }
                catch (VboDataSourceUpdateException vboDataSourceUpdateException)
                {
                    VtolUtility.displayError( m_frame, 
                                              vboDataSourceUpdateException.reason);

                }
            }
        }

    }//doDrop



    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param event CommandEvent
     * @return boolean
     */
    protected boolean OKToDrop(CommandEvent event)
    {
        // Returns false without asking when nothing is selected, when the first node's vxx type is
        // neither 110 nor 112, or when its type is a container.
        EMSelection[] selections = m_selectionManager.getAllSelections();

        //if no selection then nothing to do
        if (selections == null || selections.length == 0)
            return false;

        int vxxType = selections[0].getVxxType();
        if (vxxType != 110 &&
                vxxType != 112)
            return false;

        //you couldnt ever access here for a folder but it doesnt hurt to belt
        //and brace
        if (VxxTypes.isContainerType(selections[0].getType())) return false;

        String objTypeString = selections[0].getVtoType();

        //create the object that is to be dropped, it is kept for the drop itself
        VtoObject vto;

        // A vto type containing a space is cut at the first space before the object is built, so
        // "pkg.Cls extra" becomes "pkg.Cls"; without a space the selection's own type is used
        // unchanged.
        int idx = objTypeString.indexOf(' ');
        if (idx != -1)
            vto = createVtoObject(objTypeString.substring(0, idx));
        else
            vto = createVtoObject();

        if (vto == null) return false;
        // Stored before the user is asked, so a declined drop still leaves this object in the
        // field until the next OKToDrop replaces it.
        m_vtoDropObject = vto;

        //question the user
        VboObject vboObj = vto.getBackendObj();
        String remWarningMsg = vboObj.getRemoveWarning();

        // An empty warning skips every prompt and returns true, so the drop goes ahead without a
        // question; a non-empty one needs a 1 from the alert.
        if (!remWarningMsg.equals(""))
        {
            AppAlert oAlert = new AppAlert( m_frame, 
                                            1, 
                                            3);

            oAlert.setMessage(remWarningMsg);
            oAlert.setDefaultButton(2);

            int nResult = oAlert.runAlert();
            boolean bResult = (nResult == 1);

            //provide some additional information for the master group drop and drop snapshot group dialogs
            if (bResult)
            {
                // The group dialog is shown only when the full, uncut type string is exactly the
                // master or snapshot group class; cancelling it turns the result false.
                if (objTypeString.equals("oracle.sysman.vto.vtol.repmgr.VtolMasterGroup"))
                    bResult = setRepGroupDropAttributes(vboObj, true);
                else if (objTypeString.equals("oracle.sysman.vto.vtol.repmgr.VtolSnapshotGroup"))
                    bResult = setRepGroupDropAttributes(vboObj, false);
            }
            return bResult;
        }

        //there is is no drop dialog which applies for this request.
        return true;


    }//okToDrop



    /**
     * setRepGroupDropAttributes
     *
     * @param vboObj VboObject
     * @param masterGroup boolean
     * @return boolean false if the user cancelled the drop dialog
     */
    private boolean setRepGroupDropAttributes(VboObject vboObj,
                                              boolean masterGroup)
    {
        // The dialog is built around the narrowed master or snapshot group, with a help text of
        // message 4038 or 4039 followed by a colon and the group's name.
        VtolGrpDropDialog vtolGrpDropDialog = null;

        if (masterGroup)
        {
            VbolMasterGroup masterGroupObject = VbolMasterGroupHelper.narrow(vboObj);

            String helpText = msgBundle.getMessage("4038", false) + ": " + masterGroupObject.getObjectName();
            vtolGrpDropDialog = new VtolGrpDropDialog(m_frame, 
                                                      helpText, 
                                                      masterGroupObject);
        }
        else
        {
            VbolSnapshotGroup snapshotGroupObject = VbolSnapshotGroupHelper.narrow(vboObj);

            String helpText = msgBundle.getMessage("4039", false) + ": " + snapshotGroupObject.getObjectName();
            vtolGrpDropDialog = new VtolGrpDropDialog(m_frame, 
                                                      helpText, 
                                                      snapshotGroupObject);
        }

        int ok = vtolGrpDropDialog.doModal();

        // The flags are written only on 0; a cancel returns false and leaves the values from any
        // earlier drop in place.
        if (ok == 0)
        {
            //for master and snapshot group this indicates whether or not all objects are
            //to be dropped from the group
            m_bDropObjects = vtolGrpDropDialog.getDropObjects(); 

            //for an MG only this indicates that any 
            //sites associated with the group are to be removed
            m_bDropAllSites = vtolGrpDropDialog.getDropAllSites(); 

        }
        else
        {
            return false;
        }


        return true;

    }



    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param text String
     * @param btns int
     * @return int
     */
    private int showUserQuestion(String text, int btns)
    {
        // Delegates with an empty title.
        return showUserQuestion(text, "", btns);
    }

    /**
     * showUserQuestion
     *
     * @param text String
     * @param title String
     * @param btns int
     * @return int
     */
    private int showUserQuestion(String text, String title, int btns)
    {
        // Defaults to button 2 and returns the raw runAlert result; the caller compares it against
        // 1.
        AppAlert oAlert = new AppAlert(m_frame, btns, 3);
        oAlert.setTitle(title);
        oAlert.setMessage(text);
        oAlert.setDefaultButton(2);

        return oAlert.runAlert();
    }


    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param text String
     * @param btns int
     */
    private void showUserMessage(String text, int btns)
    {
        // Every caller in this class passes 0 for btns; the title is set to an empty string.
        AppAlert oAlert = new AppAlert(m_frame, btns, 1);
        oAlert.setTitle("");
        oAlert.setMessage(text);
        oAlert.runAlert();
    }


    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param text String
     */
    private void showStatus(String text)
    {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
    }


    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     */
    private void showReady()
    {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }


    ////////////////////////////////////////////////
    private Vector getTargetList()
    {
    	// Returns the names of every target of type oracle_sysman_database known to the target
    	// manager, in the order it gives them. Without a client runtime, or when getTargets throws
    	// InternalException (which is traced), the list is empty.
    	Vector targetlist = new Vector();
    	if(m_clientRuntime == null)
    	return targetlist;
        //
        // Get target names from the target manager
        TargetManager tm =
        		TargetManager.getInstance(m_clientRuntime);
        Target[] targets;
        
        try 
        {
            //get all database targets
        	targets = tm.getTargets("oracle_sysman_database");
        	for (int i = 0; i < targets.length; i++) {
        		// add them to the list
        		targetlist.addElement(targets[i].name);
        	}
        } 
        catch (InternalException e) 
        {
            VxxtTRACE.out("VttlCmdHandler - getTargetList() : " + e);
        }
        
        return targetlist;
        
	}
    ////////////////////////////////////////////////
    
    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     * @param setupWizardMode int - the setup wizard mode
     */
    private void onSetupWizard(int setupWizardMode)
    {
        // Nothing happens without a session. The target name list is fetched before the wizard is
        // built so it can be passed in together with the mode.
        VdbIDLSession session = getSelectedSession();
        if (session == null)
            return;
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);    	
    	Vector targetvec = getTargetList();
        VtolSetupWizard wizard = new VtolSetupWizard(m_imgContainer);
        
        try
        {
            // A creation failure is traced and shown, and the cursor is still reset below. Mode 0
            // comes from command 6014, and modes 1 and 2 from 6180 and 6181.
            wizard.createWizard(new VtolSetupWizObj( session, m_vboDbServer, setupWizardMode,targetvec), m_frame);
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtoCreationFailureException in VttlCmdHandler.onSetupWizard: " + e.getMessage(), 15);

            //may be null if created via the web application
            BufferedFrame frame = (m_frame != null) ? m_frame : new BufferedFrame();
            if (e.getMessage() != null && !e.getMessage().equals(""))
                ((AppAlert) new ExceptionAlert(frame, e, 0, 1)).runAlert();
        }
        
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }





    //////////////////////////////////////////////////////////////////////////////////////
    /**
     *
     */
    private void onSnapshotGroupWizard()
    {
        // The wizard is registered with the app listener before createWizard; a creation failure
        // is only traced.
        VdbIDLSession session = getSelectedSession();
        if (session == null) return;

        VtoDBDynamicWizard dynamicWizard = new VtoDBDynamicWizard( m_imgContainer, 
                                                                   true, 
                                                                   true);

        try
        {
            VtolSnapshotGroupWizard wizard = new VtolSnapshotGroupWizard( session, m_vboDbServer);
            addToTheVtoAdminListener(wizard);

            dynamicWizard.createWizard(wizard, m_frame);

        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtoCreationFailureException in VttlCommandHandler.onSnapshotGroupWizard");
        }
    }




    /**
     * onCreateTemplateWizard
     */
    private void onCreateTemplateWizard()
    {
        VdbIDLSession session = getSelectedSession();
        if (session == null) return;

        //templates need a database version of at least 8.1.5
        try
        {
            // compareDatabaseProductVersionTo gives a negative result for a database older than
            // 8.1.5; then message 8672 is shown and no wizard opens.
            if (session.compareDatabaseProductVersionTo("8.1.5") < 0)
            {
                String errMsg = msgBundle.getMessage("8672", false);
                AppAlert oAlert = new AppAlert(m_frame, 0, 1);
                oAlert.setMessage(errMsg);
                oAlert.runAlert();
                return;

            } 
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.onCreateTemplateWizard()" +
                          ": VdbSQLException: " + e.getMessage(), 15);

            // Errors from the version check are always traced and shown in an alert only when
            // their message is non-empty; either way the wizard is not opened.
            if (e.getMessage() != null &&
                    !e.getMessage().equals(""))
                ((AppAlert) new ExceptionAlert(m_frame, e, 0, 1)).runAlert();
            return;
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.onCreateTemplateWizard()" +
                          ": VdbLostConnectionException: " + e.getMessage(), 15);

            if (e.getMessage() != null &&
                    !e.getMessage().equals(""))
                ((AppAlert) new ExceptionAlert(m_frame, e, 0, 1)).runAlert();
            return;
        }
        //////////////////////////////////////////////////


        try
        {
            // The wizard is registered with the app listener before createWizard; a creation
            // failure shows message 5942 instead of being traced.
            VtolTemplateWizard wizard = new VtolTemplateWizard(session, m_vboDbServer);
            addToTheVtoAdminListener(wizard);

            VtoDBDynamicWizard dbWizard = new VtoDBDynamicWizard(m_imgContainer, true, true);
            dbWizard.createWizard(wizard, m_frame);

            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
        catch (VtoCreationFailureException e)
        {
            showUserMessage(msgBundle.getMessage("5942", false), 0);
        }

    }


    /**
     * onOffLine
     */
    private void onOffLine()
    {
        // Stays null unless the first selection's type is oracle_sysman_template, in which case
        // the wizard starts with that template's id.
        String templateName = null;
        

        //double check to vxxCurrentSession
        VdbIDLSession session = getSelectedSession();
        //nothing to do until you connect to VDB
        if (session == null) return;

        //templates need a database version of at least 8.1.5
        try
        {
            // Same 8.1.5 version check and error handling as onCreateTemplateWizard.
            if (session.compareDatabaseProductVersionTo("8.1.5") < 0)
            {
                String errMsg = msgBundle.getMessage("8672", false);
                AppAlert oAlert = new AppAlert(m_frame, 0, 1);
                oAlert.setMessage(errMsg);
                oAlert.runAlert();
                return;

            } 
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.onOffLine()" +
                          ": VdbSQLException: " + e.getMessage(), 15);

            if (e.getMessage() != null &&
                    !e.getMessage().equals(""))
                ((AppAlert) new ExceptionAlert(m_frame, e, 0, 1)).runAlert();
            return;
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VtoDBObjectCommandHandler.onOffLine()" +
                          ": VdbLostConnectionException: " + e.getMessage(), 15);

            if (e.getMessage() != null &&
                    !e.getMessage().equals(""))
                ((AppAlert) new ExceptionAlert(m_frame, e, 0, 1)).runAlert();
            return;
        }
        //////////////////////////////////////////////////



        //if a template is selected then pre-post the template name
        EMSelection[] selections = m_selectionManager.getAllSelections();
        if (selections != null && selections.length != 0)
        {
            // The session is replaced by the first selection's own target session, without the
            // session manager fallback, and a null one ends the command.
            session = selections[0].getTargetSession();
            //nothing to do until you connect to VDB
            if (session == null) return;

            if (selections[0].getType().equals("oracle_sysman_template"))
                templateName = selections[0].getID();
        }

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);       
        VtoDBDynamicWizard dynamicWizard = new VtoDBDynamicWizard( m_imgContainer, 
                                                                   true, 
                                                                   true);

        try
        {
            VtolTemScriptWizard wizard  = new VtolTemScriptWizard( session, 
                                                                   m_vboDbServer, 
                                                                   templateName);
            addToTheVtoAdminListener(wizard);

            dynamicWizard.createWizard(wizard, m_frame);

        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtoCreationFailureException in VttlCmdHandler.onOffLine");
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        // The detail view is refreshed after the wizard returns, whether or not creation failed.
        refreshDetail();
    }


    /**
     * refreshDetail
     */
    private void refreshDetail()
    {

        // Only a detail view that is a TreeDetailAdapter is refreshed; other kinds of detail view
        // are left as they are.
        VtaEmTree emTree = (VtaEmTree)m_clientRuntime.getResource("EMSDK_NAV_TREE_RSC");
        DetailView detailView = emTree.getDetailView();
        if (detailView instanceof TreeDetailAdapter)
        {
            TreeDetailAdapter treeDetailAdapter = (TreeDetailAdapter) detailView;
            if (treeDetailAdapter != null)
                treeDetailAdapter.refreshDetail();
        }
    }



    /**
     * onCopyTemplate
     */
    private void onCopyTemplate()
    {
        //nothing to do until you connect to VDB
        VdbIDLSession session = getSelectedSession();
        if (session == null) return;

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        // A VtoCreationFailureException is dropped without a trace or alert; the cursor is still
        // reset afterwards.
        VtolCopyTemplateWizard wizard = new VtolCopyTemplateWizard(m_imgContainer);
        try
        {
            VtolCopyTemplateWizObj wizObj = new VtolCopyTemplateWizObj(session, m_vboDbServer);
            addToTheVtoAdminListener(wizObj);
            wizard.createWizard(wizObj, m_frame);
        }
        catch (VtoCreationFailureException e)
        {}

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }



    /**
     * onAddObjectsToTemplate
     */
    private void onAddObjectsToTemplate()
    {
        //if no selection has been made then check
        if (!doSelectionTest( "oracle.sysman.vto.vtol.repmgr.VtolTemplate",
                              msgBundle.getMessage("8029", false))) return;

        //nothing to do until you connect to VDB
        VdbIDLSession session = getSelectedSession();
        if (session == null) return;

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);


        VtoObject vto = createVtoObject();
        if (vto == null) return;

        VbolTemplate tmpl = VbolTemplateHelper.narrow(vto.getBackendObj());

        // An instantiated template, or a backend object that does not narrow to a template, ends
        // the command without a message.
        if (tmpl == null || tmpl.isInstantiated()) return;

        try
        {
            String tmplName = tmpl.getObjectName();
            VtolTemplateWizard wizard = new VtolTemplateWizard(tmplName, 
                                                               session, 
                                                               0, 
                                                               m_vboDbServer);
            // Mode 1 is set on a wizard built from the template's own name before it is registered
            // and created.
            wizard.setMode(1);
            addToTheVtoAdminListener(wizard);
            VtoDBDynamicWizard dbWizard = new VtoDBDynamicWizard(m_imgContainer, true, true);
            dbWizard.createWizard(wizard, m_frame);

            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
        catch (VtoCreationFailureException e)
        {
        }
    }

    /**
	 * Method onStreamsSetup.
     */
    private void onStreamsSetup() {
        //nothing to do until you connect to VDB
        VdbIDLSession session = getSelectedSession();
        if (session == null) return;

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        VtoDBDynamicWizard dynamicWizard = new VtoDBDynamicWizard( m_imgContainer,
                                                                   true,
                                                                   true);
        
        
        try
        {
			// When isArchivelogMode is false, which includes a failed query or one with no row, a
			// warning with message 10075 is shown; a result of 4 from it stops the setup, and any
			// other result continues.
			if (!isArchivelogMode(session)) {
				String errMsg = msgBundle.getMessage("10075", false);
				BufferedFrame frame = (m_frame != null) ? m_frame : new BufferedFrame();
				AppAlert warningDialog = new AppAlert(frame, errMsg, 1, 5);
				warningDialog.setDefaultButton(1);
				if (warningDialog.runAlert() == 4)
					return; // user cancelled streams setup
			}
			
            
            
            // The database target names and the EMClient, which is null unless the EM SDK
            // constructor was used, go to the streams wizard.
            Vector targetvec = getTargetList();

			VtolStreamsSetupWizardObject wizard = new VtolStreamsSetupWizardObject(session, m_vboDbServer, targetvec, m_client);
			dynamicWizard.createWizard(wizard, m_frame);
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtoCreationFailureException: " + e.getMessage(), 15);

            //may be null if created via the web application
            BufferedFrame frame = (m_frame != null) ? m_frame : new BufferedFrame();

            if (e.getMessage() != null && !e.getMessage().equals(""))
                ((AppAlert) new ExceptionAlert(frame, e, 0, 1)).runAlert();
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    ///////////////////////////////////////////////////////////////////////


    //////////////////////////////////////////////////////////////////////////////////////
    /**
     * Gets the selected Session
     *
     * @return VdbIDLSession
     */
    private VdbIDLSession getSelectedSession()
    {
        // Uses the first selection's own target session and, only when that is null, asks the
        // session manager by the node's target name; returns null when nothing is selected, the
        // first entry is null, or neither lookup yields a session.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        VdbIDLSession oSession = null;

        EMSelection[] oSelection = m_selectionManager.getAllSelections();
        if (oSelection != null && oSelection.length > 0 && oSelection[0] != null)
        {
            //if the vdb session is currently null then ask the session manager
            if ((oSession = oSelection[0].getTargetSession()) == null)
            {
                oSession = m_sessionManager.getTargetSession(oSelection[0].getTargetName());
                VxxtTRACE.out("Vttl - getSelectedSession() on session: " + oSession);

            }
        }

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

        return (oSession);
    }



    /**
     * Callback from StatusDialog: event.getType() carries the id the dialog was built with, and
     * the dialog is passed on for progress text. Each id used for a StatusDialog in this class
     * (6001, 6040, 6043, 6121, 6127, 6203) has a case here; any other id is ignored.
     */
    public void execute(WorkExecutionEvent event)
    {
        StatusDialog dlg = event.getStatusDialog();

        //dynamically determined from the original calling command
        switch (event.getType())
        {
            case 6001:
                doDrop(dlg);
                break;

            case 6040:
                dropTemplate(dlg, true);
                break;

            case 6043:
                dropTemplateObject(dlg, true);
                break;

            case 6121:
                onAddObjectToMasterGroup(dlg);
                break;

            case 6127:
                onAddToRefreshGroup(dlg);
                break;

            case 6203:
                onRefreshNow(dlg);
                break;

            default:
                break;
        }
    }


    /**
     * Validates if the current Database being selected is in the
     * Archive log mode.
     * @param session
     * @return boolean
     */
    private boolean isArchivelogMode(VdbIDLSession session) {
        // archive_log_mode stays -1 when the query throws or returns no rows, and that maps to
        // false just as 0 does. Example: a first column of "archivelog" in any case gives 1 and
        // true; "NOARCHIVELOG" gives 0 and false.
        boolean is_archive_log_mode = false;
        int archive_log_mode = -1;
        try {
    		String strQuery = "SELECT log_mode FROM v$database";
    		// Only the first column of the first row is read; query errors are printed to the
    		// standard error stream and otherwise ignored.
    		String[][] strResultSet = session.executeQuery(strQuery);
    		int rowCount = strResultSet.length;
    		if (rowCount > 0) {
    			if (strResultSet[0][0].equalsIgnoreCase("ARCHIVELOG"))
    				archive_log_mode = 1;
    			else
    				archive_log_mode = 0;
    		}
    	} catch(VdbSQLException e) {
    		e.printStackTrace();
    	} catch(VdbLostConnectionException e) {
    		e.printStackTrace();
    	}
		
    	if (archive_log_mode == 1)
    		is_archive_log_mode = true;
    	else
    		is_archive_log_mode = false;

        return is_archive_log_mode;
	}
}
