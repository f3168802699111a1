package oracle.sysman.vbo.vboe;

/**
 * This is the class which holds information and methods regarding the execution
 * of an upgrade action implemented in Java.
 *
 */

class VboeJavaUpgradeAction extends VboeJavaAction
  implements VboeUpgradeAction
{
  /**
   * Construct a new action using the variables passed in as parameters.
   *
   * @param repMgr The <code>VboeRepositoryManagerImpl</code> object
   * @param product The product concerned
   * @param actionName The name of the action to be executed
   * @param fromVersion The version to upgrade from
   * @param toVersion The version to upgrade to
   */
  protected VboeJavaUpgradeAction(VboeRepositoryManagerImpl repMgr, VboeRepositoryProduct product, String actionName, String fromVersion, String toVersion)
  {
    super(repMgr, product, actionName);
    m_fromVersion = fromVersion;
    m_toVersion   = toVersion;
  }

  /**
   * Construct a new action using the variables passed in as parameters.
   *
   * @param repMgr The <code>VboeRepositoryManagerImpl</code> object
   * @param product The product concerned
   * @param actionName The name of the action to be executed
   * @param repository A string designating the target repository
   * @param fromVersion The version to upgrade from
   * @param toVersion The version to upgrade to
   */
  protected VboeJavaUpgradeAction(VboeRepositoryManagerImpl repMgr, VboeRepositoryProduct product, String actionName,String repository, String fromVersion, String toVersion)
  {
    super(repMgr, product, actionName, repository);
    m_fromVersion = fromVersion;
    m_toVersion   = toVersion;
  }

  /*
   * This method is a delegate for those all-encompassing superclass methods which can
   * be implemented in a generic manner.
   *
   * @return The operation identifier
   */
  protected  int  getOperation()
  {
    return  VboeRepositoryAction.OP_UPGRADE;
  }

  protected String getFromVersion()
  {
    return m_fromVersion;
  }

  protected String getToVersion()
  {
    return m_toVersion;
  }

  void  dump(boolean isSource, String tagToUse)
  {
    System.out.println(tagToUse + this);
  }

  public  String    toString()
  {
    return  "java_class(" + VboeRepositoryAction.getOperation(getOperation()) + ", " + getAction() + ", " + m_fromVersion + ", " + m_toVersion + ")";
  }

  String m_fromVersion = null;
  String m_toVersion   = null;
}
