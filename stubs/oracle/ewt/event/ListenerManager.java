// Stands in for the outside oracle.ewt toolkit: a list of listeners.
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerManager
{
  public ListenerManager()
  {
  }

  public synchronized void addListener(Object listener)
  {
    if (listener != null && !m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeListener(Object listener)
  {
    m_listeners.removeElement(listener);
  }

  /** A copy of the listeners, or null when there are none. */
  public synchronized Enumeration getListeners()
  {
    return m_listeners.isEmpty() ? null : ((Vector)m_listeners.clone()).elements();
  }

  private final Vector m_listeners = new Vector();
}
