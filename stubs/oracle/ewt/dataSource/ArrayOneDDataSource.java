// Stands in for the outside oracle.ewt toolkit: a list of items held in an array.
package oracle.ewt.dataSource;

import java.util.ArrayList;
import java.util.Arrays;

public class ArrayOneDDataSource extends AbstractOneDDataSource
{
  public ArrayOneDDataSource(int count)
  {
    addItems(0, count);
  }

  public ArrayOneDDataSource(Object[] items)
  {
    if (items != null)
      m_items.addAll(Arrays.asList(items));
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  public Object getData(int index)
  {
    return m_items.get(index);
  }

  public void setData(int index, Object data)
  {
    m_items.set(index, data);
    fireDataSourceEvent(OneDDataSourceEvent.INVALIDATE_ITEMS, index, 1);
  }

  /** Inserts count empty items at index. */
  public void addItems(int index, int count)
  {
    m_items.addAll(index, Arrays.asList(new Object[count]));
    if (count > 0)
      fireDataSourceEvent(OneDDataSourceEvent.ITEMS_ADDED, index, count);
  }

  /** Inserts the items at index; null adds none. */
  public void addItems(int index, Object[] items)
  {
    if (items == null)
      return;
    m_items.addAll(index, Arrays.asList(items));
    if (items.length > 0)
      fireDataSourceEvent(OneDDataSourceEvent.ITEMS_ADDED, index, items.length);
  }

  public void removeItems(int index, int count)
  {
    m_items.subList(index, index + count).clear();
    if (count > 0)
      fireDataSourceEvent(OneDDataSourceEvent.ITEMS_REMOVED, index, count);
  }

  private final ArrayList m_items = new ArrayList();
}
