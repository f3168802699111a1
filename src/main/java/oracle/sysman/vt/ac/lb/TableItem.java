package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeItem;

public class TableItem extends DTreeDeferredChild
{
  /**
   * Returns the TableItemData object associated with the list item.
   *
   * @return TableItemData.
   */
  public TableItemData getTableItemData()
  {
    // The data is held by the deferring parent at this item's index. The cast fails if the stored
    // child data is not a TableItemData.
    return (TableItemData)getDeferringParent().getChildData(getIndex());
  }

  /**
   * Get the tree associated with this table item.
   *
   * @return TableTree.
   */
  public TableTree getTableTree()
  {
    // Throws ClassCastException if the item belongs to any tree other than a TableTree.
    return (TableTree)getTree();
  }

  /**
   * @return String.
   */
  public String getLabel()
  {
    return getTableItemData().getTableName();
  }

  /**
   * @return Image.
   */
  public Image getIcon()
  {
    return getTableTree().getTableIcon();
  }

   /**
    * Adds nothing to the inherited behaviour.
    */
   public void itemAdded(DTreeItem item, int index)
   {
      super.itemAdded(item, index);
   }

}
