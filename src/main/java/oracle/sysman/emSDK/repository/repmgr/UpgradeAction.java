package oracle.sysman.emSDK.repository.repmgr;

/**
 * UpgradeAction - a Java action the repository manager runs when it upgrades a repository.
 */
public interface UpgradeAction
{
  /**
   * @param fromVersion the version of the repository before the upgrade
   * @param from the translation number the upgrade starts from
   * @param to the translation number it goes to
   */
  public void upgrade(String fromVersion, int from, int to)
    throws RepositoryActionException, InterruptedException;
}
