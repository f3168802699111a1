package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

/**
 * This class extends DTreeDeferringRoot to create a parent node for
 * cube dimension levels and to generate the appropriate Item for each of
 * these levels.
 *
 * @see oracle.ewt.dTree.DTreeDeferringRoot
 */
class TreeLevelsParent
  extends DTreeDeferringRoot
  implements DTreeItemFactory
{
  private static final String _LEVELS_KEY = "DIM_TREE_LEVELS";

  public TreeLevelsParent(DimensionTree dimensionTree)
  {
    // The child count and data come from the dimension's levels through this data source.
    super(null, null, new TreeLevelsDataSource(dimensionTree), null);
  }

  public DTreeItemFactory getItemFactory()
  {
    return this;
  }

  public String getLabel()
  {
    return getDimensionTree().getMessage(_LEVELS_KEY);
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    // Each index gets a new TreeLevelItem, and neither the parent nor the index is used.
    return new TreeLevelItem();
  }

  /**
   * Provides access to the parent dimension tree for the tree levels parent.
   */
  public DimensionTree getDimensionTree()
  {
    // Throws ClassCastException if the tree is not a DimensionTree.
    return (DimensionTree) getTree();
  }
}
