/*
 * Tree node that groups a level's attributes under a localized heading and builds its children
 * lazily. A TreeAttributesDataSource made from the level supplies the child count and data.
 * createItem turns each position into a TreeColumnItem, which later reads its own data back
 * through this parent. When the node leaves the tree, itemRemoved passes that on to the data
 * source's levelRemoved.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeAttributesParent extends DTreeDeferredParent
  implements DTreeItemFactory
{
   public TreeAttributesParent(SMUILevel level)
   {
      super(new TreeAttributesDataSource(level));
   }
   
   public DTreeItemFactory getItemFactory()
   {
      return this;
   }
   
   public Image getIcon()
   {
      return null;
   }
   
   public String getLabel()
   {
      // The tree is cast without a check, so the label can only be read once the node sits in a
      // DimensionTree.
      return((DimensionTree)getTree()).getMessage(_ATTRIBUTES_KEY);
   }
   
   public DTreeItem createItem(DTreeDeferringParent deferringParent,
      int index)
   {
      // The index is not used here; the item finds its data from its own position in this parent.
      TreeColumnItem item = new TreeColumnItem();
      return(item);
   }

   public DimensionTree getDimensionTree()
   {
      return((DimensionTree)getTree());       
   }
   
   // overrides
   public void itemRemoved()
   {
      // The superclass removal runs first, and only then is the data source told the level is
      // gone.
      super.itemRemoved();
      TreeAttributesDataSource ds =(TreeAttributesDataSource)
         getDataSource();
      ds.levelRemoved();
   }

   private static final String _ATTRIBUTES_KEY = "DIM_TREE_ATTRIBUTES";
}
