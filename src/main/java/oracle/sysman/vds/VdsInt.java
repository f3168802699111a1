package oracle.sysman.vds;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * VdsInt - the repository sessions the session service lends to the other
 * services of the management server; each is given back with releaseSession.
 */
public interface VdsInt
{
  VdbAutoCommitSession getAutoCommitSession() throws VdbLostConnectionException;

  VdbTransactionSession getTransactionSession();

  void releaseSession(VdbAutoCommitSession session);

  void releaseSession(VdbTransactionSession session);
}
