// Stands in for the outside oracle.ewt toolkit: an item of a header selected, resized or moved.
package oracle.ewt.header;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

public class HeaderEvent extends EwtEvent implements Cancelable
{
  public static final int ITEM_SELECTING = 2001;
  public static final int ITEM_SELECTED = 2002;
  public static final int ITEM_DESELECTING = 2003;
  public static final int ITEM_DESELECTED = 2004;
  public static final int ITEM_RESIZING = 2005;
  public static final int ITEM_RESIZED = 2006;
  public static final int ITEM_MOVING = 2007;
  public static final int ITEM_MOVED = 2008;

  public HeaderEvent(Header source, int id, int item)
  {
    super(source, id);
    m_item = item;
  }

  public int getHeaderItem()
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

  private final int m_item;
  private boolean m_cancelled;
}
