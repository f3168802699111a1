package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * The database is of a release that can't hold a repository.
 */
public class UnsupportedDatabaseException extends RepositoryActionException
{
  public UnsupportedDatabaseException(String message)
  {
    super(message);
  }
}
