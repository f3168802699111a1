package oracle.sysman.emSDK.repository.repmgr;

/**
 * DropAction - a Java action the repository manager runs when it drops a repository.
 */
public interface DropAction
{
  /**
   * @param user the repository user
   */
  public void drop(String user)
    throws RepositoryActionException, InterruptedException;
}
