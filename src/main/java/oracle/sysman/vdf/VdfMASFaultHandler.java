package oracle.sysman.vdf;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * VdfMASFaultHandler - a service that takes over the work of management
 * servers found down (registered with VdfMASFailOver); it works in the
 * fail-over service's transaction.
 */
public interface VdfMASFaultHandler
{
  void handleFault(VdbTransactionSession session, VdbReadWriteTransaction transaction, String[] masNames)
    throws VdbSQLException, VdbTransactionException, VdbLostConnectionException;
}
