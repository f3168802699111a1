/*
 * Tree node for one level, with two child groups: its columns at position 0 and its attributes at
 * position 1. An array data source created with size 2 backs the two slots. createItem builds each
 * group on demand from the level, which this item reads from its deferring parent at its own
 * index. On removal both slots are cleared.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.ImageUtils;

class TreeLevelItem extends DTreeDeferredParent
   implements DTreeItemFactory
{
   public TreeLevelItem()
   {
      // Size 2 matches the two cases handled by createItem.
      super(new ArrayOneDDataSource(2));
   }
   
   public DTreeItem createItem(DTreeDeferringParent deferringParent,
      int index)
   {
      DTreeDeferredParent childParent = null;
      // Index 0 gives the columns group and index 1 the attributes group. Any other index returns
      // null.
      switch (index)
      {
      case 0:
         childParent = new TreeColumnsParent(getLevel());
         break;
         
      case 1:
         childParent = new TreeAttributesParent(getLevel());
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
      // Removes 2 items starting at 0, which empties both child slots after the superclass
      // removal.
      ds.removeItems(0, 2);
   }

   // From oracle.ewt.dtree.DTreeItem
   protected Image getIcon()
   {
      // Cached once for all level items. The path is resolved against this class, which is loaded
      // lazily into levelItemClass.
      if (_sIcon == null)
         _sIcon = ImageUtils.getImageResource(levelItemClass == null ? (levelItemClass = loadClass("oracle.sysman.vto.vtos.TreeLevelItem")) : levelItemClass, "images/level.gif");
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
      return(getLevel().getName());
   }
   
   protected SMUILevel getLevel()
   {
      // The cast assumes the parent's source holds SMUILevel objects, as
      // TreeHierarchyLevelsDataSource returns.
      return((SMUILevel)
             getDeferringParent().getChildData(getIndex()));
   }   

   private static Image _sIcon;
   static Class levelItemClass;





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
