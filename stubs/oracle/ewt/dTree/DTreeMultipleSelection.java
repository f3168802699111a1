// Stands in for the outside oracle.ewt toolkit: any number of selected items of a tree.
package oracle.ewt.dTree;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTreeMultipleSelection implements DTreeSelection
{
  public DTreeMultipleSelection()
  {
  }

  public void setTree(DTree tree)
  {
    m_tree = tree;
  }

  public DTree getTree()
  {
    return m_tree;
  }

  public DTreeRangeSet getSelectionRanges()
  {
    return DTreeRangeSet.of(m_items);
  }

  public void setSelectionRanges(DTreeRangeSet ranges)
  {
    _change(new ArrayList<DTreeItem>(Arrays.asList(ranges.getItems())));
  }

  public boolean selectItem(DTreeItem item)
  {
    ArrayList<DTreeItem> items = new ArrayList<DTreeItem>();
    if (item != null)
      items.add(item);
    _change(items);
    return m_items.equals(items);
  }

  public void toggleItem(DTreeItem item)
  {
    ArrayList<DTreeItem> items = new ArrayList<DTreeItem>(m_items);
    if (!items.remove(item))
      items.add(item);
    _change(items);
  }

  public boolean isSelected(DTreeItem item)
  {
    return m_items.contains(item);
  }

  public boolean getHasSelection()
  {
    return !m_items.isEmpty();
  }

  public void itemsRemoved(DTreeItem parent, int start, int end)
  {
    ArrayList<DTreeItem> items = new ArrayList<DTreeItem>();
    for (DTreeItem i : m_items)
      if (_inTree(i))
        items.add(i);
    if (items.size() != m_items.size())
      _change(items);
  }

  /** The items selected, in the order they were selected. */
  List<DTreeItem> items()
  {
    return m_items;
  }

  /** Makes the items the selection, if the listeners let it. */
  void _change(List<DTreeItem> items)
  {
    if (items.equals(m_items))
      return;
    DTreeRangeSet old = getSelectionRanges(), now = DTreeRangeSet.of(items);
    if (m_tree != null && m_tree.fireSelectionEvent(DTreeSelectionEvent.SELECTION_CHANGING, old, now))
      return;
    m_items = new ArrayList<DTreeItem>(items);
    if (m_tree != null)
    {
      m_tree.fireSelectionEvent(DTreeSelectionEvent.SELECTION_CHANGED, old, now);
      m_tree.repaint();
    }
  }

  private boolean _inTree(DTreeItem item)
  {
    DTreeItem i = item;
    while (i.getParent() != null)
      i = i.getParent();
    return m_tree != null && i == m_tree.getRoot();
  }

  private DTree m_tree;
  private List<DTreeItem> m_items = new ArrayList<DTreeItem>();
}
