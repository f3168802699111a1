package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;

/**
 * LostConnectionException - a repository action failed on a lost connection of the repository session.
 */
public class LostConnectionException extends RepositoryActionException
{
  public LostConnectionException()
  {
    super();
  }

  public LostConnectionException(String message)
  {
    super(message);
  }

  public LostConnectionException(VdbLostConnectionException e)
  {
    super(getUserMessage(e));
  }

  /**
   * Returns the message of the session's exception shown to the user.
   */
  public static String getUserMessage(VdbLostConnectionException e)
  {
    return e.reason;
  }
}
