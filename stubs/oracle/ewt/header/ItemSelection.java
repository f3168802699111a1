// Stands in for the outside oracle.ewt toolkit: selected items of a header, one or many.
package oracle.ewt.header;

import java.util.BitSet;

class ItemSelection implements HeaderSelection
{
  ItemSelection(boolean multiple)
  {
    m_multiple = multiple;
  }

  public void setParent(Header header)
  {
    m_header = header;
  }

  /** Selects or deselects the item; the listeners hear of it before and after and can veto it. */
  public void setItemSelected(int item, boolean selected)
  {
    if (isItemSelected(item) == selected)
      return;
    Header h = m_header;
    if (h != null && h.fireCancelable(item, selected ? HeaderEvent.ITEM_SELECTING : HeaderEvent.ITEM_DESELECTING))
      return;
    if (selected && !m_multiple)
    {
      deselectAll();
      if (!m_items.isEmpty())
        return;
    }
    m_items.set(item, selected);
    if (h != null)
    {
      h.fire(item, selected ? HeaderEvent.ITEM_SELECTED : HeaderEvent.ITEM_DESELECTED);
      h.paintItem(item);
    }
  }

  public boolean isItemSelected(int item)
  {
    return item >= 0 && m_items.get(item);
  }

  public int[] getSelectedItems()
  {
    return m_items.stream().toArray();
  }

  public void deselectAll()
  {
    for (int i : getSelectedItems())
      setItemSelected(i, false);
  }

  public void itemsAdded(int start, int count)
  {
    m_items = _shift(m_items, start, count);
  }

  public void itemsRemoved(int start, int count)
  {
    m_items = _shift(m_items, start, -count);
  }

  private static BitSet _shift(BitSet set, int start, int delta)
  {
    BitSet out = new BitSet();
    for (int i = set.nextSetBit(0); i >= 0; i = set.nextSetBit(i + 1))
      if (i < start)
        out.set(i);
      else if (delta > 0 || i >= start - delta)
        out.set(i + delta);
    return out;
  }

  private final boolean m_multiple;
  private Header m_header;
  private BitSet m_items = new BitSet();
}
