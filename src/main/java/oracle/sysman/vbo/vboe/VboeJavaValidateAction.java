package oracle.sysman.vbo.vboe;

/**
 * This is the class which holds information and methods regarding the execution
 * of a validation using a Java action agent.
 *
 */

class VboeJavaValidateAction extends VboeJavaAction
  implements VboeValidateAction
{
  /**
   * Construct a new action using the variables passed in as parameters.
   *
   * @param repMgr The <code>VboeRepositoryManagerImpl</code> object
   * @param product The product concerned
   * @param actionName The name of the action to be executed
   */
  protected VboeJavaValidateAction(VboeRepositoryManagerImpl repMgr, VboeRepositoryProduct product, String actionName)
  {
    super(repMgr, product, actionName);
  }

  /**
   * Construct a new action using the variables passed in as parameters.
   *
   * @param repMgr The <code>VboeRepositoryManagerImpl</code> object
   * @param product The product concerned
   * @param actionName The name of the action to be executed
   * @param repository A string designating the target repository
   */
  protected VboeJavaValidateAction(VboeRepositoryManagerImpl repMgr, VboeRepositoryProduct product, String actionName,String repository)
  {
    super(repMgr, product, actionName, repository);
  }

  /*
   * This method is a delegate for those all-encompassing superclass methods which can
   * be implemented in a generic manner.
   *
   * @return The operation identifier
   */
  protected  int  getOperation()
  {
    return  VboeRepositoryAction.OP_VALIDATE;
  }

  void  dump(boolean isSource, String tagToUse)
  {
    System.out.println(tagToUse + this);
  }

  public  String    toString()
  {
    return  "java_class(" + VboeRepositoryAction.getOperation(getOperation()) + ", " + getAction() + ")";
  }
}
