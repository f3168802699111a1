// Stands in for the outside oracle.ewt toolkit: an item of an HTree selected, activated, opened or closed.
package oracle.ewt.hTree;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

public class HTreeEvent extends EwtEvent implements Cancelable
{
  public static final int SELECTION_CHANGING = 2001;
  public static final int SELECTION_CHANGED = 2002;
  public static final int ITEM_ACTIVATE = 2003;
  public static final int ITEM_EXPANDING = 2004;
  public static final int ITEM_EXPANDED = 2005;
  public static final int ITEM_COLLAPSING = 2006;
  public static final int ITEM_COLLAPSED = 2007;

  public HTreeEvent(Object source, int id, HTreeItem item)
  {
    super(source, id);
    m_item = item;
  }

  public HTreeItem getItem()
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

  private final HTreeItem m_item;
  private boolean m_cancelled;
}
