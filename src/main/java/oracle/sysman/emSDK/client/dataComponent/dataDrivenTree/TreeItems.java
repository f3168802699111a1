package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

/**
 * What the nodes of a data driven tree share.
 */
class TreeItems
{
  /**
   * Returns the data the deferring parent of the node holds for it, or null.
   */
  static TreeItemData getChildData(DTreeDeferringParent parent, int index)
  {
    if (parent == null || index < 0)
      return null;
    Object data = parent.getChildData(index);
    return (data instanceof TreeItemData) ? (TreeItemData)data : null;
  }

  /**
   * Returns the identifiers of the nodes above the item, from the root down, joined by "/".
   */
  static String getContext(TreeItem item)
  {
    StringBuffer context = new StringBuffer();
    for (DTreeItem p = item.getParent(); p != null; p = p.getParent())
    {
      if (p instanceof TreeItem)
      {
        String id = ((TreeItem)p).getID();
        if (id != null && id.length() > 0)
          context.insert(0, (context.length() > 0) ? id + "/" : id);
      }
    }
    return context.toString();
  }
}
