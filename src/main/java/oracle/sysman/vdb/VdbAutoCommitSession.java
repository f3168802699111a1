package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VdbAutoCommitSession - a session where each statement is committed as soon
 * as it has run.
 */
public class VdbAutoCommitSession extends VdbSession
{
  public VdbAutoCommitSession(VxxTargetCredentials creds, boolean connect)
    throws VdbSQLException, VdbLostConnectionException
  {
    super(creds, true, connect);
  }
}
