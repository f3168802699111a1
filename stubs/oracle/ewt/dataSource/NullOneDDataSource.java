// Stands in for the outside oracle.ewt toolkit: a count of items without data (blank headers).
package oracle.ewt.dataSource;

public class NullOneDDataSource extends AbstractOneDDataSource
{
  public NullOneDDataSource(int count)
  {
    m_count = count;
  }

  public int getItemCount()
  {
    return m_count;
  }

  public Object getData(int index)
  {
    return null;
  }

  public void setData(int index, Object data)
  {
  }

  public void addItems(int index, int count)
  {
    m_count += count;
    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_ADDED, index, count);
  }

  public void removeItems(int index, int count)
  {
    m_count -= count;
    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_REMOVED, index, count);
  }

  private int m_count;
}
