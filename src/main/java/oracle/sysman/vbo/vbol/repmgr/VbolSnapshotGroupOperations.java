/*
 * Declares the operations a snapshot group adds to a replication group: reading public database
 * links, getting and setting the master link and propagation mode, deleting the whole group, and
 * generating replication support for one object. Only the link and mode accessors declare
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolSnapshotGroupOperations extends VbolRepGroupOperations
{
public abstract String[]  getPublicDBLinks() throws VdbSQLException, VdbLostConnectionException;
public abstract String  getLinkToMaster() throws VboInsufficientInitException;
public abstract void    setLinkToMaster(java.lang.String linkToMaster) throws VboInsufficientInitException;
public abstract PropagationMode  getPropagationMode() throws VboInsufficientInitException;
public abstract void    setPropagationMode(PropagationMode   propMode) throws VboInsufficientInitException;
/**
 * Failures here arrive as VboDataSourceUpdateException rather than the raw database exceptions
 * used by the other calls.
 */
public abstract void    deleteSnapshotGroup(boolean offstackDeletion) throws VboDataSourceUpdateException;
public abstract void    generateSnapshotReplicationSupport(VbolRepObject repObject) throws VdbSQLException, VdbLostConnectionException;
}
