package oracle.sysman.vdb;

import java.sql.SQLException;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VdbToggleCommitSession - a session that commits each statement or, after
 * setAutoCommit(false), keeps its changes until executeCommit or
 * executeRollback.
 */
public class VdbToggleCommitSession extends VdbSession
{
  public VdbToggleCommitSession(VxxTargetCredentials creds, boolean connect)
    throws VdbSQLException, VdbLostConnectionException
  {
    super(creds, true, connect);
  }

  /**
   * Runs a statement; with commit set, what the session changed is committed
   * after it.
   */
  public int executeDML(String sql, boolean commit) throws VdbSQLException, VdbLostConnectionException
  {
    int rows = executeDML(sql);
    if (commit)
      executeCommit();
    return rows;
  }

  public void executeCommit() throws VdbSQLException, VdbLostConnectionException
  {
    try
    {
      if (!connection().getAutoCommit())
        connection().commit();
    }
    catch (SQLException e)
    {
      throw error(e, "COMMIT");
    }
  }

  public void executeRollback() throws VdbSQLException, VdbLostConnectionException
  {
    try
    {
      if (!connection().getAutoCommit())
        connection().rollback();
    }
    catch (SQLException e)
    {
      throw error(e, "ROLLBACK");
    }
  }
}
