/*
 * Leaf item that shows one column pairing of a join key as the parent column, " = ", then the
 * child column. Every position of its parent's source yields the same join key, so the item's own
 * index selects the column pair.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;

class TreeJoinKeyColumnItem extends DTreeDeferredChild
{
   // From oracle.ewt.dtree.DTreeItem
   protected Image getIcon()
   {
      return null;
   }
    
   // From oracle.ewt.dtree.DTreeItem
   protected String getLabel()
   {
      int index = getIndex();
      SMUIJoinKey joinKey = getJoinKey();
      // For index 1, this takes the parent level's column 1 and pairs it with the key's child
      // column 1.
      SMUIColumn holdingColumn =
         joinKey.getParentLevel().getColumn(index);
      SMUIColumn modelColumn =
         joinKey.getChildColumn(index);
      return(holdingColumn.getName() +
             " = " + modelColumn.getName());
   }
    
   protected SMUIJoinKey getJoinKey()
   {
      return((SMUIJoinKey)
             getDeferringParent().getChildData(getIndex()));
   }   
   
   private static Image _sIcon;
}
