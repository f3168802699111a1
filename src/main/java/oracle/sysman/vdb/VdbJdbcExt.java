package oracle.sysman.vdb;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VdbJdbcExt - asks a database for its state on a connection of its own:
 * after getDatabaseStatus, state holds the instance status (STARTED,
 * MOUNTED, OPEN) and errorId the database error of a failed connection
 * (0 when it connected).
 */
public class VdbJdbcExt
{
  public String state = "";
  public int errorId = 0;

  public VdbJdbcExt()
  {
  }

  public void getDatabaseStatus(String username, String password, String descriptor, String loginMode)
  {
    state = "";
    errorId = 0;
    VdbAutoCommitSession session = null;
    try
    {
      session = new VdbAutoCommitSession(
        new VxxTargetCredentials(username, password, descriptor, loginMode == null ? "NORMAL" : loginMode, ""), true);
      session.usingOrb = false;
      String[][] rows = session.executeQuery("SELECT status FROM v$instance");
      if (rows.length > 0)
        state = rows[0][0].trim().toUpperCase();
    }
    catch (VdbSQLException e)
    {
      errorId = e.oracleError;
    }
    catch (VdbLostConnectionException e)
    {
      errorId = e.oracleError;
    }
    finally
    {
      if (session != null)
        session.closeConnection();
    }
  }
}
