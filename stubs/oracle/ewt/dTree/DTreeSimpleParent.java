// Stands in for the outside oracle.ewt toolkit: an item of a tree holding child items.
package oracle.ewt.dTree;

import java.awt.Image;
import java.util.ArrayList;

public class DTreeSimpleParent extends DTreeSimpleChild
{
  public DTreeSimpleParent(String label, Image icon)
  {
    super(label, icon);
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  public DTreeItem getItem(int index)
  {
    return (index >= 0 && index < m_items.size()) ? m_items.get(index) : null;
  }

  public void addItem(DTreeItem item)
  {
    addItem(item, m_items.size());
  }

  /** Inserts the item at the index; a negative index adds it at the end. */
  public void addItem(DTreeItem item, int index)
  {
    if (index < 0)
      index = m_items.size();
    m_items.add(index, item);
    item.itemAdded(this, index);
    notifyAdded(index, 1);
  }

  /**
   * Adds the items in their order from the index on (a negative index: at the end).
   */
  public void addItems(DTreeItem[] items, int index)
  {
    if (index < 0)
      index = m_items.size();
    for (int i = 0; i < items.length; i++)
      addItem(items[i], index + i);
  }

  public void removeItems(int start, int count)
  {
    for (int i = 0; i < count; i++)
      m_items.remove(start).itemRemoved();
    notifyRemoved(start, count);
  }

  private final ArrayList<DTreeItem> m_items = new ArrayList<DTreeItem>();
}
