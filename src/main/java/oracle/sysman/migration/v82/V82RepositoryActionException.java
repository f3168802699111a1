package oracle.sysman.migration.v82;

import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;

/**
 * Raised when the migration of the events of an earlier repository fails.
 */
public class V82RepositoryActionException extends RepositoryActionException
{
  public V82RepositoryActionException(String message)
  {
    super(message);
  }
}
