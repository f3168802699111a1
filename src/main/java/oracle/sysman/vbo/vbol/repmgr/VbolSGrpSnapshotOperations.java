/*
 * Declares snapshot replication-support generation, with a boolean argument, on top of the shared
 * group-object operations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpSnapshotOperations  extends oracle.sysman.vbo.vbol.repmgr.VbolSGrpObjOperations
{
  void generateReplicationSupport (boolean isRecursiveFlag) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
} // interface VbolSGrpSnapshotOperations
