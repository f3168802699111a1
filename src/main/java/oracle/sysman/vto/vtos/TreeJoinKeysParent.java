/*
 * Tree node that lists a hierarchy's join keys under a localized heading. A TreeJoinKeysDataSource
 * supplies the count and change events. Unlike its sibling parents, createItem looks up the join
 * key itself and hands it to each new TreeJoinKeyItem. On removal, the source stops listening to
 * the hierarchy.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeJoinKeysParent extends DTreeDeferredParent
   implements DTreeItemFactory
{
   public TreeJoinKeysParent(SMUIHierarchy hierarchy)
   {
      super(new TreeJoinKeysDataSource(hierarchy));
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
      return((DimensionTree)getTree()).getMessage(_JOIN_KEYS_KEY);
   }
   
   public DTreeItem createItem(DTreeDeferringParent deferringParent,
      int index)
   {
      // The join key is fetched now by index because TreeJoinKeyItem needs it when it is
      // constructed, to build its column source.
      SMUIHierarchy hierarchy = ((TreeJoinKeysDataSource)
         getDataSource()).getHierarchy();
      TreeJoinKeyItem item = new TreeJoinKeyItem(
         hierarchy.getJoinKey(index));
      return(item);
   }
   
   // overrides
   public void itemRemoved()
   {
      // The superclass removal runs first; then the data source detaches from the hierarchy.
      super.itemRemoved();
      TreeJoinKeysDataSource ds =(TreeJoinKeysDataSource)
         getDataSource();
      ds.hierarchyRemoved();
   }

   public DimensionTree getDimensionTree()
   {
      return((DimensionTree)getTree());        
   }

   private static final String _JOIN_KEYS_KEY = "DIM_TREE_JOIN_KEYS";
}
