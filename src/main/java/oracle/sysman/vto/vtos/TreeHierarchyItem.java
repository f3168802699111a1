/*
 * Tree node for one hierarchy, with two child groups: its levels at position 0 and its join keys
 * at position 1. An array data source created with size 2 backs the two child slots. createItem
 * builds the real children on demand and passes each one the hierarchy. This item reads the
 * hierarchy from its deferring parent at its own index. On removal both slots are cleared from the
 * array source.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageUtils;

class TreeHierarchyItem extends DTreeDeferredParent 
   implements DTreeItemFactory
{
   public TreeHierarchyItem()
   {
      // Size 2 matches the two cases handled by createItem.
      super(new ArrayOneDDataSource(2));
   }
   
   public DTreeItem createItem(DTreeDeferringParent deferringParent,
      int index)
   {
      DTreeDeferredParent childParent = null;
      // The slot index picks the kind of child. Any index other than 0 or 1 returns null.
      switch (index)
      {
      case 0:
         childParent =
            new TreeHierarchyLevelsParent(getHierarchy());
         break;            
      case 1:
         childParent =
            new TreeJoinKeysParent(getHierarchy());
         break;
      }
      return(childParent);
   }

   // Overriden
   public void itemRemoved()
   {
      super.itemRemoved();
      ArrayOneDDataSource ds = (ArrayOneDDataSource)
         getDataSource();
      // Removes 2 items starting at 0, which clears both child slots after the superclass removal.
      ds.removeItems(0, 2);
   }

   // From oracle.ewt.dtree.DTreeItem
   protected Image getIcon()
   {
      // Loaded once and shared by all hierarchy items. The path is resolved against this class,
      // which is cached in hierarchyItemClass.
      if (_sIcon == null)
         _sIcon = ImageUtils.getImageResource(hierarchyItemClass == null ? (hierarchyItemClass = loadClass("oracle.sysman.vto.vtos.TreeHierarchyItem")) : hierarchyItemClass, "images/hierarchy.gif");
      return(_sIcon);
   }
    
   // From DTreeDeferredParent
   public DTreeItemFactory getItemFactory()
   {
      return this;
   }
    
   // From oracle.ewt.dtree.DTreeItem
   protected String getLabel()
   {
      return(getHierarchy().getName());
   }
    
   protected SMUIHierarchy getHierarchy()
   {
      // The cast assumes the parent's source holds SMUIHierarchy objects, as
      // TreeHierarchiesDataSource returns.
      return((SMUIHierarchy)
             getDeferringParent().getChildData(getIndex()));
   }      

   private static Image _sIcon;
   static Class hierarchyItemClass;





   // Same as Class.forName, but throws a NoClassDefFoundError if the
   // class is not found.
   static Class loadClass(String clsName)
   {
      try
      {
         return (Class.forName(clsName));
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
   
}
