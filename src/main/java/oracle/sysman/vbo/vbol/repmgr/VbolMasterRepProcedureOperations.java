/*
 * Adds replication-support generation, taking one activity string, to the common group-object
 * operations.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolMasterRepProcedureOperations extends VbolMGrpObjOperations
{
  public void generateReplicationSupport(String origActivity)
    throws VdbSQLException, VdbLostConnectionException;
}
