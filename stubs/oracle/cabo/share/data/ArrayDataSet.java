// Stand-in for the web UI library's list of data objects over an array.
package oracle.cabo.share.data;

public class ArrayDataSet
{
  private DataObject[] m_items;

  public ArrayDataSet(DataObject[] items)
  {
    m_items = items;
  }

  /**
   * One data object per value, each giving its value under the key.
   */
  public ArrayDataSet(Object[] values, Object key)
  {
    m_items = new DataObject[values.length];
    for (int i = 0; i < values.length; i++)
    {
      DictionaryData d = new DictionaryData();
      d.put(key, values[i]);
      m_items[i] = d;
    }
  }

  public int getLength()
  {
    return m_items.length;
  }

  public DataObject getItem(int index)
  {
    return m_items[index];
  }
}
