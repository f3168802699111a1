package oracle.sysman.vbo.vboe;

/**
 * Classes which are used as Java migrate agents must be subclasses of this one.
 *
 */

public abstract class VboeMigrateActionAgent
  extends VboeRepositoryActionAgent
{
  public abstract void migrate(String productName);

  /**
   * Executes the migrate method.
   *
   */
  public void execute(String productName)
  {
     migrate(productName);
  }
}

// End of file
