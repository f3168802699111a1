package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * RegisteredEventResultEnumeration - the events registered on targets, as the management server returned them; each element is a NameID.
 */
public class RegisteredEventResultEnumeration implements Enumeration
{
  private Object[] m_items;
  private int m_next = 0;

  public RegisteredEventResultEnumeration(Object[] items)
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
