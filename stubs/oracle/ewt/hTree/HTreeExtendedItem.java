// Stands in for the outside oracle.ewt toolkit: an HTree item whose children its owner makes
// (initializeChildren) when it opens it.
package oracle.ewt.hTree;

import java.awt.Image;

public class HTreeExtendedItem extends HTreeItem
{
  public HTreeExtendedItem(String label, Image icon)
  {
    this(label, icon, null, 0);
  }

  /**
   * @param data data the item keeps for its owner
   * @param type the kind of the item, for its owner
   */
  public HTreeExtendedItem(String label, Image icon, Object data, int type)
  {
    super(label, icon);
    m_data = data;
    m_type = type;
  }

  public Object getData()
  {
    return m_data;
  }

  public int getItemType()
  {
    return m_type;
  }

  /** Makes the children; the owner's item calls it as it opens. */
  public void initializeChildren()
  {
  }

  public void setExpanded(boolean expanded)
  {
    setExpanded(expanded, false, false);
  }

  /**
   * Opens or closes the item.
   *
   * @param recursive also open or close its descendants
   * @param notify tell the tree's expansion listeners
   */
  public void setExpanded(boolean expanded, boolean recursive, boolean notify)
  {
    HTree tree = getTree();
    if (notify && tree != null && tree.fire(expanded ? HTreeEvent.ITEM_EXPANDING : HTreeEvent.ITEM_COLLAPSING, this))
      return;
    super.setExpanded(expanded);
    if (recursive)
      for (HTreeItem c : getChildren())
        c.setExpanded(expanded);
    if (notify && tree != null)
      tree.fire(expanded ? HTreeEvent.ITEM_EXPANDED : HTreeEvent.ITEM_COLLAPSED, this);
  }

  private final Object m_data;
  private final int m_type;
}
