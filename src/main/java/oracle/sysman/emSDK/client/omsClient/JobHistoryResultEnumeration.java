package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * JobHistoryResultEnumeration - the runs of jobs in the history, as the management server returned them; each element is a JobHistoryInfo.
 */
public class JobHistoryResultEnumeration implements Enumeration
{
  private Object[] m_items;
  private int m_next = 0;

  public JobHistoryResultEnumeration(Object[] items)
  {
    m_items = (items == null) ? new Object[0] : items;
  }

  public boolean hasMoreElements()
  {
    return m_items != null && m_next < m_items.length;
  }

  public JobHistoryInfo nextElement()
  {
    if (!hasMoreElements())
      throw new NoSuchElementException();
    return (JobHistoryInfo)m_items[m_next++];
  }

  /**
   * Frees the results.
   */
  public void release()
  {
    m_items = null;
  }
}
