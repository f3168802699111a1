/*
 * Routes menu and system commands for the security tree to dialogs and to SQL statements run
 * against the database. setAdapter subscribes this object to system events and to command IDs 8500
 * through 8509, and the two commandIssued overloads then dispatch by ID. Every action reads the
 * first entry of the selection manager's current selection and does nothing when there is none.
 * Its database session comes from that entry or, in doCreate, from the session manager by target
 * name. Revoke and account-status actions ask for confirmation and run one statement through
 * executeDML. They then post an object-modified event through the application's event adapter or
 * show an error alert.
 */
package oracle.sysman.vtt.vtty;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtoy.VtoyAssignProfileDialog;
import oracle.sysman.vto.vtoy.VtoyCreateObjListDialog;
import oracle.sysman.vto.vtoy.VtoyGrantPrivilegesDialog;
import oracle.sysman.vto.vtoy.VtoyPrivilegeObjPriv;
import oracle.sysman.vto.vtoy.VtoyPrivilegeRole;
import oracle.sysman.vto.vtoy.VtoyPrivilegeSysPriv;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.UserException;

/**
 * None of the collaborators handed to the constructor is reassigned afterwards, so every action
 * works against the same frame, selection manager, session manager, application and server.
 */
public class VttyCommandHandler implements CommandListener, SystemListener,
                                            VttCommandHandler {
    private BufferedFrame m_frame;
    private ImageLoader m_imgContainer;
    private EMSelectionManager m_selectionManager;
    private VtaDbSessionManager m_sessionManager;
    /**
     * The static bundles are shared by all instances: "Vto" supplies the create dialog's title,
     * "Vtoy" the grant dialog titles, and "Vtty" the revoke and account-status texts and error
     * message.
     */
    private static MessageBundle vtoMsgBundle = new MessageBundle("Vto");
    private static MessageBundle vtoyMsgBundle = new MessageBundle("Vtoy");
    private static MessageBundle vttyMsgBundle = new MessageBundle("Vtty");
    private VboDBServer m_vboDbServer;
    private VtoApp m_vtoApp;
    private boolean m_advanced = VtoObject.getInitAdvMode();

    /**
     * The frame may be null; each alert then gets a newly created BufferedFrame as its parent.
     */
    public VttyCommandHandler(BufferedFrame appFrame,
                                   ImageLoader imgContainer,
                                   EMSelectionManager selectionManager,
                                   VtaDbSessionManager sessionManager,
                                   VtoApp vtoApp, VboDBServer m_vboDbServer) {
        this.m_frame = appFrame;
        this.m_vtoApp = vtoApp;
        this.m_imgContainer = imgContainer;
        this.m_selectionManager = selectionManager;
        this.m_vboDbServer = m_vboDbServer;
        m_sessionManager = sessionManager;
    }

    /**
     * This is the only place the handler subscribes, so it must run before any command can reach
     * commandIssued. Each of the ten IDs is registered separately with the same listener.
     */
    public void setAdapter(SystemCommandAdapter s)
    {
        s.addSystemListener(this);
        s.addCommandListener(this, 8500);
        s.addCommandListener(this, 8501);
        s.addCommandListener(this, 8502);
        s.addCommandListener(this, 8503);
        s.addCommandListener(this, 8504);
        s.addCommandListener(this, 8505);
        s.addCommandListener(this, 8506);
        s.addCommandListener(this, 8507);
        s.addCommandListener(this, 8508);
        s.addCommandListener(this, 8509);
    }


    /***************************
     * Standard Menu Item Handler *
     ***************************/
    /**
     * Handles the system delete command by revoking the selected grant.
     */
    public boolean commandIssued(SystemEvent e) {
        // The long command ID is cast to int for the switch. Any value other than 911 returns
        // false, and 911 returns whatever doRemove reports.
        long cmd = e.getCommandId();

        switch ((int)cmd) {
            case 911:
                return doRemove();
        }

        return false;
    }

    public void commandIssued(CommandEvent e) {

        int menuItem = e.getCommandId();

        // 8505, 8506 and 8507 share one method that branches on the ID it is given. An ID without
        // a case here does nothing.
        switch (menuItem) {
            case 8500:
                doCreate();
                break;
            case 8501:
                addPrivToUsers();
                break;
            case 8502:
                addPrivToRoles();
                break;
            case 8503:
                assignProfile();
                break;
            case 8505:
            case 8506:
            case 8507:
                changeUserAccountStatus(menuItem);
                break;
            case 8508:
                revokePrivilege();
                break;
            case 8509:
                showGrantee();
                break;
        }

    }


    //
    // doRemove removes an object in the tree
    //
    protected boolean doRemove()
    {

        // Only the first selection is examined. Folders, and entries whose data is not a
        // VttySelectionParentInfo, return false.
        EMSelection[] selections = m_selectionManager.getAllSelections();

        if( selections == null || selections.length == 0 ) {
            return false;
        }

        if( selections[0].isNodeTypeFolder() ) {
            return false;
        }

        Object selObj = selections[0].getData();
        if( selObj instanceof VttySelectionParentInfo)
        {
            // True is returned once revokePrivilege runs, even if the user then cancels its
            // confirmation or the statement fails.
            revokePrivilege();
        }
        else
        {
            return false;
        }

        return true;
    }

    //
    // doCreate creates an object in the tree
    //
    protected void doCreate()
    {

        EMSelection[] selections = m_selectionManager.getAllSelections();

        if( selections == null || selections.length <= 0 || selections[0] == null ) {
            return;
        }

        // When the node carries no session, the session manager is asked for one by the node's
        // target name. If that also yields null, a trace line is written and no dialog opens.
        VdbIDLSession session = selections[0].getTargetSession();

        if( session == null ) {
            session = m_sessionManager.getTargetSession(selections[0].getTargetName());

            if( session == null ) {
                VxxtTRACE.out("VttyCommandHandler fail to get a session, quit doCreate() function.");
                return;
            }
            VxxtTRACE.out(session);
        }

        // The dialog title is message 3400 with the session's service as its only parameter.
        Object[] parameters = { session.getService() };
        String holderTitle = vtoMsgBundle.getMessage("3400", false, parameters);

        VtoyCreateObjListDialog holderDialog =
            new VtoyCreateObjListDialog(m_frame, m_vboDbServer, m_vtoApp, m_imgContainer,
                                        session, holderTitle);

        // get context information about the selection which issued this command
        int selectionType = selections[0].getVxxType();
        // Only security-typed selections call setSelectedItem with their own type code; for any
        // other type the dialog is shown as constructed.
        if (VxxTypeConstants.isSecurityType(selectionType)) {
            holderDialog.setSelectedItem(selectionType);
        }

        holderDialog.show();

    }

    protected void addPrivToUsers() {
        EMSelection[] selections = m_selectionManager.getAllSelections();

        if( selections == null || selections.length <= 0 || selections[0] == null ) {
            return;
        }

        // Unlike doCreate there is no fallback here, so the dialog receives whatever session the
        // node carries, possibly null.
        VdbIDLSession session = selections[0].getTargetSession();

        String title = vtoyMsgBundle.getMessage("3084", false);

        // Type code 16 is the code this class pairs with oracle_sysman_user events, so this dialog
        // is opened for users.
        VtoyGrantPrivilegesDialog dialog =
          new VtoyGrantPrivilegesDialog(16,
                                        title, m_frame, m_imgContainer,
                                        session, m_vtoApp);
        dialog.show();
    }

    protected void addPrivToRoles() {
        EMSelection[] selections = m_selectionManager.getAllSelections();

        if( selections == null || selections.length <= 0 || selections[0] == null ) {
            return;
        }

        VdbIDLSession session = selections[0].getTargetSession();

        String title = vtoyMsgBundle.getMessage("3088", false);

        // Type code 9 is the code this class pairs with oracle_sysman_role events, so this dialog
        // is opened for roles.
        VtoyGrantPrivilegesDialog dialog =
          new VtoyGrantPrivilegesDialog(9,
                                        title, m_frame, m_imgContainer,
                                        session, m_vtoApp);
        dialog.show();
    }

    protected void assignProfile() {
        EMSelection[] selections = m_selectionManager.getAllSelections();

        if( selections == null || selections.length <= 0 || selections[0] == null ) {
            return;
        }

        VdbIDLSession session = selections[0].getTargetSession();

        VtoyAssignProfileDialog dialog =
          new VtoyAssignProfileDialog(m_frame, session, m_vtoApp);
        dialog.show();
    }

    protected void revokePrivilege() {
        EMSelection[] selections = m_selectionManager.getAllSelections();

        if( selections == null || selections.length <= 0 || selections[0] == null ) {
            return;
        }

        // Both stay at their initial values unless something goes wrong. The success test further
        // down needs both, because a missing session sets only errorMsg and leaves the exception
        // null.
        UserException revokeException = null;
        String errorMsg = "";

        VdbIDLSession session = selections[0].getTargetSession();

        VttySelectionParentInfo parentInfo = null;
        // The session stored in the parent info replaces the node's own session. An entry whose
        // data is not parent info leaves parentInfo null and returns before any prompt.
        if( selections[0].getData() instanceof VttySelectionParentInfo) {
        	parentInfo = (VttySelectionParentInfo)selections[0].getData();
        	session = parentInfo.idlSession;
        }

        if( parentInfo == null ) {
        	return;
        }

        String typeStr = null;
        // The selected node's ID names the granted role or privilege. The parent info supplies the
        // type and name of the grantee it is revoked FROM.
        String grantedEntityName = selections[0].getID();

        boolean isRole = false;
        int parentType = parentInfo.typeIndex;
        String parentEntityName = parentInfo.id;

        // get the nls type string
        switch( selections[0].getVxxType() ) {
        case 9:
            typeStr = vttyMsgBundle.getMessage("3018", false);
            isRole = true;
            break;
        case 38:
            typeStr = vttyMsgBundle.getMessage("3020", false);
            break;
        case 39:
            typeStr = vttyMsgBundle.getMessage("3019", false);
            break;
        }

        if( typeStr == null ) {
            return;
        }

        String selTypeStr = null;

        // The grantee must be type 16 or 9, otherwise the method returns. Message 3018 serves both
        // as the granted-role label above and as the role-grantee label here.
        switch( parentType ) {
        case 16:
            selTypeStr = vttyMsgBundle.getMessage("3017", false);
            break;
        case 9:
            selTypeStr = vttyMsgBundle.getMessage("3018", false);
            break;
        }

        if( selTypeStr == null ) {
            return;
        }

        // Confirmation text 3016 takes four parameters, in this order: granted type, granted name,
        // grantee type, grantee name.
        Object[] parameters = { typeStr, grantedEntityName, selTypeStr, parentEntityName };
        String holderTitle = vttyMsgBundle.getMessage("3016", false, parameters);

        // For role CONNECT revoked from user APP_USER this gives REVOKE "CONNECT" FROM "APP_USER".
        // A privilege such as CREATE SESSION stays unquoted, giving REVOKE CREATE SESSION FROM
        // "APP_USER", because double quotes would turn the privilege keywords into a single
        // identifier.
        String commandStr = null;
        if (isRole) {
            commandStr = new StringBuffer().append("REVOKE \"").
                append(grantedEntityName).append("\" FROM \"").
                append(parentEntityName).append("\"").toString();
        }
        else {
            commandStr = new StringBuffer().append("REVOKE ").
                append(grantedEntityName).append(" FROM \"").
                append(parentEntityName).append("\"").toString();
        }

        // Alerts need a parent frame, so a new BufferedFrame is created when the handler was built
        // without one.
        BufferedFrame holderFrame = m_frame != null ? m_frame : new BufferedFrame();

        AppAlert holderAlert = new AppAlert(holderFrame, holderTitle,
                                            1, 3);
        // A result of 2 ends the method with nothing run and nothing reported.
        if (holderAlert.runAlert() == 2)
            return;

        // Only SQL and lost-connection failures are caught; each stores its reason as the alert
        // text and keeps the exception for the alert. With no session at all, message 3011 is
        // shown with a null exception.
        if( session != null ) {
            try {
                session.executeDML(commandStr);
            } catch( VdbSQLException e ) {
                VxxtTRACE.out( e.reason, 15 );
                revokeException = e;
                errorMsg = e.reason;

                VxxtTRACE.stackTrace(e);
            } catch( VdbLostConnectionException e ) {
                VxxtTRACE.out( e.reason, 15 );
                revokeException = e;
                errorMsg = e.reason;

                VxxtTRACE.stackTrace(e);
            }
        } else {
            errorMsg = vttyMsgBundle.getMessage("3011", false);
        }

        if( errorMsg.equals("") && revokeException == null ) {

            String eventParentType = null;

            // The event names the grantee, not the revoked item, as the modified object, using the
            // same 16 and 9 mapping as the label switch above.
            switch( parentType ) {
                case 16 :
                    eventParentType = "oracle_sysman_user";
                    break;
                case 9 :
                    eventParentType = "oracle_sysman_role";
                    break;
            }

            m_vtoApp.getVtoEventAdapter().objectModified(
                    new VtoAdminObjectEventList(this,
                                                1, eventParentType,
                                                parentEntityName, null));

        }
        else
        {
            AppAlert revokeErrorAlert =
                new ExceptionAlert(holderFrame, revokeException, errorMsg, 0, 1);
            revokeErrorAlert.runAlert();
        }
    }

    protected void showGrantee() {
        EMSelection[] selections = m_selectionManager.getAllSelections();

        if( selections == null || selections.length <= 0 || selections[0] == null ) {
            return;
        }

        VdbIDLSession session = selections[0].getTargetSession();

        // Types 9, 38 and 39 each build a different holder named by the node ID, at level 0. Any
        // other type leaves holder null, and the method ends without showing anything.
        VtoObject holder = null;
        String nodeName = selections[0].getID();
        int nodeType = selections[0].getVxxType();
        try {
            // create a selection holder
            switch(nodeType) {
            case 9:
                holder = new VtoyPrivilegeRole(nodeName, session, 0, m_vboDbServer);
                break;
            case 38:
                holder = new VtoyPrivilegeObjPriv(nodeName, session, 0, m_vboDbServer);
                break;
            case 39:
                holder = new VtoyPrivilegeSysPriv(nodeName, session, 0, m_vboDbServer);
                break;
            }
        } catch (VtoCreationFailureException vcfe) {
            // A creation failure is always traced, but an alert appears only when the exception
            // has a non-empty message. In either case holder stays null, so nothing is shown.
            VxxtTRACE.out("VtoCreationFailureException: " + vcfe.getMessage(), 15);
            BufferedFrame holderFrame = m_frame != null ? m_frame : new BufferedFrame();
            if (vcfe.getMessage() != null && !vcfe.getMessage().equals("")) {
                AppAlert showPropertiesAlert =
                    new ExceptionAlert(holderFrame, vcfe, 0, 1);
                showPropertiesAlert.runAlert();
            }
        }

        if( holder != null ) {

            // add the listener to the holder so that it will send the
            // object modified event to the right objects.
            holder.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());

            // Show the selected object object
            m_vtoApp.getVtoPSManager().show( holder );
        }

        return;
    }

    protected void changeUserAccountStatus(int cmd) {
        EMSelection[] selections = m_selectionManager.getAllSelections();

        if( selections == null || selections.length <= 0 || selections[0] == null ) {
            return;
        }

        // Only a non-folder node of type 16, the user code, is acted on. Anything else returns
        // before any prompt.
        if( selections[0].isNodeTypeFolder() ) {
            return;
        }

        int type = selections[0].getVxxType();

        if( type != 16 ) {
            return;
        }

        VdbIDLSession session = selections[0].getTargetSession();

        String userName = selections[0].getID();
        Object[] parameters = { userName };
        String holderTitle = "";
        String errorMsg = "";
        String commandStr = "";

        // 8505 unlocks, 8506 locks, and any other ID, which from commandIssued can only be 8507,
        // expires the password. For user APP_USER, 8506 gives the title from message 3009 and the
        // statement ALTER USER "APP_USER" ACCOUNT LOCK.
        if( cmd == 8505 ) {

            holderTitle = vttyMsgBundle.getMessage("3008", false, parameters);
            commandStr = new StringBuffer().append("ALTER USER \"").
                                append(userName).append("\" ").
                                append("ACCOUNT UNLOCK").
                                toString();

        } else if( cmd == 8506 ) {

            holderTitle = vttyMsgBundle.getMessage("3009", false, parameters);
            commandStr = new StringBuffer().append("ALTER USER \"").
            					append(userName).append("\" ").
            					append("ACCOUNT LOCK").
            					toString();

        } else {

            holderTitle = vttyMsgBundle.getMessage("3010", false, parameters);
            commandStr = new StringBuffer().append("ALTER USER \"").
                                append(userName).append("\" ").
                                append("PASSWORD EXPIRE").
                                toString();

        }

        BufferedFrame holderFrame = m_frame != null ? m_frame : new BufferedFrame();

        AppAlert holderAlert = new AppAlert(holderFrame, holderTitle,
                                            1, 3);
        // As in revokePrivilege, a result of 2 cancels, and after that only SQL and
        // lost-connection failures are caught, with message 3011 when there is no session.
        if (holderAlert.runAlert() == 2)
            return;

        UserException commandException = null;

        if( session != null ) {
            try {
                session.executeDML(commandStr);
            } catch( VdbSQLException e ) {
                VxxtTRACE.out( e.reason, 15 );
                commandException = e;
                errorMsg = e.reason;

                VxxtTRACE.stackTrace(e);

            } catch( VdbLostConnectionException e ) {
                VxxtTRACE.out( e.reason, 15 );
                commandException = e;
                errorMsg = e.reason;

                VxxtTRACE.stackTrace(e);
            }
        } else {
            errorMsg = vttyMsgBundle.getMessage("3011", false);
        }

        if( errorMsg.equals("") && commandException == null ) {

            // On success the event names the altered user itself as the modified
            // oracle_sysman_user object.
            m_vtoApp.getVtoEventAdapter().objectModified(
                    new VtoAdminObjectEventList(this,
                                                1, "oracle_sysman_user",
                                                userName, null));
        } else {

            AppAlert statusErrorAlert =
                new ExceptionAlert(holderFrame, commandException, errorMsg, 0, 1);
            statusErrorAlert.runAlert();

        }

    }
}
