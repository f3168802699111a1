package oracle.sysman.emSDK.repository.repmgr;

/**
 * CreateAction - a Java action the repository manager runs when it creates a repository.
 */
public interface CreateAction
{
  /**
   * @param locale the locale of the management server
   */
  public void create(String locale)
    throws RepositoryActionException, InterruptedException;
}
