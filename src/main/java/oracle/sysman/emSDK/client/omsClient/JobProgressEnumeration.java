package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * JobProgressEnumeration - the steps of the progress of a job run, as the management server returned them; each element is a JobProgressInfo.
 */
public class JobProgressEnumeration implements Enumeration
{
  private Object[] m_items;
  private int m_next = 0;

  public JobProgressEnumeration(Object[] items)
  {
    m_items = (items == null) ? new Object[0] : items;
  }

  public boolean hasMoreElements()
  {
    return m_items != null && m_next < m_items.length;
  }

  public JobProgressInfo nextElement()
  {
    if (!hasMoreElements())
      throw new NoSuchElementException();
    return (JobProgressInfo)m_items[m_next++];
  }

  /**
   * Frees the results.
   */
  public void release()
  {
    m_items = null;
  }
}
