/*
 * Deferring root node, shown under a localized heading, whose children are the hierarchies of the
 * tree's current dimension. Its TreeHierarchiesDataSource supplies the child count and change
 * events. createItem makes a TreeHierarchyItem for each position, and that item finds its
 * hierarchy through this parent.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeHierarchiesParent extends DTreeDeferringRoot
   implements DTreeItemFactory
{
   public TreeHierarchiesParent(DimensionTree tree)
   {
      super(null, null, new TreeHierarchiesDataSource(tree), null);
   }
   
   public DTreeItemFactory getItemFactory()
   {
      return this;
   }
   
   public String getLabel()
   {
      // Cast without a check, so the node must already be in a DimensionTree.
      return((DimensionTree)getTree()).getMessage(_HIERARCHIES_KEY);
   }
   
   public DTreeItem createItem(DTreeDeferringParent deferringParent,
      int index)
   {
      // The hierarchy is not passed in; the item reads it back from this parent at its index.
      TreeHierarchyItem item = new TreeHierarchyItem();
      return(item);
   }

   public DimensionTree getDimensionTree()
   {
      return((DimensionTree)getTree());        
   }
   
   private static final String _HIERARCHIES_KEY = "DIM_TREE_HIERARCHIES";
}
