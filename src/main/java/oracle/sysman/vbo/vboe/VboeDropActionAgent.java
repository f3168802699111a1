package oracle.sysman.vbo.vboe;

/**
 * Classes which are used as Java drop agents must be subclasses of this one.
 *
 */

public abstract class VboeDropActionAgent
  extends VboeRepositoryActionAgent
{
  public abstract void drop(String productName);

  /**
   * Executes the drop method.
   *
   */
  public void execute(String productName)
  {
    drop(productName);
  }
}

// End of file
