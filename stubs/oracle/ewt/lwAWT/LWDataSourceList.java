// Stands in for the outside oracle.ewt toolkit: a list showing the items of a data source.
package oracle.ewt.lwAWT;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;

public class LWDataSourceList extends LWList
{
  public LWDataSourceList()
  {
    this(null, 4, false);
  }

  public LWDataSourceList(OneDDataSource source)
  {
    this(source, 4, false);
  }

  public LWDataSourceList(int rows)
  {
    this(null, rows, false);
  }

  public LWDataSourceList(OneDDataSource source, int rows, boolean multipleMode)
  {
    super(rows, multipleMode);
    setDataSource(source);
  }

  public void setDataSource(OneDDataSource source)
  {
    if (m_source != null)
      m_source.removeDataSourceListener(m_listener);
    m_source = source;
    if (source != null)
      source.addDataSourceListener(m_listener);
    deselectAll();
    itemsChanged();
  }

  public OneDDataSource getDataSource()
  {
    return m_source;
  }

  public int getItemCount()
  {
    return (m_source == null) ? 0 : m_source.getItemCount();
  }

  public String getItem(int index)
  {
    Object o = m_source.getData(index);
    return (o == null) ? "" : o.toString();
  }

  private final OneDDataSourceListener m_listener = new OneDDataSourceListener()
  {
    public void itemsAdded(OneDDataSourceEvent e)
    {
      itemsChanged();
    }

    public void itemsRemoved(OneDDataSourceEvent e)
    {
      deselectAll();
      itemsChanged();
    }

    public void invalidateItems(OneDDataSourceEvent e)
    {
      itemsChanged();
    }
  };

  private OneDDataSource m_source;
}
