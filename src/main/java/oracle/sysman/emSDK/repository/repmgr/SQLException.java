package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbSQLException;

/**
 * SQLException - a repository action failed on a database error of the repository session.
 */
public class SQLException extends RepositoryActionException
{
  public SQLException()
  {
    super();
  }

  public SQLException(String message)
  {
    super(message);
  }

  public SQLException(VdbSQLException e)
  {
    super(getUserMessage(e));
  }

  /**
   * Returns the message of the session's exception shown to the user.
   */
  public static String getUserMessage(VdbSQLException e)
  {
    return e.reason;
  }
}
