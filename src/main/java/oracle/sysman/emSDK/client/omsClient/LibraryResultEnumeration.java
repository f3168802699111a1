package oracle.sysman.emSDK.client.omsClient;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * LibraryResultEnumeration - the jobs or events of the library, as the management server returned them; each element is the NameID of a NameID.
 */
public class LibraryResultEnumeration implements Enumeration
{
  private Object[] m_items;
  private int m_next = 0;

  public LibraryResultEnumeration(Object[] items)
  {
    m_items = (items == null) ? new Object[0] : items;
  }

  public boolean hasMoreElements()
  {
    return m_items != null && m_next < m_items.length;
  }

  public NameID nextElement()
  {
    if (!hasMoreElements())
      throw new NoSuchElementException();
    return (NameID)m_items[m_next++];
  }

  /**
   * Frees the results.
   */
  public void release()
  {
    m_items = null;
  }
}
