/*
 * Enumerates an array's elements from index zero onward, treating null as an empty array. The
 * array is held rather than copied, so later changes to it show through.
 */
package oracle.sysman.emSDK.common.enum_;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * ArrayEnumerator - the elements of an array (none for null), in order.
 */
public class ArrayEnumerator implements Enumeration
{
  private Object[] m_items;
  private int m_next = 0;

  public ArrayEnumerator(Object[] items)
  {
    m_items = (items == null) ? new Object[0] : items;
  }

  public boolean hasMoreElements()
  {
    return m_next < m_items.length;
  }

  public Object nextElement()
  {
    // Past the end it throws, as Enumeration requires.
    if (m_next >= m_items.length)
      throw new NoSuchElementException();
    return m_items[m_next++];
  }
}
