/*
 * Adds replication-support generation, taking two activity strings, to the common group-object
 * operations.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolMasterRepPkgBodyOperations extends VbolMGrpObjOperations
{
  public void generateReplicationSupport(String origActivity, String newActivity)
    throws VdbSQLException, VdbLostConnectionException;
}
