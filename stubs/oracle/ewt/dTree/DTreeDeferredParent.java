// Stands in for the outside oracle.ewt toolkit: an item whose children are made by its item
// factory from the items of its data source, when they are first needed.
package oracle.ewt.dTree;

import java.util.HashMap;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

public class DTreeDeferredParent extends BaseItem implements DTreeDeferringParent
{
  public DTreeDeferredParent(OneDDataSource data)
  {
    m_data = data;
    if (data != null)
      data.addDataSourceListener(m_listener);
  }

  public OneDDataSource getDataSource()
  {
    return m_data;
  }

  public Object getChildData(int index)
  {
    return m_data.getData(index);
  }

  /** The factory of the children; this item's parent's factory unless overridden. */
  public DTreeItemFactory getItemFactory()
  {
    DTreeItem p = getParent();
    return (p instanceof DTreeDeferredParent) ? ((DTreeDeferredParent)p).getItemFactory() : null;
  }

  /** The deferring parent this item was made for. */
  public DTreeDeferringParent getDeferringParent()
  {
    DTreeItem p = getParent();
    return (p instanceof DTreeDeferringParent) ? (DTreeDeferringParent)p : null;
  }

  /** The data of this item in its deferring parent. */
  protected String getLabel()
  {
    DTreeDeferringParent p = getDeferringParent();
    Object o = (p == null) ? null : p.getChildData(getIndex());
    return (o == null) ? null : o.toString();
  }

  public int getItemCount()
  {
    return (m_data == null) ? 0 : m_data.getItemCount();
  }

  public DTreeItem getItem(int index)
  {
    if (index < 0 || index >= getItemCount())
      return null;
    DTreeItem item = m_items.get(Integer.valueOf(index));
    if (item == null)
    {
      DTreeItemFactory f = getItemFactory();
      item = (f == null) ? new DTreeDeferredChild() : f.createItem(this, index);
      m_items.put(Integer.valueOf(index), item);
      item.itemAdded(this, index);
    }
    return item;
  }

  public int getIndex()
  {
    return (getParent() instanceof DTreeDeferredParent) ? m_index : super.getIndex();
  }

  public void itemAdded(DTreeItem parent, int index)
  {
    super.itemAdded(parent, index);
    m_index = index;
  }

  /** Drops the children made so far; they are made again from the data source. */
  private void _reset()
  {
    for (DTreeItem i : m_items.values())
      i.itemRemoved();
    m_items.clear();
  }

  private final OneDDataSourceListener m_listener = new OneDDataSourceListener()
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      _reset();
      notifyAdded(e.getStartIndex(), e.getCount());
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      _reset();
      notifyRemoved(e.getStartIndex(), e.getCount());
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      DTree t = getTree();
      if (t != null)
        t.itemsChanged();
    }
  };

  private final OneDDataSource m_data;
  private final HashMap<Integer, DTreeItem> m_items = new HashMap<Integer, DTreeItem>();
  private int m_index;
}
