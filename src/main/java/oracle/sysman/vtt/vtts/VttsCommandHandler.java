/*
 * Routes console commands for database schema objects to property sheets, dialogs and SQL run on
 * the selected object's session. setAdapter registers the handler for a fixed set of command ids;
 * commandIssued(CommandEvent) sends each id to one action method, and commandIssued(SystemEvent)
 * takes id 911 as a delete for two object type codes. Each action reads the selection manager's
 * current selections and stops quietly when there are none; apart from onAnalyze, onCompile,
 * onEnableConstraints and generateReport, which hand on the whole array, each works on the first
 * entry only. Failures are traced and shown in an ExceptionAlert, with a new BufferedFrame as
 * parent when no frame was given. The m_bIOT field is written by checkIOTPartition and read right
 * after it by the partition actions, and view contents runs on a worker thread through the inner
 * Runnable.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Cursor;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdoa.SdoaAnalyzerApp;
import oracle.sysman.sdo.sdoa.SdoaLayerContext;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectHelper;
import oracle.sysman.vbo.vbos.VbosObjectBase;
import oracle.sysman.vbo.vbos.VbosObjectBaseHelper;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueueHelper;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vbo.vbos.VbosXDBResourceHelper;
import oracle.sysman.vbo.vbos.VbosXMLSchema;
import oracle.sysman.vbo.vbos.VbosXMLSchemaHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtcConsole.vtcn.VtcnNavigator;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoObjectReportDialog;
import oracle.sysman.vto.vtol.VtolExplainMVDialog;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vto.vtol.VtolSnapRefreshOptionsDialog;
import oracle.sysman.vto.vtos.VtosCompileDlg;
import oracle.sysman.vto.vtos.VtosCreateObjListDialog;
import oracle.sysman.vto.vtos.VtosDataBrowser;
import oracle.sysman.vto.vtos.VtosEnableConstraintsDlg;
import oracle.sysman.vto.vtos.VtosGrantObjPrivsDialog;
import oracle.sysman.vto.vtos.VtosGrantResPrivsDialog;
import oracle.sysman.vto.vtos.VtosIndex;
import oracle.sysman.vto.vtos.VtosJavaClass;
import oracle.sysman.vto.vtos.VtosJavaClassExportDlg;
import oracle.sysman.vto.vtos.VtosJavaObject;
import oracle.sysman.vto.vtos.VtosPartitionExchangeDlg;
import oracle.sysman.vto.vtos.VtosPartitionLocalIndexDlg;
import oracle.sysman.vto.vtos.VtosPartitionMergeDlg;
import oracle.sysman.vto.vtos.VtosPartitionMoveDlg;
import oracle.sysman.vto.vtos.VtosPartitionSplitDlg;
import oracle.sysman.vto.vtos.VtosPartitionTruncateDlg;
import oracle.sysman.vto.vtos.VtosQMessageBrowsableObject;
import oracle.sysman.vto.vtos.VtosQMessageBrowser;
import oracle.sysman.vto.vtos.VtosQStartStopDialog;
import oracle.sysman.vto.vtos.VtosQueue;
import oracle.sysman.vto.vtos.VtosQueueSelContext;
import oracle.sysman.vto.vtos.VtosSynonym;
import oracle.sysman.vto.vtos.VtosTable;
import oracle.sysman.vto.vtos.VtosTableandViewBrowsableObject;
import oracle.sysman.vto.vtos.VtosView;
import oracle.sysman.vto.vtos.VtosXDBResGranteeDialog;
import oracle.sysman.vto.vtos.VtosXDBResource;
import oracle.sysman.vto.vtos.VtosXMLSchema;
import oracle.sysman.vto.vtos.VtosXMLSchemaDeleteDialog;
import oracle.sysman.vto.vtos.VtosXMLSchemaDialog;
import oracle.sysman.vto.xdb.XDBResContentsDialog;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * One instance serves both the UI command path and the worker-thread view-contents path, and both
 * read the same fields, which only the constructors set.
 */
