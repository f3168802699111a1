package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolRefreshGroup;
import oracle.sysman.vbo.vbol.VbolRefreshGroupHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRefreshGroup;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Represents a refresh-group in the database tree. It functions as a container
 * to store and manipulate refresh-group objects.
 */
public class VtolRMRefreshGroup extends VtolRefreshGroup {


	/**
	 * Creates a <code>VtolRefreshGroup</code>
	 *
	 * @param name the path of a replication refresh group
	 * @param credentials the login credentials
	 * @param typeCode type code
	 * @param dbServer server object
 	 */
	public VtolRMRefreshGroup(
		String name,
		VxxTargetCredentials credentials,
		int typeCode,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		// Every constructor only forwards to VtolRefreshGroup. There is one form each for a named,
		// a new and a target-based group, with either credentials or an IDL session.
		super(name, credentials, typeCode, dbServer);
	}

	/**
	 * Creates a replication refresh group
	 * @param credentials the login credentials
	 * @param dbServer server object
	 */
	public VtolRMRefreshGroup(
		VxxTargetCredentials credentials,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		super(credentials, dbServer);
	}

	/**
	 * Creates a <code>VtolRefreshGroup</code>
	 *
	 * @param targets the object this refresh group is based on
	 * @param credentials the login credentials
	 * @param dbServer server object
	 */
	public VtolRMRefreshGroup(
		VtoObject targets,
		VxxTargetCredentials credentials,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		super(targets, credentials, dbServer);
	}

	/**
	 * Creates a <code>VtolRefreshGroup</code>
	 *
	 * @param name the path of a replication refresh group
	 * @param session session object
	 * @param typeCode type code
	 * @param dbServer server object
	 */
	public VtolRMRefreshGroup(
		String name,
		VdbIDLSession session,
		int typeCode,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		super(name, session, typeCode, dbServer);
	}

	/**
	 * Creates a replication refresh group
	 *
	 * @param session session object
	 * @param dbServer server object
	 */
	public VtolRMRefreshGroup(
		VdbIDLSession session,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		super(session, dbServer);
	}

	/**
	 * Creates a <code>VtolRefreshGroup</code>
	 *
	 * @param targets the object this refresh group is based on
	 * @param session session object
	 * @param dbServer server object
	 */
	public VtolRMRefreshGroup(
		VtoObject targets,
		VdbIDLSession session,
		VboDBServer dbServer)
		throws VtoCreationFailureException{

		super(targets, session, dbServer);
	}


	/**
	 * Two pages: 0 is general and 1 is snapshots. Any other index returns null. Both pages share
	 * one narrowed backend reference.
	 */
	public VtoPropertyPage getPageAt(int index) {

		VbolRefreshGroup refreshgroup =
				VbolRefreshGroupHelper.narrow(getBackendObj());


		switch (index) {

			case 0:
				return new VtolRMRefreshGenPage(refreshgroup);

			case 1:
				return new VtolRMSnapshotsPage(refreshgroup);

			default:
				return null;

		} // end switch

	} // end getPageAt

	/**
	 * The property sheet class is named by a string, so renaming or moving that class breaks this
	 * without a compile error.
	 */
	public String getPropertySheetClassName() {
		return "oracle.sysman.vto.vtol.VtolNRMPropertySheet";
	}
}
