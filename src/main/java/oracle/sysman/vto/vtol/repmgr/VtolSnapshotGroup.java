/*
 * Ties the backend snapshot group object to the property sheet. The constructors pass the backend
 * class name, with either credentials or a session, to VtolDBObject and keep the server; only the
 * session-based ones also keep the session. getPageAt builds a general page and an objects page
 * over the narrowed backend object, and removeSnapshotGroup deletes the group through that object.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolDBObject;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtolSnapshotGroup extends VtolDBObject {

    private static MessageBundle msgBundle = new MessageBundle("Vtol");

    /**
     * Set only by removeSnapshotGroup, as the parent for its error dialog.
     */
    private BufferedFrame m_frame;
    private VboDBServer _server;
    /**
     * Stays null when a credential-based constructor is used, and is passed on to the objects page
     * in that state.
     */
    private VdbIDLSession _session;

    public VtolSnapshotGroup(String type, VxxTargetCredentials cred,
                             int locatorInterface, VboDBServer server)
        throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", type, cred,
              locatorInterface, server);
        _server = server;

    }

    public VtolSnapshotGroup(VxxTargetCredentials cred,
                             VboDBServer server) throws
        VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", cred, server);
        _server = server;

    }

    public VtolSnapshotGroup(VtoObject parent_obj,
                             VxxTargetCredentials cred,
                             VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", parent_obj,
              cred, server);
        _server = server;
    }

    public VtolSnapshotGroup(String type, VdbIDLSession session,
                             int locatorInterface, VboDBServer server)
        throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", type, session,
              locatorInterface, server);
        _server = server;
        _session = session;
    }

    public VtolSnapshotGroup(VdbIDLSession session,
                             VboDBServer server) throws
        VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", session,
              server);
        _server = server;
        _session = session;
    }

    public VtolSnapshotGroup(VtoObject parent_obj,
                             VdbIDLSession session,
                             VboDBServer server) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.vbol.repmgr.VbolSnapshotGroup", parent_obj,
              session, server);
        _server = server;
        _session = session;
    }

    /**
     * Must stay in step with getPageAt, which returns a page only for index 0 or 1 and null
     * otherwise.
     */
    public int getNumBasicPages() {
        return 2;
    }

    public int getNumAdvancedPages() {
        return 2;
    }

    public String getType() {
        return "oracle_sysman_snapshotgroup";
    }

    public String getDisplayName() {
        return msgBundle.getMessage("9087",false);
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(420, 440);
    }


    //method removeSnapshotGroup
    /**
     * Remove this object from Repository
     */
    public void removeSnapshotGroup(boolean force,
                                    BufferedFrame _frame, StatusDialog _sd) {
        // A new BufferedFrame is created when the caller gives none, so the error dialog always
        // has a parent.
        m_frame = (_frame == null) ? (new BufferedFrame()) : (_frame);

        // get VbolSnapshotGroup instance using the orb

        VbolSnapshotGroup obj = VbolSnapshotGroupHelper.narrow(getBackendObj());

        // perform delete
        try
            {

                // _sd is used without a null check, and its status text is set before the delete
                // call so it shows while that call runs.
                _sd.setText(msgBundle.getMessage("8600",false));

                obj.deleteSnapshotGroup(force);

            }
            catch (VboDataSourceUpdateException exp)
            {

                // A delete failure is shown here and not rethrown, so the caller gets no sign of
                // whether the group was removed.
                VtolUtility.displayError(m_frame, exp.reason, exp.data);

            }
    }

    public VtoPropertyPage getPageAt(int index) {

        VtoPropertyPage page = null;
        // The backend object is narrowed again on each call, and each call creates a new page
        // instance.
        VbolSnapshotGroup obj = VbolSnapshotGroupHelper.narrow(getBackendObj());

        switch (index) {

        case 0:
            page = new VtolSnapGrpGenPage(obj);
            break;
        case 1:
            page = new VtolSnapshotGroupObjectsPage(obj, _server, _session);
            break;
        }

        return page;
    }
    /**
     * The property sheet that hosts these pages is named by class name rather than referenced
     * directly.
     */
    public String getPropertySheetClassName() {
        return "oracle.sysman.vto.vtol.VtolNRMPropertySheet";
    }



}
