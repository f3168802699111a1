// Stands in for the outside oracle.ewt toolkit: items moved across a shuttle, or reordered.
package oracle.ewt.shuttle;

import java.awt.datatransfer.Transferable;

import oracle.ewt.event.EwtEvent;

public class ShuttleEvent extends EwtEvent
{
  /** The selected items moved to the "to" list (the ids the callers test: 2000, 2001 moved). */
  public static final int ITEMS_MOVED = 2000;
  /** All items moved to the "to" list. */
  public static final int ALL_ITEMS_MOVED = 2001;
  /** The selected items went back to the "from" list (2004, 2005 removed). */
  public static final int ITEMS_REMOVED = 2004;
  /** All items went back to the "from" list. */
  public static final int ALL_ITEMS_REMOVED = 2005;
  /** The selected items of the "to" list moved one place up (2006; any other reorder id is down). */
  public static final int ITEMS_MOVED_UP = 2006;
  /** The selected items of the "to" list moved one place down. */
  public static final int ITEMS_MOVED_DOWN = 2007;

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
