// Stands in for the outside oracle.ewt toolkit: a leaf item made for a deferring parent.
package oracle.ewt.dTree;

public class DTreeDeferredChild extends BaseItem
{
  public DTreeDeferredChild()
  {
  }

  public DTreeDeferringParent getDeferringParent()
  {
    DTreeItem p = getParent();
    return (p instanceof DTreeDeferringParent) ? (DTreeDeferringParent)p : null;
  }

  public int getIndex()
  {
    return m_index;
  }

  public void itemAdded(DTreeItem parent, int index)
  {
    super.itemAdded(parent, index);
    m_index = index;
  }

  /** The data of this item in its deferring parent. */
  protected String getLabel()
  {
    DTreeDeferringParent p = getDeferringParent();
    Object o = (p == null) ? null : p.getChildData(m_index);
    return (o == null) ? null : o.toString();
  }

  private int m_index;
}
