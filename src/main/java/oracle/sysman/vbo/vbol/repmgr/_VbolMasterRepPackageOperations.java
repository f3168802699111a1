/*
 * Extends the inherited operations with one taking a replication group and master site, which can
 * raise two database exceptions.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface _VbolMasterRepPackageOperations extends oracle.sysman.vbo.vbol.repmgr.VbolMGrpObjOperations {
   void generateReplicationSupport(String repGroup, String masterSite) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
}
