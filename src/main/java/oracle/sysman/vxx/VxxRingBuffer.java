package oracle.sysman.vxx;

import java.util.Vector;

/**
 * VxxRingBuffer - the last items added, up to a number: adding to a full
 * buffer drops the oldest. Items are counted from the oldest.
 */
public class VxxRingBuffer
{
  private int m_capacity;
  private Vector m_items = new Vector();

  public VxxRingBuffer(int capacity)
  {
    m_capacity = capacity;
  }

  /**
   * Adds an item and returns its index.
   */
  public synchronized int addElement(Object item)
  {
    m_items.addElement(item);
    while (m_items.size() > m_capacity)
      m_items.removeElementAt(0);
    return m_items.size() - 1;
  }

  public synchronized Object elementAt(int index)
  {
    return m_items.elementAt(index);
  }

  public synchronized int size()
  {
    return m_items.size();
  }
}
