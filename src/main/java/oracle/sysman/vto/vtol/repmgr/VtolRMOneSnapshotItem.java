package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Represents a snapshot in the replication tree. It also functions as a container
 * which holds the property pages that the user can manipulate to view the snapshot.
 */
public class VtolRMOneSnapshotItem extends VtolOneSnapshotItem {

	/**
	 * Creates a <code>VtolSnapshot</code>
	 *
	 * @param name the path name of the snapshot
	 * @param credentials the login credentials
	 * @param typeCode type code
	 * @param dbServer Database server
	 */
	public VtolRMOneSnapshotItem(
		String name,
		VxxTargetCredentials credentials,
		int typeCode,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		// Every constructor only forwards to VtolOneSnapshotItem. There is one form each for a
		// named, a new and a target-based snapshot, with either credentials or an IDL session.
		super(name, credentials, typeCode, dbServer);
	}

	/**
	 * Creates a snapshot
	 *
	 * @param credentials the login credentials
	 * @param dbServer Database server
	 */
	public VtolRMOneSnapshotItem(
		VxxTargetCredentials credentials,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		super(credentials, dbServer);
	}

	/**
	 * Creates a <code>VtolSnapshot</code>
	 *
	 * @param targets the object the snapshot is based on
	 * @param credentials the login credentials
	 * @param dbServer Database server
	 */
	public VtolRMOneSnapshotItem(
		VtoObject targets,
		VxxTargetCredentials credentials,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		super(targets, credentials, dbServer);
	}


	/**
	 * Creates a <code>VtolSnapshot</code>
	 *
	 * @param name the path name of the snapshot
	 * @param session IDL session
	 * @param typeCode type code
	 * @param dbServer Database server
	 */
	public VtolRMOneSnapshotItem(
		String name,
		VdbIDLSession session,
		int typeCode,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		super(name, session, typeCode, dbServer);
	}

	/**
	 * Creates a snapshot
	 *
	 * @param session IDL session
	 * @param dbServer Database server
	 */
	public VtolRMOneSnapshotItem(
		VdbIDLSession session,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		super(session, dbServer);
	}

	/**
	 * Creates a <code>VtolSnapshot</code>
	 *
	 * @param targets the object the snapshot is based on
	 * @param session IDL session
	 * @param dbServer Database server
	 */
	public VtolRMOneSnapshotItem(
		VtoObject targets,
		VdbIDLSession session,
		VboDBServer dbServer)
		throws VtoCreationFailureException {

		super(targets, session, dbServer);
	}

	/**
	 * Returns the display label for the snapshot
	 */
	public String getDisplayName() {
		return msgBundle.getMessage("9064", false);
	}

	/**
	 * Return the appropriate property page given the
	 * tab index.
	 * <p>
	 *
	 * @param pageIndex the tab index
	 */
	public VtoPropertyPage getPageAt(int pageIndex) {

		// Narrowed once, and every page gets the same backend reference.
		VbolOneSnapshotItem snapshotItem =
			VbolOneSnapshotItemHelper.narrow(getBackendObj());

		// the pages offered depend on the database version in use
		if (isOracleVersion("8.0")) {
			// Attributes, Refresh, Storage, Index storage, Options, Master Sites
			switch (pageIndex) {

				// On 8.0 the Options page sits at index 4 and Master Sites moves to 5. Otherwise
				// Master Sites is 4, so one index can mean a different page depending on the
				// version. Any index past the last page, or a negative one, returns null.
				case 0:
					// m_bCreateLike goes only to the general and index storage pages.
					return new VtolRMSnapshotGenPage(snapshotItem, this, m_bCreateLike);

				case 1:
					return new VtolRMOneSnapshotItemRefreshPage(snapshotItem, this);

				case 2:
					// The index tablespace flag is always false here; the 8.1.6 check is passed
					// through as its own flag.
					return new VtolRMOneSnapshotItemStoragePage(snapshotItem, false, isOracleVersion("8.1.6"));

				case 3:
					return new VtolRMOneSnapshotItemIndexStoragePage(snapshotItem, this, m_bCreateLike);

				case 4:
					return new VtolRMOneSnapshotItemOptionsPage(snapshotItem);

				case 5:
					return new VtolRMOneSnapshotItemMasterPage(snapshotItem);

				default:
					return null;
			}
		}
		else {
			// Attributes, Refresh, Storage, Index storage, Master Sites
			switch (pageIndex)	{

				case 0:
					return new VtolRMSnapshotGenPage(snapshotItem, this, m_bCreateLike);

				case 1:
					return new VtolRMOneSnapshotItemRefreshPage(snapshotItem, this);

				case 2:
					return new VtolRMOneSnapshotItemStoragePage(snapshotItem, false, isOracleVersion("8.1.6"));

				case 3:
					return new VtolRMOneSnapshotItemIndexStoragePage(snapshotItem, this, m_bCreateLike);

				case 4:
					return new VtolRMOneSnapshotItemMasterPage(snapshotItem);

				default:
					return null;
			}
		}
	}
}
