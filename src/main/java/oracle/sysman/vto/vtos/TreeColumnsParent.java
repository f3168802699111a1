/*
 * Tree node that groups a level's columns under a localized heading. A TreeColumnsDataSource made
 * from the level supplies the count and change events, and createItem makes a TreeColumnItem for
 * each position. On removal, itemRemoved detaches the data source from the level through
 * levelRemoved.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeColumnsParent extends DTreeDeferredParent
   implements DTreeItemFactory
{
   public TreeColumnsParent(SMUILevel level)
   {
      super(new TreeColumnsDataSource(level));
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
      // Needs the node to be attached to a DimensionTree, because getTree is cast without a check.
      return((DimensionTree)getTree()).getMessage(_COLUMNS_KEY);
   }
   
   public DTreeItem createItem(DTreeDeferringParent deferringParent,
      int index)
   {
      // The item works out its column later from its index in this parent.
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
      // Detaching after the superclass removal keeps the level from sending further column events
      // to a source that is no longer shown.
      super.itemRemoved();
      TreeColumnsDataSource ds =(TreeColumnsDataSource)
         getDataSource();
      ds.levelRemoved();
   }

   private static final String _COLUMNS_KEY = "DIM_TREE_COLUMNS";
}
