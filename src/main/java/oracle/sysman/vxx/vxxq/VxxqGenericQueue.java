package oracle.sysman.vxx.vxxq;

import java.util.Vector;

/**
 * VxxqGenericQueue - a first-in first-out queue of objects.
 */
public class VxxqGenericQueue
{
  private Vector m_items = new Vector();

  public VxxqGenericQueue()
  {
  }

  public synchronized void enqueue(Object item)
  {
    m_items.addElement(item);
  }

  /**
   * Takes the oldest item out, or returns null when the queue is empty.
   */
  public synchronized Object dequeue()
  {
    if (m_items.isEmpty())
      return null;
    Object o = m_items.elementAt(0);
    m_items.removeElementAt(0);
    return o;
  }

  public synchronized int getItemCount()
  {
    return m_items.size();
  }

  /**
   * Appends the items of another queue, in their order (the other queue
   * keeps them).
   */
  public void addQueue(VxxqGenericQueue other)
  {
    if (other == null)
      return;
    Object[] items;
    synchronized (other)
    {
      items = other.m_items.toArray();
    }
    synchronized (this)
    {
      for (int i = 0; i < items.length; i++)
        m_items.addElement(items[i]);
    }
  }
}
