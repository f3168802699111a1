package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * ActiveJobsResultEnumeration - the jobs that run now, as the management server returned them; each element is a ActiveJobInfo.
 */
public class ActiveJobsResultEnumeration implements Enumeration
{
  private Object[] m_items;
  private int m_next = 0;

  public ActiveJobsResultEnumeration(Object[] items)
  {
    m_items = (items == null) ? new Object[0] : items;
  }

  public boolean hasMoreElements()
  {
    return m_items != null && m_next < m_items.length;
  }

  public ActiveJobInfo nextElement()
  {
    if (!hasMoreElements())
      throw new NoSuchElementException();
    return (ActiveJobInfo)m_items[m_next++];
  }

  /**
   * Frees the results.
   */
  public void release()
  {
    m_items = null;
  }
}
