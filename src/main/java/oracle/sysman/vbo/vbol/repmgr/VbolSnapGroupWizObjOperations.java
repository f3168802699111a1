/*
 * Declares what a snapshot group wizard object offers: the group name, the link to the master and
 * a propagation flag, plus lists of replication objects and snapshots with separate views of those
 * to add, and default snapshot settings. The create and add calls all declare database exceptions,
 * so callers must handle both SQL errors and lost connections.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.RepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.VbolWizSnapshot;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolSnapGroupWizObjOperations extends VbolRMBaseObjectOperations
{
public abstract String getWizardDescription ();

public abstract void setGroupName (String groupName);
public abstract String getGroupName ();
public abstract String getLinkToMaster ();
public abstract void setLinkToMaster (String linkToMaster);
public abstract void setPropagationAsync (boolean propagationAsync);
public abstract boolean getPropagationAsync ();


/*  Replication Objects */
public abstract void setRepObjects (RepObject[] repObjects);
public abstract RepObject[] getRepObjects ();
/**
 * This is the only list getter that declares VboInsufficientInitException, so callers must handle
 * an uninitialised object here but not for the other getters.
 */
public abstract RepObject[] getObjectsAlreadyInGroup () throws VboInsufficientInitException;
public abstract RepObject[] getRepObjectsToAdd ();
public abstract void clearRepObjects ();


/* Snapshots */
public abstract void setSnapshots (VbolWizSnapshot[] snapshots);
public abstract VbolWizSnapshot[] getSnapshots ();
public abstract VbolWizSnapshot[] getSnapshotsToAdd ();
public abstract void setSnapshotSettings (VbolWizSnapshot snapshot);
public abstract void setDefaultSnapshotSettings (SnapshotSettings snapshot);
public abstract SnapshotSettings getDefaultSnapshotSettings ();
public abstract void clearSnapshots ();

/**
 * Takes no arguments, so the group is created only from state already set on the implementing
 * object through the setters above.
 */
public abstract void createSnapshotGroup ()
	throws VdbSQLException, VdbLostConnectionException;

public abstract void createSnapshot (VbolWizSnapshot snapshot)
	throws VdbSQLException, VdbLostConnectionException;

public abstract String getSnapshotCreateSQL (VbolWizSnapshot snapshot)
	throws VdbSQLException, VdbLostConnectionException;

public abstract void addSnapshotToGroup (VbolWizSnapshot snapshot)
	throws VdbSQLException, VdbLostConnectionException;
public abstract void addObjectToGroup (RepObject repObject)
	throws VdbSQLException, VdbLostConnectionException;
public abstract void addToRefreshGroup (VbolWizSnapshot snapshot)
	throws VdbSQLException, VdbLostConnectionException;

}
