// Stands in for the outside oracle.ewt toolkit: an item of a tree activated, opened, closed or edited.
package oracle.ewt.dTree;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

public class DTreeItemEvent extends EwtEvent implements Cancelable
{
  public static final int ITEM_ACTIVATE = 2001;
  public static final int ITEM_EXPANDING = 2002;
  public static final int ITEM_EXPANDED = 2003;
  public static final int ITEM_COLLAPSING = 2004;
  public static final int ITEM_COLLAPSED = 2005;

  public DTreeItemEvent(DTree source, int id, DTreeItem item)
  {
    super(source, id);
    m_item = item;
  }

  public DTreeItem getItem()
  {
    return m_item;
  }

  public void cancel()
  {
    m_cancelled = true;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }

  private final DTreeItem m_item;
  private boolean m_cancelled;
}
