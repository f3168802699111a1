package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * EventOccurrenceResultEnumeration - the outstanding occurrences of events, as the management server returned them; each element is a EventOccurrenceInfo.
 */
public class EventOccurrenceResultEnumeration implements Enumeration
{
  private Object[] m_items;
  private int m_next = 0;

  public EventOccurrenceResultEnumeration(Object[] items)
  {
    m_items = (items == null) ? new Object[0] : items;
  }

  public boolean hasMoreElements()
  {
    return m_items != null && m_next < m_items.length;
  }

  public Object nextElement()
  {
    if (!hasMoreElements())
      throw new NoSuchElementException();
    return m_items[m_next++];
  }

  /**
   * Frees the results.
   */
  public void release()
  {
    m_items = null;
  }
}
