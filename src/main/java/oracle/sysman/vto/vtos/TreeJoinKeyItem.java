/*
 * Tree node for one join key, labelled with its parent level's name, whose children list the key's
 * column pairs. The join key given to the constructor only feeds the child data source.
 * getJoinKey, which the label uses, reads the key from the deferring parent at this item's index
 * instead.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.graphics.ImageUtils;

class TreeJoinKeyItem extends DTreeDeferredParent
   implements DTreeItemFactory
{
   public TreeJoinKeyItem(SMUIJoinKey joinKey)
   {
      super(new TreeJoinKeyColumnsDataSource(joinKey));
   }
   
   public DTreeItem createItem(DTreeDeferringParent deferringParent,
      int index)
   {
      // The index is ignored; each column item finds its pair from its own position.
      TreeJoinKeyColumnItem joinKeyColumnItem =
         new TreeJoinKeyColumnItem();
      return(joinKeyColumnItem);
   }

   protected Image getIcon()
   {
      // Loaded once and shared by all join-key items. The path is resolved against this class,
      // which is cached in joinKeyItemClass.
      if (_sIcon == null)
         _sIcon = ImageUtils.getImageResource(joinKeyItemClass == null ? (joinKeyItemClass = loadClass("oracle.sysman.vto.vtos.TreeJoinKeyItem")) : joinKeyItemClass, "images/joinkey.gif");
      return(_sIcon);
   }

   public DTreeItemFactory getItemFactory()
   {
      return this;
   }
   
   protected String getLabel()
   {
      return(getJoinKey().getParentLevel().getName());
   }
   
   protected SMUIJoinKey getJoinKey()
   {
      // The cast assumes the parent's source holds SMUIJoinKey objects, as TreeJoinKeysDataSource
      // returns.
      return((SMUIJoinKey)
             getDeferringParent().getChildData(getIndex()));
   }

   private static Image _sIcon;
   static Class joinKeyItemClass;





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
