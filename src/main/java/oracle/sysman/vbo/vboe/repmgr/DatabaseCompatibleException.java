package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * The database runs with a compatibility level below the one the repository needs.
 */
public class DatabaseCompatibleException extends RepositoryActionException
{
  public DatabaseCompatibleException(String message)
  {
    super(message);
  }
}
