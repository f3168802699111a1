/*
 * Adds one operation to those inherited from VbolSGrpObjOperations; it may report SQL or
 * lost-connection failures by exception.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface _VbolSGrpPackageOperations
	extends VbolSGrpObjOperations
{
	/**
	 *	Generates replication support.
	 */
	public void generateReplicationSupport()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
}
