package oracle.sysman.emSDK.repository.repmgr;

/**
 * RepositoryActionException.
 */
public class RepositoryActionException extends Exception
{
  public RepositoryActionException()
  {
    super();
  }

  public RepositoryActionException(String message)
  {
    super(message);
  }
}