public class VttsCommandHandler  implements CommandListener,
                                                       SystemListener,
                                                       VttCommandHandler
{
    /**
     * Shared by all instances: "Vtos" supplies the dialog titles and alert texts, and "Vto"
     * supplies the insufficient-init message 2013 and the caption 3100 used by onAnalyze.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
    private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");
// VTTS specific messages
    private static MessageBundle m_vttsMsgBundle = new MessageBundle("Vtts");

    /**
     * May be null: alerts then fall back to a new BufferedFrame, showAlert returns 4 without
     * showing anything, and partitionExchange returns at once.
     */
    private BufferedFrame      m_frame;
    private VboDBServer        m_vboDbServer;
    private VtoApp             m_vtoApp;
    private ImageLoader        m_imgContainer;
    private boolean             m_advanced = VtoObject.getInitAdvMode();
    private EMSelectionManager m_selectionManager;
    private VtaDbSessionManager   m_sessionManager;
    private VdbIDLSession          m_session = null;
    private WebApplication         m_webApplication;
    /**
     * Result slot for checkIOTPartition; the partition actions read it right after that call, so a
     * read without a fresh call sees the previous selection's answer.
     */
    private boolean                m_bIOT = false;
    /**
     * When null, onCompile and onEnableConstraints never take the job dialog path and always run
     * their action directly.
     */
    private EMClient               m_client = null;

    /**
     * Base constructor; m_webApplication and m_client stay null unless one of the longer
     * constructors sets them.
     */
    public VttsCommandHandler(
            BufferedFrame m_frame,
            ImageLoader   m_imgContainer,
            EMSelectionManager m_selectionManager,
            VtaDbSessionManager inSessionManager,
            VtoApp         m_vtoApp,
            VboDBServer m_vboDbServer)
    {
        this.m_frame = m_frame;
        this.m_vtoApp = m_vtoApp;
        this.m_imgContainer = m_imgContainer;
        this.m_sessionManager = inSessionManager;
        this.m_selectionManager = m_selectionManager;
        this.m_vboDbServer = m_vboDbServer;
    }

    public VttsCommandHandler(
        BufferedFrame m_frame,
        ImageLoader   m_imgContainer,
        EMSelectionManager m_selectionManager,
        VtaDbSessionManager inSessionManager,
        VtoApp         m_vtoApp,
        VboDBServer m_vboDbServer,
        WebApplication inWeb)
    {
        // Chains to the six-argument constructor first so every shared field is set before the web
        // application is added.
        this(m_frame, m_imgContainer, m_selectionManager, inSessionManager, m_vtoApp,
              m_vboDbServer);
        this.m_webApplication = inWeb;
    }

    /**
     * Chains through both shorter constructors, then adds the client that decides between the job
     * dialog and direct execution in onCompile and onEnableConstraints.
     */
    public VttsCommandHandler(BufferedFrame m_frame, ImageLoader m_imgContainer, EMSelectionManager m_selectionManager, VtaDbSessionManager inSessionManager, VtoApp m_vtoApp, VboDBServer m_vboDbServer, WebApplication inWeb, EMClient client) {
        this(m_frame, m_imgContainer, m_selectionManager, inSessionManager, m_vtoApp, m_vboDbServer, inWeb);
        this.m_client = client;
    }

    /**
     * Must be called before any command reaches this handler; each id registered here has a case
     * in commandIssued(CommandEvent) except 911, which falls to the default branch there and is
     * acted on through the system listener instead.
     */
    public void setAdapter(SystemCommandAdapter adapter)
    {
        adapter.addSystemListener(this);
        adapter.addCommandListener(this, 7500);
        adapter.addCommandListener(this, 7501);
        adapter.addCommandListener(this, 7502);
        adapter.addCommandListener(this, 7503);
        adapter.addCommandListener(this, 7504);
        adapter.addCommandListener(this, 7505);
        adapter.addCommandListener(this, 7506);
        adapter.addCommandListener(this, 7507);
        adapter.addCommandListener(this, 7509);
        adapter.addCommandListener(this, 7511);
        adapter.addCommandListener(this, 7512);
        adapter.addCommandListener(this, 7508);
        adapter.addCommandListener(this, 7510);
        adapter.addCommandListener(this, 7513);
        adapter.addCommandListener(this, 7514);
        adapter.addCommandListener(this, 7515);
        adapter.addCommandListener(this, 10524);
        adapter.addCommandListener(this, 7517);
        adapter.addCommandListener(this, 7518);
        adapter.addCommandListener(this, 7519);
        adapter.addCommandListener(this, 7520);
        adapter.addCommandListener(this, 7521);
        adapter.addCommandListener(this, 7522);
        adapter.addCommandListener(this, 7523);
        adapter.addCommandListener(this, 7524);
        adapter.addCommandListener(this, 7525);
        adapter.addCommandListener(this, 7526);
        // Registered as a plain command as well, but only commandIssued(SystemEvent) acts on it.
        adapter.addCommandListener(this, 911);
        adapter.addCommandListener(this, 7527);
        adapter.addCommandListener(this, 7528);
        adapter.addCommandListener(this, 7529);
        adapter.addCommandListener(this, 7532);
        adapter.addCommandListener(this, 7530);
        adapter.addCommandListener(this, 7531);
        adapter.addCommandListener(this, 7533);
    }

    /**
     * Each case calls one action method with no arguments, except the paired ids that share a
     * method and pass a flag; ids not matched fall through to the empty default.
     */
    public void commandIssued(CommandEvent evt)
    {
        switch (evt.getCommandId())
        {
            case 7500:
                doCreate();
                break;

            case 7501:
                grantPrivilegesOn();
                break;

            case 7502:
                createSynonymFor();
                break;

            case 7503:
                createIndexOn();
                break;

            case 7504:
                createQueue();
                break;

            case 7505:
                queueStart();
                break;

            case 7506:
                queueStop();
                break;

            case 7507:
                partitionTruncate();
                break;

            case 7512:
                partitionSplit();
                break;

            case 7510:
                partitionMove();
                break;

            case 7508:
                partitionMerge();
                break;

            case 7509:
                partitionLocalIndexes();
                break;

            case 7511:
                partitionExchange();
                break;

            case 7513:
                onViewContents();
                break;

            case 7514:
                onAnalyzeIndexFromTable();
                break;

            case 7515:
                onAnalyzeIndexFromIndex();
                break;

            case 7517:
                onRefreshMaterializedView();
                break;

            case 7518:
                onCompileMaterializedView();
                break;

            case 7519:
                onExplainMV();
                break;

            case 7520:
                onCompile();
                break;

            case 7521:
                onAnalyze();
                break;

            case 7522:
                // 7522 and 7523 share one method; true asks for enabling the constraints and false
                // for disabling them.
                onEnableConstraints(true);
                break;

            case 7523:
                onEnableConstraints(false);
                break;

            case 7524:
                // 7524 and 7525 share callJavaTool; true puts the Java object into load mode and
                // false into drop mode.
                callJavaTool(true);
                break;

            case 7525:
                callJavaTool(false);
                break;

            case 7526:
                exportJavaClass();
                break;

            case 7527:
                onShowIOTopology();
                break;

            case 7528:
                createXDBResource();
                break;

            case 7529:
                showResContents();
                break;

            case 7530:
                createTableOn();
                break;

            case 7531:
                createViewOn();
                break;

            case 7532:
                showXDBResGrantee();
                break;
            //generate XMLSchema
            case 7533:
                generateXMLSchema();
                break;

            // Registered in setAdapter between 7515 and 7517.
            case 10524:
                generateReport();
                break;

            default:
                // nothing

        }

    }

    /**
     * Opens a property sheet for a new XDB resource, placed under the folder derived from the
     * selected node; only type 164 proceeds.
     */
    protected void createXDBResource() {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        // The same guard opens most action methods: a null array, an empty one or a null first
        // entry ends the command silently, and only sa[0] is read after it.
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        int xxType = sa[0].getVxxType();

	    // Any other type code returns without feedback.
	    if (xxType != 164)
            return;

        VdbIDLSession sess = sa[0].getTargetSession();
        String folderPath = null;
        // The starting path is the node's ID for a folder node and its data object, cast to
        // String, for other nodes; a data object that is not a String would throw
        // ClassCastException here.
        if (sa[0].isNodeTypeFolder())
            folderPath = sa[0].getID();
        else
            folderPath = (String)(sa[0].getData());
        String seleID = sa[0].getID();
		// A marked ID overrides the path chosen above: "Yes.docs/a" gives "/docs/a", while any
		// "No." ID gives the root "/" no matter what follows the marker.
		if (seleID != null && seleID.startsWith("Yes."))
		{
			folderPath = "/"+seleID.substring(4);
		}
		else if (seleID != null && seleID.startsWith("No."))
		{
			folderPath = "/";
		}
        // strip the Yes./No. prefix from the path
		if (folderPath != null)
		{
			// After the rewrite above the path already starts with "/", so this only changes a
			// path taken unmarked from the ID or node data that still carries a "Yes." or "No."
			// prefix.
			folderPath = stripXdbMarker(folderPath);
		}

		// Empty paths, and paths still not absolute after the rewrites (the Resources folder), are
		// the root "/", where the General page places a resource with no path.
		if (folderPath == null || folderPath.equals("") || (!folderPath.startsWith("/")))
			folderPath = "/";

        VtosXDBResource resObj = null;
        try {
			resObj =  new VtosXDBResource(sess, m_vboDbServer, folderPath);
            VbosXDBResourceHelper.narrow(resObj.getBackendObj());
			// The listener is attached before the sheet opens, so edits made there reach the
			// application's event adapter.
			resObj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			m_vtoApp.getVtoPSManager().show(resObj);
		}
		catch (VtoCreationFailureException e)
		{
			VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
			// The alert only appears when the exception carries a non-empty message; a failure
			// without a message ends the command with nothing shown.
			BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
			if (e.getMessage() != null && !e.getMessage().equals(""))
			{
				AppAlert alrt = new ExceptionAlert(dlgParent, e,
					0, 1);
				alrt.runAlert();
			}
            return;
		}

    }

    /**
     * The path of an id that carries the "Yes." or "No." marker: "Yes.a/b" and "No.a/b" give
     * "/a/b". Any other id comes back as it is.
     */
    private static String stripXdbMarker(String id)
    {
        if (id.startsWith("Yes."))
            return "/"+id.substring(4);
        // "No." is three characters long, one shorter than "Yes.", hence the different substring
        // offset.
        if (id.startsWith("No."))
            return "/"+id.substring(3);
        return id;
    }

    //show the contents of the XDBResource
    private void showResContents() {
        // Builds the VTO object from the selection through getCreateParameter; a null parameter, a
        // null object or an object that is not a VtosXDBResource ends the call with nothing shown.
        VtoCreateParameter thePara = getCreateParameter();
        if (thePara == null) return;
        VtoObject     vtoObj = VtoCreateParameter.createVtoObject(thePara);
        if (vtoObj == null) return;
        if (vtoObj instanceof VtosXDBResource) {
            VtosXDBResource resObj = (VtosXDBResource)vtoObj;
            VbosXDBResource xdbRes = VbosXDBResourceHelper.narrow(vtoObj.getBackendObj());
            String resPath = thePara.m_id;
			// The backend object needs its path set before the dialog is built, since the dialog
			// is given that backend object.
			resPath = stripXdbMarker(resPath);

            xdbRes.setFullPath(resPath);
            (new XDBResContentsDialog(m_frame, xdbRes, resObj)).show();
        }
    }
    //show the grantee of this xml resource
    private void showXDBResGrantee() {
        // No type code is checked here, unlike createXDBResource; the path and session come
        // straight from the first selection.
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        int xxType = sa[0].getVxxType();
        VdbIDLSession sess = sa[0].getTargetSession();
        String seleID = sa[0].getID();
        MessageBundle msgBundle;

        msgBundle = MessageBundle.getMessageBundle("VtXDB");
        // The ID is compared with message 3002 of the "VtXDB" bundle; a match stands for the root
        // "/", and any other ID has its marker stripped.
        if (seleID.equals(msgBundle.getMessage("3002", false)))
            seleID = "/";
		else
			seleID = stripXdbMarker(seleID);

        VtosXDBResource resObj = null;
        VbosXDBResource vboObj = null;
        try {
            // The backend object narrowed from this resource is handed to the grantee dialog
            // below.
            resObj = new VtosXDBResource(sess, m_vboDbServer, seleID);
            vboObj = VbosXDBResourceHelper.narrow(resObj.getBackendObj());
        } catch (VtoCreationFailureException e) {
			VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
			BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
			if (e.getMessage() != null && !e.getMessage().equals(""))
			{
				AppAlert alrt = new ExceptionAlert(dlgParent, e,
					0, 1);
				alrt.runAlert();
			}
            return;
        }
        VtosXDBResGranteeDialog granteeDlg = new VtosXDBResGranteeDialog(m_frame, m_imgContainer,
                                        xxType,sess,seleID,m_vtoApp,vboObj);
        granteeDlg.show();
    }
    //delete the XDBResource
    private void deleteXDBResource() {
        // Reached from commandIssued(SystemEvent) for type 164; the backend object gets the raw
        // selection ID as its full path before the removal warning is read.
        VtoCreateParameter thePara = getCreateParameter();
        if (thePara == null) return;
        VtoObject     vtoObj = VtoCreateParameter.createVtoObject(thePara);
        if (vtoObj == null) return;
        if (vtoObj instanceof VtosXDBResource) {
            VtosXDBResource resObj = (VtosXDBResource)vtoObj;
            VbosXDBResource xdbRes = VbosXDBResourceHelper.narrow(vtoObj.getBackendObj());
            xdbRes.setFullPath(thePara.m_id);
            String theMsg = xdbRes.getRemoveWarning();
            // An empty removal warning ends the method with nothing deleted and no dialog shown.
            if (!theMsg.equals("")){
                boolean yQuit = true;
                AppAlert alert = new AppAlert(m_frame, 1,
                                              3);
                alert.setMessage(theMsg);
                alert.setDefaultButton(2);
                int res = alert.runAlert();

                // Only button 1 confirms; default button 2 and any other result leave the resource
                // in place.
                if (res == 1) yQuit = true;
                else yQuit = false;

                if (yQuit) {
                    resObj.deleteXDBResource(m_frame);
                    return;
                }
            }
        }
    }

    /**
     * Returns true when this handler consumed the event, so the adapter can tell whether the
     * delete was handled; only id 911 with type 158 or 164 returns true.
     */
    public boolean commandIssued(SystemEvent evt)
    {
        switch(evt.getCommandId())
        {
            case 911:    {
                // Reads the type of the first selection, or -1 when there is none, so an empty
                // selection yields false.
                int xxType = getVxxType();
                if (xxType == 158) {
                    deleteXMLSchema();
                    return true;
                } else if (xxType == 164) {
                    deleteXDBResource();
                    return true;
                } else
                    return false;
            }
            default:
                return false;
        }
    }

    /**
     * Opens the object-creation list dialog for the selected database, preselecting a name and a
     * schema type when the selection allows it.
     */
    protected void doCreate()
    {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        VdbIDLSession sess = sa[0].getTargetSession();
		// With no session on the selection, the session manager is asked by target name; if that
		// also gives null the command ends silently.
		if (sess == null)
		{
			sess = m_sessionManager.getTargetSession(
				sa[0].getTargetName());
			if (sess == null)
				return;

			VxxtTRACE.out("VTTS - doCreate() on session: " + sess);
		}

        Object[] bindObj = new Object[1];
		bindObj[0] = sess.getService();

        // The service name of the session fills the placeholder in title message 4300.
        String title = m_msgBundle.getMessage("4300", false, bindObj);
        String sName = null;
        String sID = sa[0].getID();
        int xxType = sa[0].getVxxType();
		// Only a non-container node with a known type code and a non-null ID supplies a default
		// name; otherwise the dialog gets null.
		if (!VxxTypes.isContainerType(sa[0].getType()) && xxType != -1 && sID != null)
		{
            sName = sID;
		}

        if (sName != null)
        {
            // The name is cut at the first dot: for "SCOTT.EMP" type 13 rebuilds "SCOTT" + "." +
            // "EMP", keeping the whole ID, while other types keep only "SCOTT".
            int tdx = sName.indexOf('.');
            if (tdx != -1)
            {
                String objName = sName.substring(0, tdx);
                if (xxType == 13)	{
                    String userName = sName.substring(tdx+1);
                    objName = objName+"."+userName;
                }
                sName = objName;
            }
        }

        VtosCreateObjListDialog obj = new VtosCreateObjListDialog(m_frame,
            m_vboDbServer, m_vtoApp, m_imgContainer, sess, title, sName);
        // The type is read again from the selection, and only a schema type code is preselected in
        // the dialog list.
        xxType = sa[0].getVxxType();
        if (VxxTypeConstants.isSchemaType(xxType))
        {
            obj.setSelectedItem(xxType);
        }
        obj.show();
    }

    /**
     * Opens the privilege dialog that matches the selection: a resource privilege dialog for type
     * 164 and an object privilege dialog for the other allowed types.
     */
    protected void grantPrivilegesOn()
    {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        int xxType = sa[0].getVxxType();

        // XDB resource folders are allowed
		if (xxType != 164)
            if (sa[0].isNodeTypeFolder())
                return;

        // The allowed type codes; any type not listed, including -1, ends the command silently.
        if ((xxType != 3) && (xxType != 5)
            && (xxType != 6) && (xxType != 7)
            && (xxType != 11)  && (xxType != 12)
            && (xxType != 13) && (xxType != 17)
            && (xxType != 28) && (xxType != 29)
            && (xxType != 30) && (xxType != 56)
            && (xxType != 156) && (xxType != 32)
            && (xxType != 164)
           )
            return;

        VdbIDLSession sess = sa[0].getTargetSession();
        String seleID = sa[0].getID();
		// XDB resources get their own privilege dialog
		if (xxType == 164)
        {
		    // The marker is stripped from the ID so both the resource object and the dialog
		    // receive a plain path.
		    seleID = stripXdbMarker(seleID);

            //create Vtosobj
            //create vbos obj
            //invoke resposibility dialog
            VtosXDBResource resObj = null;
            VbosXDBResource vboObj = null;
            //throws a creationfailure exception
            try {
                resObj = new VtosXDBResource(sess,
                             m_vboDbServer, seleID);
                vboObj = VbosXDBResourceHelper.narrow(resObj.getBackendObj());
            } catch (VtoCreationFailureException e) {
				VxxtTRACE.out("VtoCreationFailureException: " +
					e.getMessage(),
					15);
				BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
				if (e.getMessage() != null && !e.getMessage().equals(""))
				{
					AppAlert alrt = new ExceptionAlert(dlgParent, e,
						0, 1);
					alrt.runAlert();
				}
                return;
            }
            // Non-modal, so this method returns while the dialog stays open; the folder flag tells
            // the dialog whether a folder or a single resource was selected.
            VtosGrantResPrivsDialog  obj
                = new VtosGrantResPrivsDialog(m_frame,
                m_imgContainer, xxType,
                sess, seleID, m_vtoApp, sa[0].isNodeTypeFolder(),vboObj);
            obj.setModal(false);
            obj.show();
        } else {
            // Other allowed types pass the raw ID and type code through to the object privilege
            // dialog.
            VtosGrantObjPrivsDialog  obj
                = new VtosGrantObjPrivsDialog(m_frame,
                m_imgContainer, xxType,
                sess, seleID, m_vtoApp);
            obj.show();
        }
    }

    /**
     * Opens a property sheet for a new synonym that targets the selected object.
     */
    protected void createSynonymFor()
    {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        int xxType = sa[0].getVxxType();
        VdbIDLSession sess = sa[0].getTargetSession();
        String seleID = sa[0].getID();
        String schemaName = "";
        String objName = "";
        // Splits at the first dot, "SCOTT.EMP" giving schema "SCOTT" and name "EMP"; an ID with no
        // dot leaves both as empty strings.
        int tdx = seleID.indexOf('.');
        if (tdx != -1)
        {
            schemaName = seleID.substring(0, tdx);
            objName = seleID.substring(tdx+1);
        }
        try {
            // The selection's type code goes in with the schema and name so the synonym object
            // knows what kind of object it targets.
            VtosSynonym syn = new VtosSynonym(sess, m_vboDbServer,
                                          xxType, schemaName, objName);
            syn.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(syn);
        } catch (VtoCreationFailureException e) {
				VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
			    BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
				if (e.getMessage() != null && !e.getMessage().equals(""))
				    {
				    AppAlert alrt = new ExceptionAlert(dlgParent, e,
					0, 1);
				    alrt.runAlert();
				    }
            }
        return;
    }

    /**
     * Opens a property sheet for a new index on the selected object, with isTable true only for
     * type 13.
     */
    protected void createIndexOn()
    {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        if (sa[0].isNodeTypeFolder()) return;

        int xxType = sa[0].getVxxType();
        VdbIDLSession sess = sa[0].getTargetSession();
        String seleID = sa[0].getID();
        boolean   isTable = (xxType == 13);
        String schemaName = "";
        String objName = "";
        // Same first-dot split as createSynonymFor; everything after the first dot becomes the
        // object name.
        int tdx = seleID.indexOf('.');
        if (tdx != -1)
            {
            schemaName = seleID.substring(0, tdx);
            objName = seleID.substring(tdx+1);
            }
        try {
            VtosIndex syn = new VtosIndex(sess, m_vboDbServer,
                isTable, schemaName, objName);
            syn.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(syn);
        }
        catch (VtoCreationFailureException e) {
				VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
			    BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
				if (e.getMessage() != null && !e.getMessage().equals(""))
				    {
				    AppAlert alrt = new ExceptionAlert(dlgParent, e,
					0, 1);
				    alrt.runAlert();
				    }
            }
        return;
    }

    /**
     * Opens a property sheet for a new queue, allowed only when the selected node has type 26.
     */
    protected void createQueue()    {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        if (sa[0].getVxxType() != 26) return;
        
        VdbIDLSession  sess     = sa[0].getTargetSession();
        String seleID  = sa[0].getID();
        String schemaName = "";
        String objName = "";
        // Split at the first dot into schema and queue table name, both empty when the ID has no
        // dot.
        int tdx = seleID.indexOf('.');
        if (tdx != -1)
            {
            schemaName = seleID.substring(0, tdx);
            objName = seleID.substring(tdx+1);
            }
        try {
            VtosQueue queue = new VtosQueue(sess,
                m_vboDbServer, schemaName, objName);
            queue.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(queue);
            }
        catch (VtoCreationFailureException e) {
				VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
			    BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
				if (e.getMessage() != null && !e.getMessage().equals(""))
				    {
				    AppAlert alrt = new ExceptionAlert(dlgParent, e,
					0, 1);
				    alrt.runAlert();
				    }
            }

        return;
    }

    /**
     * Starts the selected queue (type 27) through dbms_aqadm.start_queue, after a modal dialog
     * picks whether enqueue and dequeue are enabled.
     */
    protected void queueStart()
    {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        if (sa[0].getVxxType() != 27) return;
        
        VdbIDLSession  sess     = sa[0].getTargetSession();
        String seleID  = sa[0].getID();
        VtosQueue      obj      = null;
        UserException  exc      = null;
        String         errMsg   = "";

        try {
            // Loads the existing queue from the selection ID with mode argument 1, the same loader
            // call used by queueStop; a failure alerts and ends the command before any SQL runs.
            obj     = new VtosQueue(seleID,
                sess, 1, m_vboDbServer);
        }
        catch (VtoCreationFailureException e) {
            VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
			BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
			if (e.getMessage() != null && !e.getMessage().equals(""))
				{
                AppAlert alrt = new ExceptionAlert(dlgParent,
					e, 0, 1);
				alrt.runAlert();
				}
            return;
        }
        try {
            VbosQueue qBackEnd = VbosQueueHelper.narrow(
                obj.getBackendObj());
            boolean isMostFunction = false;
            String qType = qBackEnd.getQueueType();
            String objName = m_msgBundle.getMessage("4446", false)+seleID;
            // The dialog's isMostFunction flag is true only when the backend reports a queue type
            // equal to message 4431.
            if (qType.equals(m_msgBundle.getMessage("4431", false)))
                isMostFunction = true;
            VtosQStartStopDialog dlg = new VtosQStartStopDialog(
                m_frame, true, isMostFunction, objName);
            // Modal, so the OK and flag values below are read only after the user closes the
            // dialog.
            dlg.setModal(true);
            dlg.show();

            String enqFlag = "FALSE";
            String deqFlag = "FALSE";
            String cmd     = "";

            // On cancel the finally block still runs, but errMsg is empty and exc is null, so no
            // alert appears.
            if (!dlg.isOkPressed()) // abort
                return;
            if (dlg.isEnqueue())
                enqFlag = "TRUE";
            if (dlg.isDequeue())
                deqFlag = "TRUE";
            // With ID "AQ.Q1", enqueue checked and dequeue unchecked the block is "BEGIN
            // \ndbms_aqadm.start_queue('AQ.Q1',TRUE,FALSE); \nCOMMIT;\nEND;".
            cmd = "BEGIN \n";
            cmd += "dbms_aqadm.start_queue('" +seleID + "',";
            cmd += enqFlag + "," + deqFlag + "); \n";
            cmd += "COMMIT;\n";
			cmd += "END;";
            sess.executeDML(cmd);
            // Fired only after executeDML returns, so listeners refresh the queue only when the
            // statement succeeded.
            VtoAdminObjectEvent evt = new VtoAdminObjectEvent(obj, 1);
            m_vtoApp.getVtoEventAdapter().objectModified(evt);
        } catch (VdbSQLException e) {
			VxxtTRACE.out(e.reason, 15);
			exc = e;
            errMsg = e.reason;
			VxxtTRACE.stackTrace(e);
        } catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.reason, 15);
            exc = e;
            errMsg = e.reason;
			VxxtTRACE.stackTrace(e);
        } catch (VboInsufficientInitException vboInsExc) {
			VxxtTRACE.out("VboInsufficientInitException: " +
				vboInsExc.necessaryInit,
				15);
            exc = vboInsExc;
			VxxtTRACE.stackTrace(vboInsExc);
            // A positive necessaryInit becomes message 2013 with that count; otherwise errMsg
            // stays empty, but exc is set, so the finally block still shows an alert.
            if (vboInsExc.necessaryInit > 0) {
				Object mbObj[] = {new Integer(vboInsExc.necessaryInit)};
                errMsg = m_vtoMsgBundle.getMessage("2013", false, mbObj);
            }
        } finally {
            // Shows one alert for whichever catch set errMsg or exc; a normal finish or a cancel
            // leaves both unset and shows nothing.
            if (!errMsg.equals("") || (exc != null)) {
				BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
				AppAlert alrt = new ExceptionAlert(dlgParent,
                    exc, errMsg, 0, 1);
				alrt.runAlert();
            }
        }

        return;
    }

    /**
     * Stops the selected queue (type 27) through dbms_aqadm.stop_queue, mirroring queueStart with
     * an extra wait flag.
     */
    protected void queueStop()
    {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        if (sa[0].getVxxType() != 27) return;
        
        VdbIDLSession  sess     = sa[0].getTargetSession();
        String seleID  = sa[0].getID();
        VtosQueue      obj      = null;
        UserException  exc      = null;
        String         errMsg   = "";

        try {
            obj     = new VtosQueue(seleID,
                sess, 1, m_vboDbServer);
        }
        catch (VtoCreationFailureException e) {
            VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
			BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
			if (e.getMessage() != null && !e.getMessage().equals(""))
				{
                AppAlert alrt = new ExceptionAlert(dlgParent,
					e, 0, 1);
				alrt.runAlert();
				}
            return;
        }
        try {
            VbosQueue qBackEnd = VbosQueueHelper.narrow(
                obj.getBackendObj());
            boolean isMostFunction = false;
            String qType = qBackEnd.getQueueType();
            String objName = m_msgBundle.getMessage("4447", false)+seleID;
            if (qType.equals(m_msgBundle.getMessage("4431", false)))
                isMostFunction = true;
            VtosQStartStopDialog dlg = new VtosQStartStopDialog(
                m_frame, false, isMostFunction, objName);
            dlg.setModal(true);
            dlg.show();

            String enqFlag = "FALSE";
            String deqFlag = "FALSE";
            String waitFlag    = "FALSE";
            String cmd     = "";

            if (!dlg.isOkPressed()) // abort
                return;
            if (dlg.isEnqueue())
                enqFlag = "TRUE";
            if (dlg.isDequeue())
                deqFlag = "TRUE";
            // The wait argument is the inverse of the dialog's no-wait checkbox: no-wait checked
            // sends FALSE, unchecked sends TRUE.
            if (dlg.isNoWait())
                waitFlag = "FALSE";
            else
                waitFlag = "TRUE";
            // With ID "AQ.Q1", both checkboxes set and no-wait unchecked the call becomes
            // "dbms_aqadm.stop_queue('AQ.Q1',TRUE,TRUE,TRUE);".
            cmd = "BEGIN \n";
            cmd += "dbms_aqadm.stop_queue('" +seleID + "',";
            cmd += enqFlag + "," + deqFlag + "," +
                    waitFlag + "); \n";
            cmd += "COMMIT;\n";
			cmd += "END;";
            sess.executeDML(cmd);
            VtoAdminObjectEvent evt = new VtoAdminObjectEvent(obj, 1);
            m_vtoApp.getVtoEventAdapter().objectModified(evt);
        } catch (VdbSQLException e) {
			VxxtTRACE.out(e.reason, 15);
			exc = e;
            errMsg = e.reason;
			VxxtTRACE.stackTrace(e);
        } catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.reason, 15);
            exc = e;
            errMsg = e.reason;
			VxxtTRACE.stackTrace(e);
        } catch (VboInsufficientInitException vboInsExc) {
			VxxtTRACE.out("VboInsufficientInitException: " +
				vboInsExc.necessaryInit,
				15);
            exc = vboInsExc;
			VxxtTRACE.stackTrace(vboInsExc);
            if (vboInsExc.necessaryInit > 0) {
				Object mbObj[] = {new Integer(vboInsExc.necessaryInit)};
                errMsg = m_vtoMsgBundle.getMessage("2013", false, mbObj);
            }
        } finally {
            if (!errMsg.equals("") || (exc != null)) {
				BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
				AppAlert alrt = new ExceptionAlert(dlgParent,
                    exc, errMsg, 0, 1);
				alrt.runAlert();
            }
        }

        return;
    }

    /**
     * Opens the modal truncate dialog for a type 37 selection; a missing session ends the command
     * silently.
     */
    protected void partitionTruncate()
    {
        int xxType = -1;
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        xxType = sa[0].getVxxType();
        if (xxType != 37) return;
        
        VdbIDLSession sess = sa[0].getTargetSession();
        if (sess == null) return;
        
        String seleID = sa[0].getID();
        VtosPartitionTruncateDlg obj = new VtosPartitionTruncateDlg(m_frame,
                      sess, seleID, m_vtoApp);
        obj.setModal(true);
        obj.show();

        return;
    }

    /**
     * Opens the modal local-index dialog for a type 37 selection; unlike its siblings it does not
     * test the session for null first.
     */
    protected void partitionLocalIndexes()
    {
        int xxType = -1;
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        xxType = sa[0].getVxxType();
        if (xxType != 37) return;
        
        String seleID = sa[0].getID();
        VdbIDLSession sess = sa[0].getTargetSession();
        
        VtosPartitionLocalIndexDlg obj = new VtosPartitionLocalIndexDlg(m_frame,
                      sess, seleID, m_vtoApp);
        obj.setModal(true);
        obj.show();

        return;
    }

    /**
     * Opens the modal split dialog for type 37 or 36, refusing IOT partitions on databases older
     * than 8.1.6.
     */
    protected void partitionSplit()
    {
        int xxType = -1;
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        xxType = sa[0].getVxxType();
        if (xxType != 37 &&
            xxType != 36) return;
        
        VdbIDLSession sess = sa[0].getTargetSession();
        if (sess == null) return;
        
        String seleID = sa[0].getID();
        // check for an IOT on releases before 8.1.6
        try
        {
            // The IOT test runs only for type 37, and only when the comparison returns a negative
            // value, i.e. the database version is below 8.1.6.
            if (xxType == 37 
                &&  0 > sess.compareDatabaseProductVersionTo("8.1.6")) 
            {
                // checkIOTPartition must run before m_bIOT is read, since the field holds only the
                // result of the latest call.
                this.checkIOTPartition(sess, seleID);
                if (this.m_bIOT)
                {
                    // Message 3146 fills the placeholder of template 3720, which is shown as the
                    // refusal text.
                    Object mrkStr[] = {new String(m_msgBundle.getMessage("3146", false))};
                    String infoText = m_msgBundle.getMessage("3720", false, mrkStr);
                    showAlert(infoText, 0, 1);    
                    return;
                }
            }
        }
        catch (VdbLostConnectionException e)
        {
            // A failed version or IOT check is only traced; control falls through and the split
            // dialog still opens.
            VxxtTRACE.out("VttsCommandHandler.java: partitionSplit(): " +
                "VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            e.printStackTrace();
        }
        catch (VdbSQLException e) {
            VxxtTRACE.out("VttsCommandHandler.java: partitionSplit(): " +
                "VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
            e.printStackTrace();
        }
        
        
        // Unlike truncate and merge, the split dialog also gets the server and the type code,
        // since it accepts both 37 and 36.
        VtosPartitionSplitDlg obj = new VtosPartitionSplitDlg(m_frame,
                      sess, m_vboDbServer, seleID, xxType, m_vtoApp);
        obj.setModal(true);
        obj.show();

        return;
    }

    /**
     * Opens the modal move dialog for a type 37 selection, after the same pre-8.1.6 IOT refusal as
     * partitionSplit, with message 3145 in the template.
     */
    protected void partitionMove()
    {
        int xxType = -1;
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        xxType = sa[0].getVxxType();
        if (xxType != 37) return;
        
        VdbIDLSession sess = sa[0].getTargetSession();
        if (sess == null) return;
        
        String seleID = sa[0].getID();
        // check for an IOT on releases before 8.1.6
        try{
            // Applies to every type 37 selection; a failed check is traced and the move dialog
            // still opens.
            if (0 > sess.compareDatabaseProductVersionTo("8.1.6")) 
            {
                    this.checkIOTPartition(sess, seleID);
                    if (this.m_bIOT)
                    {
                        Object mrkStr[] = {new String(m_msgBundle.getMessage("3145", false))};
                        String infoText = m_msgBundle.getMessage("3720", false, mrkStr);
                        showAlert(infoText, 0, 1);      
                         return;
                    }
             }
        }
         catch (VdbLostConnectionException e)
        {
         VxxtTRACE.out("VttsCommandHandler.java: partitionMove(): " +
                "VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
         e.printStackTrace();
        }
        catch (VdbSQLException e) {
            VxxtTRACE.out("VttsCommandHandler.java: partitionMove(): " +
                "VdbLostConnectionException: " + e.reason);
             VxxtTRACE.stackTrace();
             e.printStackTrace();
        } 
        VtosPartitionMoveDlg obj = new VtosPartitionMoveDlg(m_frame,
                      sess, m_vboDbServer, seleID, m_vtoApp);
        obj.setModal(true);
        obj.show();

        return;
    }

    /**
     * Opens the modal merge dialog for a type 37 selection, after the pre-8.1.6 IOT refusal and a
     * partition count check.
     */
    protected void partitionMerge()
    {
        int xxType = -1;
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        xxType = sa[0].getVxxType();
        if (xxType != 37) return;
        
        VdbIDLSession sess = sa[0].getTargetSession();
        if (sess == null) return;

        String seleID = sa[0].getID();
        // check for an IOT on releases before 8.1.6
        int numPartitions=0;
        try{

            if (0 > sess.compareDatabaseProductVersionTo("8.1.6")) 
            {
                this.checkIOTPartition(sess, seleID);
                if (this.m_bIOT)
                {
                    // Message 3149 names the operation inside template 3720.
                    Object mrkStr[] = {new String(m_msgBundle.getMessage("3149", false))};
                    String  infoText = m_msgBundle.getMessage("3720", false, mrkStr);
                    showAlert(infoText, 0, 1);      
                     return;
                }
             }
        }
         catch (VdbLostConnectionException e)
        {
         VxxtTRACE.out("VttsCommandHandler.java: partitionMerge(): " +
                "VdbLostConnectionException: " + e.reason);
            VxxtTRACE.stackTrace();
         e.printStackTrace();
        }
        catch (VdbSQLException e) {
            VxxtTRACE.out("VttsCommandHandler.java: partitionMerge(): " +
                "VdbLostConnectionException: " + e.reason);
             VxxtTRACE.stackTrace();
             e.printStackTrace();
        } 
        // only merge partitions if count > 1
         numPartitions = getCountOfPartitions(sess, seleID);
         // A count of 0 also results when the count query failed, after getCountOfPartitions has
         // already shown its own alert.
         if (numPartitions == 0) return;
         // A single partition cannot be merged, so the user gets informational message 3700
         // instead of the dialog.
         if (numPartitions == 1)
         {
            String infoText = m_msgBundle.getMessage("3700", false); 
            showAlert(infoText, 1, 1);      
            return;
          }
         else
         {                  
            // The dialog receives the partition count computed above.
            VtosPartitionMergeDlg obj = new VtosPartitionMergeDlg(m_frame,
                      sess, seleID, numPartitions, m_vtoApp);
            obj.setModal(true);
            obj.show();
        }
        return;
    }

    /**
     * Counts the partitions of the table that owns the selected partition, returning 0 when the
     * query fails or does not return exactly one row.
     */
    private int getCountOfPartitions(VdbIDLSession sess, String seleID)
    {
        int count = 0;

        try {

            String                   qText = "";
            Object                   obj = null;
            VdbStringResultSet set = null;

            // For "SCOTT.SALES.P1" the owner is "SCOTT" and the table is "SALES", taken from
            // between the first and last dots.
            qText = "SELECT count(*)" +
                "FROM sys.dba_tab_partitions WHERE table_owner = '" +
                getSchemaName(seleID) + "' AND table_name = '" +
                getPartitionParent(seleID) + "'";
            if (null != sess) {
                set = new VdbStringResultSet(sess.executeQuery(qText));
            }
            // Only a single-row result is read, and its first cell is parsed as a decimal integer.
            if (set.getNumRows() == 1) {
                count =  Integer.valueOf(set.getItem(0,0)).intValue();
            }
        } catch (VdbLostConnectionException e) {
            e.printStackTrace();
            showAlert(e.reason, 0, 1);
        } catch (VdbSQLException e) {
            e.printStackTrace();
            showAlert(e.reason, 0, 1);
        }
        return count;
    }

    // sets m_bIOT when the partitioned table is an IOT
    private void checkIOTPartition(VdbIDLSession sess, String seleID)
    {

            // Uses the same owner and table derivation as getCountOfPartitions and reads the
            // iot_type column for that table.
            String qText = "SELECT iot_type FROM sys.dba_tables WHERE owner = '" +
                getSchemaName(seleID) + "' AND table_name = '" +
                getPartitionParent(seleID) + "'";
            Object obj = null;
            String iotType = null;
            try
            {
                // Only the first cell is read; when the query fails iotType stays null and the
                // check below sets m_bIOT to false.
                iotType  = new VdbStringResultSet(sess.executeQuery(qText)).getItem(0,0);
            }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out("VttsCommandHandler.java: checkIOTPartition(): " +
                    "VdbLostConnectionException: " + e.reason);
                VxxtTRACE.stackTrace();
                 e.printStackTrace();
            }
            catch (VdbSQLException e) {
                VxxtTRACE.out("VttsCommandHandler.java: checkIOTPartition(): " +
                    "VdbLostConnectionException: " + e.reason);
                 VxxtTRACE.stackTrace();
                 e.printStackTrace();
            } 
            
            // The constant goes first so a null iotType compares as false.
            if ("IOT".equals(iotType))
            {
                this.m_bIOT=true;
            }     
            else
            {
                this.m_bIOT=false;
            }
        return;     
    }

    /**
     *  Shows an AppAlert with the given message and buttons.
     * @param message the message to display in the alert
     * @param alertType the alert type
     * @param buttons the buttons to show
     * @return id of button pressed, or 4 when there is no frame
     */
    public int showAlert(String message, int alertType, int buttons) {
        // The frame check comes first because AppAlert needs a parent here; with no frame the
        // method returns 4 without showing anything.
        if (m_frame != null) {
            AppAlert alert = new
                AppAlert(m_frame, message, alertType, buttons);
            return alert.runAlert();
        } else
            return 4;
    }


    /**
     * Opens the modal exchange dialog for a type 37 selection, but only when a frame exists and
     * the selection has a session.
     */
    protected void partitionExchange()
    {
        int xxType = -1;
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        xxType = sa[0].getVxxType();
        if (xxType != 37) return;
        
        if (m_frame == null) return;
        
        VdbIDLSession sess = sa[0].getTargetSession();
        if (sess == null) return;

        String seleID = sa[0].getID();
        
        VtosPartitionExchangeDlg obj = new VtosPartitionExchangeDlg(m_frame,
                      sess, seleID, m_vtoApp);
        obj.setModal(true);
        obj.show();

        return;
    }

    /**
     * Returns the text between the first and the last dot: "SCOTT.SALES.P1" gives pos1 6 and pos2
     * 11, so "SALES".
     */
    private String getPartitionParent(String indexName) {
        int pos1 = indexName.indexOf(".") + 1;
        int pos2 = indexName.lastIndexOf(".");

        return indexName.substring(pos1, pos2);
    }

    /**
     * Returns the part before the first dot, "SCOTT" for "SCOTT.EMP", or the whole string when
     * there is no dot.
     */
    private String getSchemaName(String indexName)
    {
        String retValue = indexName;
        int    pos = indexName.indexOf(".");

        if (pos != -1)
        {
             retValue = indexName.substring(0, pos);
        }
        return retValue;
    }

    // view contents; runs on the worker thread via VttsCommandExecutor
    public void _onViewContents()
    {
        // Runs on the worker thread through VttsCommandExecutor; it opens a data browser for a
        // table or view, or a message browser for a queue table or queue.
        EMSelection[] sa = m_selectionManager.getAllSelections();
        int xxType = -1;
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        
        if (sa[0].isNodeTypeFolder()) return;

        xxType = sa[0].getVxxType();
        // Only types 13, 17, 12, 26 and 27 are browsed; type 12 is first resolved to its target.
        if (xxType != 13 &&
            xxType != 17 &&
            xxType != 12 &&
            xxType != 26 &&
            xxType != 27) return;
        
        VdbIDLSession sess = sa[0].getTargetSession();
        String seleID = sa[0].getID();
        // Starts at 13 and is replaced by the selection's own type for every accepted type except
        // 12, which takes the synonym target's type below.
        int finalType = 13;
        if (xxType == 13 ||
            xxType == 17 ||
            xxType == 26 ||
            xxType == 27) {
            finalType = xxType;
        } else if (xxType == 12) {
            VtosSynonym  syn = null;
            try {
                // Loads the synonym with mode argument 1; a failure alerts and ends the command.
                syn = new VtosSynonym(seleID,
                    sess, 1, m_vboDbServer);
            }
            catch (VtoCreationFailureException e) {
            	VxxtTRACE.out("VtoCreationFailureException: " +
					e.getMessage(),
					15);
			    BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
				if (e.getMessage() != null && !e.getMessage().equals(""))
				{
                    AppAlert alrt = new ExceptionAlert(dlgParent,
					e, 0, 1);
				    alrt.runAlert();
				}
                return;
            }
            VbosSynonym synBE = VbosSynonymHelper.narrow(
                syn.getBackendObj());
            try {
                int resultAnswer=0;
                // Synonyms pointing to another database cannot be browsed, so message 2014 is
                // shown and the synonym object is released.
                if (!synBE.isLocalDatabase())
                {
                    BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
                    AppAlert meldung = new AppAlert(dlgParent, 0, 4);
                    meldung.setMessage(m_msgBundle.getMessage("2014", true));
                    meldung.runAlert();

                    // doCleanUp runs on each exit path after the synonym was built: both refusals,
                    // the exception and the normal end.
                    syn.doCleanUp();
                    return;
                }
                String synType = synBE.getSynObjectType();
                // Only a synonym whose target is a TABLE or a VIEW continues; others get message
                // 2015.
                if (!(synType.equals("TABLE")) && !(synType.equals("VIEW")))
                {
                    BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
                    AppAlert meldung = new AppAlert(dlgParent, 0, 4);
                    meldung.setMessage(m_msgBundle.getMessage("2015", true));
                    meldung.runAlert();

                    syn.doCleanUp();
                    return;
                }
                // "TABLE" maps to 13 and "VIEW" to 17, so the branches below treat the synonym
                // like its target.
                if (synType.equals("TABLE"))
                    finalType = 13;
                else
                if (synType.equals("VIEW"))
                    finalType = 17;
                String sch = synBE.getSynSchemaName();
                String name = synBE.getSynObjectName();
                // The browse target becomes the synonym's target, e.g. "HR.EMPLOYEES", rather than
                // the synonym itself.
                seleID = sch + "." + name;

            }catch (VboInsufficientInitException vboInsExc){
            	syn.doCleanUp();
                return;
            }
            syn.doCleanUp();
        }
        // Tables and views share the browsable object class; the boolean passed is true for 13 and
        // false for 17.
        if (finalType == 13) {
            VtosTableandViewBrowsableObject browseObj = new
                VtosTableandViewBrowsableObject(sess,
                seleID, true);
            VtosDataBrowser dataBrowser = new VtosDataBrowser(browseObj,
                sess, seleID, m_imgContainer, m_frame);
            dataBrowser.init();
        } else if (finalType == 17) {
            VtosTableandViewBrowsableObject browseObj = new
                VtosTableandViewBrowsableObject(sess,
                seleID, false);
            VtosDataBrowser  dataBrowser = new VtosDataBrowser(browseObj,
                sess, seleID, m_imgContainer, m_frame);
            dataBrowser.init();
        } else if (finalType == 26 ||
            finalType == 27) {
            VtosQMessageBrowsableObject browseObj = new VtosQMessageBrowsableObject();
            browseObj.setType(finalType);
            String schema = "";
            String objName = "";
            String qName = "";
            // For type 26 the browsed name is built from the selection ID: "AQ.QT1" gives
            // "AQ.AQ$QT1".
            if (finalType == 26) {
                objName = seleID;
                int tdx = seleID.indexOf('.');
                if (tdx != -1) {
                    schema = seleID.substring(0, tdx);
                    objName = seleID.substring(tdx+1);
                }
                qName = schema + ".AQ$"+objName;
            } else if (finalType == 27) {
                // For type 27 the schema and queue table come from the context object stored as
                // the node's data, so that data must be a VtosQueueSelContext.
                VtosQueueSelContext context = (VtosQueueSelContext)
                    sa[0].getData();
                schema = context.getSchemaName();
                qName = context.getQueueTableName();
                qName = schema + ".AQ$"+qName;
            }
            VtosQMessageBrowser viewer = new VtosQMessageBrowser(browseObj, sess,
                qName, m_imgContainer, m_frame);
            // For a queue the viewer also gets the name after the first dot of the selection ID.
            if (finalType == 27) {
                schema = "";
                objName = seleID;
                int tdx = seleID.indexOf('.');
                if (tdx != -1) {
                    schema = seleID.substring(0, tdx);
                    objName = seleID.substring(tdx+1);
                }
                viewer.setName(objName);
            }
            viewer.setType(finalType);
            // The qualified name is the possibly synonym-resolved selection ID, not the AQ$ name
            // used for the browser's query target.
            viewer.setQualifiedName(seleID);
            viewer.init();
        }
        return;
    }

    /**
     * Hands the work to the shared worker so the UI thread does not wait for the browse setup; any
     * failure in the handoff is only traced.
     */
    protected void onViewContents() {
        VttsCommandExecutor theExecutor = null;
        try {
            theExecutor = new VttsCommandExecutor(this);
            VTADbComponent.getWorker().setWork(theExecutor);
        }
        catch (Exception e) {
            VxxtTRACE.out(e);
        }
    }

    /**
     * Inner Runnable that calls back into the handler it was given; myEvent is never assigned
     * here.
     */
    class VttsCommandExecutor implements Runnable {

		VttsCommandHandler myListener = null;
        CommandEvent myEvent  = null;

		public VttsCommandExecutor(VttsCommandHandler theListener) {
			myListener = theListener;
		}

        public void run() {
            myListener._onViewContents();
        }

    }

    // onAnalyzeIndexFromTable - Call Back function
    // launch the spatial analyzer from the table
    protected void onAnalyzeIndexFromTable() {
        // The wait cursor is reset in the finally block, which also runs on the early returns
        // below.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
        try {
            EMSelection[] sa = m_selectionManager.getAllSelections();
            // null selection?
            if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null) {
                return;
            }
            // folder selection?
            if (sa[0].isNodeTypeFolder()) {
                return;
            }
            // get the spatial layer name
            VdbIDLSession s = sa[0].getTargetSession();
            String tableName = sa[0].getID();
            // The layer name is "owner.table.column", or null when the ID has no dot or the table
            // has an empty geometry column name.
            String layerName = getLayerName(s,tableName);
            launchSpatialAnalyzer(s,layerName);
        } catch (Exception e) {
            reportException(e,m_frame);
        } finally {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
    }

    // Launch the analyzer on the given layer
    private void launchSpatialAnalyzer(VdbIDLSession s, String layerName)
          throws ClassNotFoundException,
          IllegalAccessException,
          InstantiationException,
          InvocationTargetException, VdnException {
        // Both classes are loaded by name at run time; a missing class raises
        // ClassNotFoundException, which callers catch and report.
        SdoaAnalyzerApp analyzer = (SdoaAnalyzerApp)
              Class.forName("oracle.sysman.sdo.sdoa.SdoaAnalyzerApp").newInstance();
        Class context = Class.forName("oracle.sysman.sdo.sdoa.SdoaLayerContext");
        Object[] params = {s.getUsername(),
                           s.getPassword(),
                           s.getService(),
                           s.getRole(),
                           layerName};
        // Uses the first public constructor with exactly five parameters, passing username,
        // password, service, role and layer name in that order; if none matches, the analyzer is
        // not started and nothing is reported.
        Constructor[] cons = context.getConstructors();
        for (int i = 0, len = cons.length; i < len; i++) {
            if (cons[i].getParameterTypes().length == params.length) {
                analyzer.setLaunchContext((SdoaLayerContext) cons[i].newInstance(params));
                analyzer.start();
                break;
            }
        }
    }

    // report an exception
    private void reportException(Exception e, BufferedFrame parent) {
        // Traces the stack, then shows the exception in an alert parented on the frame or, when it
        // is null, on a new BufferedFrame.
        VxxtTRACE.stackTrace(e);
        ExceptionAlert meldung = new ExceptionAlert((parent != null ? parent : new BufferedFrame()),
                                                    e,
			                                        0, 1);
		meldung.runAlert();
    }

    // onAnalyzeIndexFromIndex - Call Back function
    // launch the spatial analyzer from an index
    protected void onAnalyzeIndexFromIndex() {
        // Same flow as onAnalyzeIndexFromTable, but the layer is looked up from the selected
        // index's columns.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
        try {
            EMSelection[] sa = m_selectionManager.getAllSelections();
            // null selection?
            if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null) {
                return;
            }
            // folder selection?
            if (sa[0].isNodeTypeFolder()) {
                return;
            }
            // get the spatial index name
            VdbIDLSession s = sa[0].getTargetSession();
            String index = sa[0].getID();
            String layerName = getLayerNameForIndex(s,index);
            launchSpatialAnalyzer(s,layerName);
        } catch (Exception e) {
            reportException(e,m_frame);
        } finally {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
    }

    // get the layername for the index
    private String getLayerNameForIndex(VdbIDLSession s, String indexName)
          throws VdbSQLException, VdbLostConnectionException {
        // user.indexName
        int dot = indexName.indexOf('.');
        // An index ID without a dot yields a null layer name, which is passed on to the analyzer
        // unchanged.
        if (dot == -1) {
            return null;
        }
        String owner = indexName.substring(0,dot);
        String name = indexName.substring(dot+1);
        String sql = "select table_owner, table_name, column_name from dba_ind_columns where index_owner='"+
              owner+"' and index_name ='" + name+"'";
        String[][] values = s.executeQuery(sql);
        // Uses only the first row: owner "APP", table "ROADS", column "GEOM" give
        // "APP.ROADS.GEOM"; an empty result raises an index exception, which the caller reports.
        return values[0][0]+'.'+values[0][1]+'.'+values[0][2];
    }


     // get the layername for the table
     private String getLayerName(VdbIDLSession s, String tableName)
           throws VdbSQLException, VdbLostConnectionException {
        // user.tableName
        int dot = tableName.indexOf('.');
        // Same null rule as getLayerNameForIndex when the table ID has no dot.
        if (dot == -1) {
            return null;
        }
        String owner = tableName.substring(0,dot);
        String name = tableName.substring(dot+1);

        String sql = "select column_name from all_sdo_geom_metadata where owner='"+owner+"'"
                       +" and table_name='" + name+"'";
        String[][] values = s.executeQuery(sql);
        // Reads the first row's column name; for "APP.ROADS" with column "GEOM" the method returns
        // "APP.ROADS.GEOM", and an empty or null column gives null.
        String result = values[0][0];
        if(result == null || (result.length() == 0))
            return null;
        else
            return tableName+'.'+result;
    }

	/**
	 * This method brings up a dialog to generate reports
	 */
	public void generateReport()
	{
		// Unlike the single-object actions, the report dialog is given the whole selection array;
		// folders in the first entry are still refused.
		EMSelection[] sa = m_selectionManager.getAllSelections();
		if ( sa == null || (sa != null && sa.length <= 0) || sa[0] == null )
			return;
		if(sa[0].isNodeTypeFolder())
			return;

		// Non-modal; the web application passed may be null when the shorter constructors were
		// used.
		VtoObjectReportDialog dlg =
			new VtoObjectReportDialog(m_frame, m_imgContainer,sa, m_vboDbServer, m_webApplication);
		dlg.setModal(false);
		dlg.show();
	}

    /**
     *  Refreshes the selected materialized view.
     */
    protected void onRefreshMaterializedView() {
        // The cursor is reset in finally, which also runs on the early returns inside the try.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        UserException exc = null;
        String errMsg = "";
        try {
            EMSelection[] sa = m_selectionManager.getAllSelections();
            if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
                return;

            if (sa[0].isNodeTypeFolder()) return;

            VdbIDLSession sess = sa[0].getTargetSession();
            String seleID = sa[0].getID();

            String vttClass = sa[0].getVtoType();
            // bVTT is true only when the selection's VTO class name is exactly
            // VtolOneSnapshotItem; a null class name would throw here.
            boolean bVTT = vttClass.equals( "oracle.sysman.vto.vtol.VtolOneSnapshotItem");
            boolean isVersion815OrLater = false;
            // A comparison result of 0 or more means the database is at version 8.1.5 or later,
            // which the dialog receives as a flag.
            if ( 0 <= (sess.compareDatabaseProductVersionTo("8.1.5")) )
                isVersion815OrLater = true;

            VtolOneSnapshotItem obj =
                new VtolOneSnapshotItem(seleID, sess,
                                        1,
                                        m_vboDbServer);
            EMClient emClient = null;
            // The client is taken from whichever of the two known application types m_vtoApp is;
            // any other type leaves it null.
            if( m_vtoApp instanceof VTADbComponent )
                emClient =  ((VTADbComponent)m_vtoApp).getClientComponent();
            else if( m_vtoApp instanceof VtcnNavigator )
                emClient =  ((VtcnNavigator)m_vtoApp).getClient();

            obj.setClient( emClient );
            VbolOneSnapshotItem objBE = VbolOneSnapshotItemHelper.narrow(
                obj.getBackendObj());

            String[] rollbackSegments = null;

            {
                // Lists every rollback segment name so the dialog can offer them, one array slot
                // per result row.
                VdbStringResultSet set = new VdbStringResultSet(
                    sess.executeQuery("select segment_name from sys.dba_rollback_segs") );

                if (set != null)
                {
                    rollbackSegments = new String[set.getNumRows()];

                    for( int index = 0; index < set.getNumRows(); index++ )
                        rollbackSegments[index] = set.getItem(index,0);
                }
            }

            String refreshType = objBE.getRefreshType();
            VtolSnapRefreshOptionsDialog dlg = new VtolSnapRefreshOptionsDialog(m_frame,
                                                            rollbackSegments,
                                                            refreshType,
                                                            obj,
                                                            objBE,
                                                            bVTT,
                                                            isVersion815OrLater);

            // Only a return value of 0 applies the refresh with the dialog's method, rollback
            // segment and options; analyze runs after the refresh when requested.
            int retVal = dlg.doModal();

            if( retVal == 0 )
            {
                objBE.refresh( dlg.getMethod(),
                           dlg.getRollbackSegment(),
                           dlg.getPushDeferredRPC(),
                           dlg.getRefreshAfterErrors());

                if( dlg.getAnalyze() )
                    objBE.analyze();
            }
            // Fired after the dialog closes whatever it returned, so listeners refresh even when
            // no refresh was run.
            VtoAdminObjectEvent evt = new VtoAdminObjectEvent(obj, 1);
            m_vtoApp.getVtoEventAdapter().objectModified(evt);
        } catch (VtoCreationFailureException e) {
        	VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
            BufferedFrame dlgParent = (m_frame != null) ? m_frame :
                                        new BufferedFrame();
			// As elsewhere, a creation failure with an empty message shows no alert.
			if (e.getMessage() != null && !e.getMessage().equals(""))
            {
                AppAlert alrt = new ExceptionAlert(dlgParent, e,
                                                0, 1);
                alrt.runAlert();
            }

        } catch (VdbSQLException e) {
			VxxtTRACE.out(e.reason, 15);
            exc = e;
            errMsg = e.reason;
			VxxtTRACE.stackTrace(e);
        } catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.reason, 15);
            exc = e;
            errMsg = e.reason;
			VxxtTRACE.stackTrace(e);
        } catch( VboInsufficientInitException vboInsExc ) {
			VxxtTRACE.out("VboInsufficientInitException: " + vboInsExc.necessaryInit, 15);
            exc = vboInsExc;
			VxxtTRACE.stackTrace(vboInsExc);
            if( vboInsExc.necessaryInit > 0) {
				Object mbObj[] = {new Integer(vboInsExc.necessaryInit)};
                errMsg = m_vtoMsgBundle.getMessage("2013", false, mbObj);
            }
        } finally {
            // One alert for SQL, connection or init failures; creation failures were already shown
            // in their own catch.
            if (!errMsg.equals("") || (exc != null))
            {
                BufferedFrame dlgParent = (m_frame != null) ? m_frame :
                    new BufferedFrame();
				AppAlert alrt = new ExceptionAlert(dlgParent,
                    exc, errMsg, 0, 1);
		        alrt.runAlert();
            }
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
    }

    /**
     *  Compiles the selected materialized view.
     */
    protected void onCompileMaterializedView() {
        // Recompiles the selected materialized view with a single ALTER statement and reports
        // success in an alert.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        UserException exc = null;
        String errMsg = "";
        try {
            EMSelection[] sa = m_selectionManager.getAllSelections();
            if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
                return;

            if (sa[0].isNodeTypeFolder()) return;

            VdbIDLSession sess = sa[0].getTargetSession();
            String seleID = sa[0].getID();

            String schemaName = "";
            String objName = "";
            // Splits at the first dot; an ID with no dot leaves schema and name empty.
            int tdx = seleID.indexOf('.');
            if (tdx != -1){
                schemaName = seleID.substring(0, tdx);
                objName = seleID.substring(tdx+1);
            }

            // Built before the statement runs: a creation failure stops the command, and on
            // success the object is the source of the modified event.
            VtolOneSnapshotItem obj =
                new VtolOneSnapshotItem(seleID, sess,
                                        1,
                                        m_vboDbServer);

            // For "SCOTT.MV1" the statement is "alter materialized view SCOTT.MV1 compile".
            String cmd = "alter materialized view ";
            cmd += schemaName;
            cmd +=  ".";
            cmd += objName;
            cmd += " compile";
            sess.executeDML(cmd);

            VtoAdminObjectEvent evt = new VtoAdminObjectEvent(obj, 1);
            m_vtoApp.getVtoEventAdapter().objectModified(evt);

            // Reached only when executeDML returned, so the success message never follows a failed
            // compile.
            showAlert(m_msgBundle.getMessage("5510", false ), 2, 1);

        } catch (VtoCreationFailureException e) {
        	VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
            BufferedFrame dlgParent = (m_frame != null) ? m_frame :
                                        new BufferedFrame();
			if (e.getMessage() != null && !e.getMessage().equals(""))
            {
                AppAlert alrt = new ExceptionAlert(dlgParent, e,
                                                0, 1);
                alrt.runAlert();
            }
            return;
        } catch (VdbSQLException e) {
			VxxtTRACE.out(e.reason, 15);
            exc = e;
            errMsg = e.reason;
			VxxtTRACE.stackTrace(e);
            // The return does not skip the finally block, which shows the alert for the recorded
            // error and resets the cursor.
            return;
        } catch (VdbLostConnectionException e) {
			VxxtTRACE.out(e.reason, 15);
            exc = e;
            errMsg = e.reason;
			VxxtTRACE.stackTrace(e);
            return;
        } finally {
            if (!errMsg.equals("") || (exc != null))
            {
                BufferedFrame dlgParent = (m_frame != null) ? m_frame :
                    new BufferedFrame();
				AppAlert alrt = new ExceptionAlert(dlgParent,
                    exc, errMsg, 0, 1);
		        alrt.runAlert();
            }
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
    }

    /**
     *  Explains the selected materialized view.
     */
    protected void onExplainMV() {
        // Shows the explain dialog for the selected materialized view; only a creation failure is
        // caught here.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        UserException exc = null;
        String errMsg = "";
        try {
            EMSelection[] sa = m_selectionManager.getAllSelections();
            if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
                return;

            if (sa[0].isNodeTypeFolder()) return;

            VdbIDLSession sess = sa[0].getTargetSession();
            String seleID = sa[0].getID();

            VtolOneSnapshotItem obj =
                new VtolOneSnapshotItem(seleID, sess,
                                        1,
                                        m_vboDbServer);
            VbolOneSnapshotItem objBE = VbolOneSnapshotItemHelper.narrow(
                obj.getBackendObj());

            // The dialog works on the backend snapshot object narrowed from the VTO object.
            VtolExplainMVDialog dlg = new VtolExplainMVDialog(m_imgContainer, m_frame, objBE);
            dlg.setVisible(true);

        } catch( VtoCreationFailureException e) {
        	VxxtTRACE.out("VtoCreationFailureException: " +
				e.getMessage(),
				15);
            BufferedFrame dlgParent = (m_frame != null) ? m_frame :
                                        new BufferedFrame();
			if (e.getMessage() != null && !e.getMessage().equals(""))
            {
                AppAlert alrt = new ExceptionAlert(dlgParent, e,
                                                0, 1);
                alrt.runAlert();
            }
        }
        finally
        {
            if (!errMsg.equals("") || (exc != null))
            {
                BufferedFrame dlgParent = (m_frame != null) ? m_frame :
                    new BufferedFrame();
				AppAlert alrt = new ExceptionAlert(dlgParent,
                    exc, errMsg, 0, 1);
		        alrt.runAlert();
            }
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
    }

    /**
     * Compiles the selected objects; the guards come before the wait cursor, so an empty or folder
     * selection changes nothing.
     */
    protected void onCompile() {

        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        if (sa[0].isNodeTypeFolder()) return;

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        VdbIDLSession sess = sa[0].getTargetSession();

        VtosCompileDlg obj = new VtosCompileDlg(m_frame, sess, m_vtoApp, sa, m_client, m_imgContainer);

        // The modal job dialog is used only with more than one selection and a client with job
        // access; otherwise compileNow runs at once.
        if( sa.length > 1 && m_client != null && m_client.hasAccessToJobs() )
        {
            obj.setModal(true);
            obj.show();
        }
        else
            // single selection or no job access: compile directly
            obj.compileNow();

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Gathers optimizer statistics for each selected object after a confirmation, collecting SQL
     * errors into one report.
     */
    protected void onAnalyze() {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        if (sa[0].isNodeTypeFolder()) return;

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        // check if we should proceed or not!
        BufferedFrame dlgParent = (m_frame != null) ? m_frame :
                                        new BufferedFrame();
        // The confirmation uses a new BufferedFrame as parent, not dlgParent; a result of 2 resets
        // the cursor and stops.
        AppAlert alrt = new AppAlert(new BufferedFrame(),
            m_msgBundle.getMessage("5902", false ),
                        2, 3);
        int resultCode;
        resultCode = alrt.runAlert();
        if( resultCode == 2)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
            return;
        }
        VdbIDLSession sess = sa[0].getTargetSession();

        VdbLostConnectionException conExc = null;
        // Template with two %s slots; doSubs fills them in order from the parameter list, owner
        // first and name second.
        VdbSQLItem item = new VdbSQLItem("CompileSql", "BEGIN \nDBMS_STATS.GATHER_TABLE_STATS( \nownname => '\"%s\"', \ntabname => '\"%s\"'); \nEND;");

        VdbParamList paramList = new VdbParamList();
        StringBuffer excLog = new StringBuffer();
        String errMsg = "";
        VtoAdminObjectEventList firstEv = null;
        VtoAdminObjectEventList curEv = null;
        Object source = new Object();

        try
        {
            // Each selection adds one node to a linked event list, so a single modified event
            // later covers all selected objects.
            for (int i=0; i<sa.length; i++) {
                String seleID = sa[i].getID();

                String schemaName = null;

                if(firstEv == null) {
                    firstEv = new VtoAdminObjectEventList(source, 1,
                               schemaName, seleID, null);
                    curEv = firstEv;
                } else {
                    curEv.setNext( new VtoAdminObjectEventList(source, 1,
                               schemaName, seleID, null) );
                    curEv = curEv.getNext();
                }

                String schemaShortName = "";
                String objName = "";

                // "SCOTT.EMP" yields ownname => '"SCOTT"' and tabname => '"EMP"'; an ID without a
                // dot substitutes two empty strings.
                int tdx = seleID.indexOf('.');
                if (tdx != -1){
                    schemaShortName = seleID.substring(0, tdx);
                    objName = seleID.substring(tdx+1);
                }

                // Cleared each pass, since the list is reused and doSubs reads its items in order.
                paramList.clearParameters();
                paramList.addItem(schemaShortName);
                paramList.addItem(objName);

                String finalCmd = item.doSubs(paramList);

                // A SQL error only logs its statement and reason and moves on to the next object.
                try {
                    sess.executeDML(finalCmd);
                } catch (VdbSQLException e) {
                    VxxtTRACE.out(e.reason, 15);
                    VxxtTRACE.stackTrace(e);
                    excLog.append(e.sqlStmt);
                    excLog.append("\n");
                    excLog.append(e.reason);
                    excLog.append("\n");
                }
            }
            // This is reached only when the loop finishes. After a lost connection the catch below
            // collects the SQL errors logged before it.
            errMsg = excLog.toString();
        } catch (VdbLostConnectionException e) {
            // A lost connection ends the loop; the errors logged before it are kept for the
            // report.
            VxxtTRACE.out(e.reason, 15);
            conExc = e;
            errMsg = excLog.toString();
            VxxtTRACE.stackTrace(e);
        } finally {
            // Fired in every case, so listeners refresh the objects already processed; firstEv is
            // set since the guard ensured a non-empty selection.
            m_vtoApp.getVtoEventAdapter().objectModified(firstEv);
			// The collected SQL errors appear in a text-area alert under caption 3100 followed by
			// a colon.
			if (!errMsg.equals("")) {
                String caption = m_vtoMsgBundle.getMessage("3100", false) + ":";
                TextAreaAlert txtAlert = new TextAreaAlert(dlgParent, caption,
                                                0, 1);
                txtAlert.setText(errMsg);
                txtAlert.runAlert();
            }
            // A lost connection gets its own exception alert after the SQL error report.
            if(conExc!=null){
				AppAlert excAlert = new ExceptionAlert(dlgParent,
                    conExc, conExc.reason, 0, 1);
		        excAlert.runAlert();
            }
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
    }

    /**
     * Enables or disables the constraints of the selected objects; with job access a modal dialog
     * opens, otherwise the change runs at once.
     */
    protected void onEnableConstraints(boolean fEnable) {

        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        if (sa[0].isNodeTypeFolder()) return;

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

        VdbIDLSession sess = sa[0].getTargetSession();

        VtosEnableConstraintsDlg obj = new VtosEnableConstraintsDlg(m_frame, sess, m_vtoApp, sa, m_client, m_imgContainer, fEnable);

        // Unlike onCompile, the selection size is not considered: any client with job access gets
        // the dialog.
        if( m_client != null && m_client.hasAccessToJobs() )
        {
            obj.setModal(true);
            obj.show();
        }
        else
            // without job access, change the constraints directly
            obj.enableConstraintsNow();

        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
    }

    /**
     * Opens the property sheet for the selected object; a Java object is first switched into load
     * or drop mode with a matching title.
     */
    public boolean callJavaTool(boolean loading) {
        VtoCreateParameter thePara = this.getCreateParameter();
        if (thePara == null) return false;
        VtoObject     vtoObj = VtoCreateParameter.createVtoObject(thePara);
        if (vtoObj == null) return false;
        if (vtoObj instanceof VtosJavaObject) {
            // The backend's schema is the part of the selection ID before the first dot.
            VbosJavaObjectHelper.narrow(vtoObj.getBackendObj()).setSchemaName(getSchemaName(thePara.m_id));
            if (loading) {
                ((VtosJavaObject)vtoObj).setLoadMode();
                ((VtosJavaObject)vtoObj).setPropertySheetDialogTitle(
                               m_msgBundle.getMessage("6028", false));
            } else {
                ((VtosJavaObject)vtoObj).setDropMode();
                ((VtosJavaObject)vtoObj).setPropertySheetDialogTitle(
                               m_msgBundle.getMessage("6029", false));
            }
        }
        // Also reached for objects that are not Java objects, which then open in their default
        // mode; true is returned whenever a sheet was shown.
        thePara.vtoApp.getVtoPSManager().show(vtoObj);
        return true;
    }

    /**
     * Fills a creation parameter from the first selection and the handler's shared context, or
     * returns null when the selection is empty, the class name is empty or missing, or no session
     * can be found.
     */
    protected VtoCreateParameter getCreateParameter() {
        VtoCreateParameter thePara = new oracle.sysman.vto.VtoCreateParameter();
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || sa.length == 0)
            return null;
        thePara.vtoApp       = m_vtoApp;
        thePara.vboDbServer  = m_vboDbServer;
        thePara.imgContainer = m_imgContainer;
        thePara.frame        = m_frame;
        thePara.vxxObjectId  = sa[0].getVxxType();
        thePara.classString  = sa[0].getVtoType();
        thePara.sess         = sa[0].getTargetSession();
        thePara.m_id         = sa[0].getID();

        // A null or empty VTO class name means there is nothing to create.
        if (thePara.classString == null || thePara.classString.equals(""))
            return null;
        try {
            // Only classes assignable to VtoDBObject need a session, so only they fall back to the
            // session manager when the selection has none.
            Class myClass = Class.forName(thePara.classString);
            Class param = Class.forName("oracle.sysman.vto.VtoDBObject");
            if (param.isAssignableFrom(myClass)) {
                if (thePara.sess == null) {
                    thePara.sess = m_sessionManager.getTargetSession(
                                sa[0].getTargetName());
                    VxxtTRACE.out(thePara.sess);
                    if (thePara.sess == null) return null;
                }
            }
        } catch (ClassNotFoundException e) {
            // An unknown class name shows message 2015 and yields null.
            VxxtTRACE.out("VtoDBObjectCommandHandler.getCreateParameter(): " +
                          "ClassNotFoundException: "+e);
            this.showAlert(m_msgBundle.getMessage("2015", true),
                0, 1);
            return null;
        }
        return thePara;
    }

    /**
     * Exports the selected Java class (type 156) as a .class file into a directory chosen in a
     * modal dialog.
     */
    public void exportJavaClass() {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        if (sa[0].isNodeTypeFolder())
            return;

        int xxType = sa[0].getVxxType();
        VdbIDLSession sess = sa[0].getTargetSession();
        String seleID = sa[0].getID();

        // Requires type 156, a session and a non-empty ID; any other case returns silently.
        if (xxType != 156) return;
    	if (sess == null || seleID == null || seleID.equals(""))
            return;

        VtosJavaClassExportDlg dlg = new VtosJavaClassExportDlg(m_frame, m_imgContainer);
        dlg.setModal(true);
        dlg.show();
        if (dlg.onOK()){
            try {
                // The class name follows the first dot with '/' turned into the platform
                // separator: "SCOTT.com/x/Foo" becomes "com/x/Foo.class" under the chosen
                // directory on Unix.
                String className = seleID;
                int tdx = seleID.indexOf(".");
                if (tdx != -1)
                    className = seleID.substring(
                        tdx+1,seleID.length());
                String targetJavaClass = dlg.getDirectory()
                                            + className.replace('/', File.separatorChar)
                                            + ".class";
                File classFile = new File(targetJavaClass);
                Object mark[] = {targetJavaClass};
                String msgText = m_msgBundle.getMessage("6119", false, mark);
                // Message 6118 replaces 6119 when the target file already exists; the target path
                // fills the placeholder of either message.
                if (classFile.exists())
                    msgText = m_msgBundle.getMessage(
                               "6118", false, mark);
                AppAlert editor = new AppAlert(m_frame, msgText,
                               1, 3);
                editor.setDefaultButton(1);
                // A result of 2 cancels the export before any object is loaded.
                if (editor.runAlert() == 2)
                    return;

                // The class is loaded with mode argument 1 only after confirmation, then exported
                // to the chosen directory.
                VtosJavaClass obj = new VtosJavaClass(
                    seleID, sess, 1, m_vboDbServer);
                obj.exportJavaClass(dlg.getDirectory());
            } catch (VtoCreationFailureException e) {
                this.showAlert(e.reason, 0, 1);
            } catch (VboNotModifyableException e) {
                this.showAlert(e.reason, 0, 1);
            }
        }
    }


    /**
     * Wraps each part in double quotes, split at the first dot: "SCOTT.EMP" gives
     * "\"SCOTT\".\"EMP\"", and a name without a dot is quoted whole.
     */
    private String quoteString(String schemaAndName) {
        int tdx = schemaAndName.indexOf(".");
        String schemaAndNameQuote = "";
        if (tdx != -1) {
            schemaAndNameQuote = "\"" + schemaAndName.substring(0, tdx) + "\""
                        + "." + "\""
                        + schemaAndName.substring(tdx+1, schemaAndName.length())
                        + "\"";
        } else {
            schemaAndNameQuote = "\"" + schemaAndName + "\"";
        }
        return schemaAndNameQuote;
    }

    /**
     * Returns -1 for a null or empty selection, which no case in commandIssued(SystemEvent)
     * matches.
     */
    private int getVxxType() {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || sa.length == 0) return -1;
        return sa[0].getVxxType();
    }

    /**
     * Follows the same confirm-then-act flow as deleteXDBResource, but sets the selection ID as
     * the schema's object name and opens a delete dialog on confirmation.
     */
    private void deleteXMLSchema() {
        VtoCreateParameter thePara = getCreateParameter();
        if (thePara == null) return;
        VtoObject     vtoObj = VtoCreateParameter.createVtoObject(thePara);
        if (vtoObj == null) return;
        if (vtoObj instanceof VtosXMLSchema) {
            VtosXMLSchema resObj = (VtosXMLSchema)vtoObj;
            VbosXMLSchema xmlSchema = VbosXMLSchemaHelper.narrow(vtoObj.getBackendObj());
            // The object name is set before the warning is read, so the warning refers to the
            // selected schema.
            xmlSchema.setObjectName(thePara.m_id);
            String theMsg = xmlSchema.getRemoveWarning();
            if (!theMsg.equals("")){
                boolean yQuit = true;
                AppAlert alert = new AppAlert(m_frame, 1,
                                              3);
                alert.setMessage(theMsg);
                alert.setDefaultButton(2);
                int res = alert.runAlert();

                if (res == 1) yQuit = true;
                else yQuit = false;

                if (yQuit){
                    (new VtosXMLSchemaDeleteDialog(m_frame, xmlSchema, resObj)).show();
                    return;
                }
            }
        }
    }

    /**
     * Opens the IO topology dialog for the selected object; the finally block resets the cursor
     * even if building the dialog throws.
     */
    private void onShowIOTopology() {
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        if (sa[0].isNodeTypeFolder()) return;

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
        try {
            int xxType = sa[0].getVxxType();
            VdbIDLSession sess = sa[0].getTargetSession();
            String seleID = sa[0].getID();
            // dialog title
            String dlgTitle = m_vttsMsgBundle.getMessage("3057", false) + seleID;
            VttsIOTopologyDialog dlg = new VttsIOTopologyDialog(m_frame, sess, seleID, xxType, dlgTitle);
            dlg.show();
        } finally {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        }
    }

    //createTableOn
    protected void createTableOn()
    {
        // Opens a property sheet for a new table based on the selection, whose ID holds up to
        // three parts separated by "...".
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        if (sa[0].isNodeTypeFolder()) return;

        int xxType = sa[0].getVxxType();
        VdbIDLSession sess = sa[0].getTargetSession();
        String seleID = sa[0].getID();
        String column = "";
             String schema = "";
        String index_name = "";

        int tdx = 0;
        // "C...S...N" gives column "C", schema "S" and index_name "N"; with a single "..." as in
        // "A...B" column is "A", schema stays empty and index_name is "B".
        int cnt = seleID.indexOf("...",tdx);
        if (cnt != -1)
        {
            column = seleID.substring(tdx, cnt);
            tdx = cnt + 3;
        }

        cnt = seleID.indexOf("...",tdx);
        if (cnt != -1)
        {
            schema = seleID.substring(tdx, cnt);
            tdx = cnt + 3;
        }

        // Whatever follows the last separator found, or the whole ID when there is none, becomes
        // index_name.
        index_name = seleID.substring(tdx);
        try
        {
            // The three parts are handed over in the order column, schema, index_name; the
            // listener is attached before the sheet opens so changes reach the event adapter.
            VtosTable tab = new VtosTable(sess, m_vboDbServer, column, schema, index_name);
            tab.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(tab);
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtoCreationFailureException: " +
                    e.getMessage(),
					15);
            BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
            if (e.getMessage() != null && !e.getMessage().equals(""))
            {
                AppAlert alrt = new ExceptionAlert(dlgParent, e, 0, 1);
                alrt.runAlert();
            }
        }
        return;
    }

    // createViewOn
    protected void createViewOn()
    {
        // Same "..." parsing as createTableOn, but the three parts build a VtosView.
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;

        if (sa[0].isNodeTypeFolder()) return;

        int xxType = sa[0].getVxxType();
        VdbIDLSession sess = sa[0].getTargetSession();
        String seleID = sa[0].getID();

        String column = "";
        String schema       = "";
        String index_name   = "";

        int tdx = 0;
        int cnt = seleID.indexOf("...",tdx);
        if (cnt != -1)
        {
            column = seleID.substring(tdx, cnt);
            tdx = cnt + 3;
        }

        cnt = seleID.indexOf("...",tdx);
        if (cnt != -1)
        {
            schema = seleID.substring(tdx, cnt);
            tdx = cnt + 3;
        }

        index_name = seleID.substring(tdx);
        try
        {
            // Parts are passed in the same order as for createTableOn.
            VtosView view = new VtosView(sess, m_vboDbServer, column, schema, index_name);
            view.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            m_vtoApp.getVtoPSManager().show(view);
        }
        catch (VtoCreationFailureException e)
        {
            VxxtTRACE.out("VtoCreationFailureException: " + e.getMessage(),
                          15);
            BufferedFrame dlgParent = (m_frame != null) ? m_frame : new BufferedFrame();
            if (e.getMessage() != null && !e.getMessage().equals(""))
            {
                AppAlert alrt = new ExceptionAlert(dlgParent, e, 0, 1);
                alrt.runAlert();
            }
        }

        return;
    }

    //generate XMLSchema
    protected void generateXMLSchema() {
        // Opens the XML schema generation dialog for the selected object, whose name and schema
        // are first set on its backend.
        EMSelection[] sa = m_selectionManager.getAllSelections();
        if (sa == null || (sa != null && sa.length <= 0) || sa[0] == null)
            return;
        if (sa[0].isNodeTypeFolder()) return;
        // The dialog receives this session from the selection, not the one getCreateParameter may
        // look up when the selection has none.
        VdbIDLSession sess = sa[0].getTargetSession();
        //create the object
        VtoCreateParameter thePara = getCreateParameter();
        if (thePara == null) return;
        VtoObject     vtoObj = VtoCreateParameter.createVtoObject(thePara);
        if (vtoObj == null) return;
        VbosObjectBase objBase = VbosObjectBaseHelper.narrow(vtoObj.getBackendObj());
        String seleID = thePara.m_id;
        String schemaName = "";
        String objName = "";
        int tdx = 0;
        // Split at the first dot: "SCOTT.EMP" gives schema "SCOTT" and object "EMP"; with no dot
        // the schema stays empty and the whole ID is the object name.
        int cnt = seleID.indexOf(".",tdx);
        if (cnt != -1)
        {
            schemaName = seleID.substring(tdx, cnt);
            tdx = cnt + 1;
        }
        objName = seleID.substring(tdx);
        objBase.setObjectName(objName);
        objBase.setSchemaName(schemaName);
        // The dialog gets the raw selection ID as well as the backend object with its names
        // already set.
        VtosXMLSchemaDialog regDlg = new VtosXMLSchemaDialog(m_frame, m_imgContainer, thePara.m_id, objBase,sess);
        regDlg.show();
    }
}
