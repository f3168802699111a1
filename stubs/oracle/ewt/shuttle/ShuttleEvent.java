// Stands in for the outside oracle.ewt toolkit: items moved across a shuttle, or reordered.
package oracle.ewt.shuttle;

import java.awt.datatransfer.Transferable;

import oracle.ewt.event.EwtEvent;

public class ShuttleEvent extends EwtEvent
{
  public static final int ITEMS_MOVED = 2001;
  public static final int ITEMS_REMOVED = 2002;
  public static final int ITEMS_REORDERED = 2003;

  public ShuttleEvent(Shuttle source, int id, Transferable[] items)
  {
    super(source, id);
    m_items = items;
  }

  public Transferable[] getItems()
  {
    return m_items;
  }

  private final Transferable[] m_items;
}
