package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * Tree data source whose children are all the targets of a type in the domain, wherever they
 * are: the root source of the database applications' navigators, whose subclasses make a
 * database node of each target.
 */
public abstract class VttTargetsOfTypesSource extends VttTargetsSource
{
  public VttTargetsOfTypesSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * The targets are not narrowed to a location.
   */
  protected final String[] getLocationInfo()
  {
    return null;
  }
}
