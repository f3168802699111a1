/*
 * Leaf tree item that shows one column by name, with one column icon shared by all items. The
 * column is never stored. getColumn asks the deferring parent for the child data at this item's
 * index, so the label follows whatever the parent's source holds at that position.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.graphics.ImageUtils;

class TreeColumnItem extends DTreeDeferredChild
{
   protected Image getIcon()
   {
      // The icon is loaded once and cached in a static field. The image path is resolved against
      // the TreeLevelItem class, which is loaded on first use and kept in levelItemClass.
      if (_sIcon == null)
         _sIcon = ImageUtils.getImageResource(levelItemClass == null ? (levelItemClass = loadClass("oracle.sysman.vto.vtos.TreeLevelItem")) : levelItemClass, "images/column.gif");
      return(_sIcon);
   }
   
   protected String getLabel()
   {
      SMUIColumn column = getColumn();
      return(column.getName());
   }

   protected SMUIColumn getColumn()
   {
      // The cast assumes the parent's source holds SMUIColumn objects at every index.
      return((SMUIColumn)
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
         // A missing class becomes an Error, so callers get no checked exception to handle.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
