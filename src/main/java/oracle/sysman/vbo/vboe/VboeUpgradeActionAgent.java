/*
 * Makes an agent's execute run its upgrade for the given product name.
 */
package oracle.sysman.vbo.vboe;

public abstract class VboeUpgradeActionAgent extends VboeRepositoryActionAgent
{
  public abstract void upgrade(String product);

  public void execute(String product)
  {
    upgrade(product);
  }
}
