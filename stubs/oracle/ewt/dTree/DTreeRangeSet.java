// Stands in for the outside oracle.ewt toolkit: ranges of items of a tree (a selection).
package oracle.ewt.dTree;

import java.util.ArrayList;
import java.util.List;

public class DTreeRangeSet
{
  public DTreeRangeSet()
  {
  }

  public void addRange(DTreeRange range)
  {
    m_ranges.add(range);
  }

  public int getCount()
  {
    return m_ranges.size();
  }

  public DTreeRange getRange(int index)
  {
    return m_ranges.get(index);
  }

  /** The items of all the ranges. */
  public DTreeItem[] getItems()
  {
    ArrayList<DTreeItem> items = new ArrayList<DTreeItem>();
    for (DTreeRange r : m_ranges)
      for (int i = 0; i < r.getCount(); i++)
        items.add(r.getParent().getItem(r.getStartIndex() + i));
    return items.toArray(new DTreeItem[items.size()]);
  }

  /** The number of items of all the ranges. */
  public int getItemCount()
  {
    int n = 0;
    for (DTreeRange r : m_ranges)
      n += r.getCount();
    return n;
  }

  /** The ranges of the items none of whose ancestors is in this set. */
  public DTreeRangeSet getAncestorRanges()
  {
    List<DTreeItem> all = java.util.Arrays.asList(getItems());
    ArrayList<DTreeItem> top = new ArrayList<DTreeItem>();
    for (DTreeItem item : all)
    {
      DTreeItem p = item.getParent();
      while (p != null && !all.contains(p))
        p = p.getParent();
      if (p == null)
        top.add(item);
    }
    return of(top);
  }

  /** The first item, or null when the set is empty. */
  public DTreeItem getFirstItem()
  {
    if (m_ranges.isEmpty())
      return null;
    DTreeRange r = m_ranges.get(0);
    return r.getParent().getItem(r.getStartIndex());
  }

  /** The ranges of the items, consecutive siblings joined. */
  static DTreeRangeSet of(List<DTreeItem> items)
  {
    DTreeRangeSet set = new DTreeRangeSet();
    DTreeItem parent = null;
    int start = -1, count = 0;
    for (DTreeItem item : items)
    {
      DTreeItem p = item.getParent();
      int i = item.getIndex();
      if (p != null && p == parent && i == start + count)
      {
        count++;
        continue;
      }
      if (parent != null)
        set.addRange(new DTreeRange(parent, start, count));
      parent = p;
      start = i;
      count = 1;
    }
    if (parent != null)
      set.addRange(new DTreeRange(parent, start, count));
    return set;
  }

  private final ArrayList<DTreeRange> m_ranges = new ArrayList<DTreeRange>();
}
