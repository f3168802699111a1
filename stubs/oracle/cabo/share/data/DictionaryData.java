// Stand-in for the web UI library's data object over a key-value table.
package oracle.cabo.share.data;

import java.util.Hashtable;

public class DictionaryData implements DataObject
{
  private Hashtable m_values = new Hashtable();

  public void put(Object key, Object value)
  {
    if (value == null)
      m_values.remove(key);
    else
      m_values.put(key, value);
  }

  public Object get(Object key)
  {
    return m_values.get(key);
  }

  public Object selectValue(Object context, Object key)
  {
    return m_values.get(key);
  }
}
