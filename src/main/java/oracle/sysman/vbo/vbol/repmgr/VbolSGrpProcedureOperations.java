/*
 * Adds replication-support generation to the shared snapshot-group object operations for
 * procedures.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpProcedureOperations  extends oracle.sysman.vbo.vbol.repmgr.VbolSGrpObjOperations
{
  void generateReplicationSupport () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
} // interface VbolSGrpProcedureOperations
