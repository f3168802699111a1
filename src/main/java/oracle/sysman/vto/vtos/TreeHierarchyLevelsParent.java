/*
 * Tree node that lists a hierarchy's levels under a localized heading. A
 * TreeHierarchyLevelsDataSource made from the hierarchy supplies the count and change events.
 * createItem makes a TreeLevelItem for each position. When the node is removed, the data source
 * stops listening to the hierarchy.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

class TreeHierarchyLevelsParent extends DTreeDeferredParent
   implements DTreeItemFactory
{
   public TreeHierarchyLevelsParent(SMUIHierarchy hierarchy)
   {
      super(new TreeHierarchyLevelsDataSource(hierarchy));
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
      // The tree is cast without a check, so the node must be inside a DimensionTree.
      return((DimensionTree)getTree()).
         getMessage(_HIERARCHY_LEVELS_KEY);
   }
   
   public DTreeItem createItem(DTreeDeferringParent deferringParent,
      int index)
   {
      // The level item reads its level from this parent by index, so the index here is unused.
      TreeLevelItem item = new TreeLevelItem();
      return(item);
   }

   public DimensionTree getDimensionTree()
   {
      return((DimensionTree)getTree());        
   }
   
   // overrides
   public void itemRemoved()
   {
      // The superclass removal runs before the hierarchy is detached from the data source.
      super.itemRemoved();
      TreeHierarchyLevelsDataSource ds =(TreeHierarchyLevelsDataSource)
         getDataSource();
      ds.hierarchyRemoved();
   }

   private static final String _HIERARCHY_LEVELS_KEY = "DIM_TREE_HLEVELS";
}
