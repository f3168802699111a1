/*
 * Declares the one extra call that a package body adds to the shared snapshot-group object
 * operations.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSGrpPackageBodyOperations  extends oracle.sysman.vbo.vbol.repmgr.VbolSGrpObjOperations
{
  void generateReplicationSupport () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
} // interface VbolSGrpPackageBodyOperations
