/*
 * Passes each batch or single event notification to every registered adapter listener, in the
 * order they were added. The notify methods take a copy of the list under the lock and call the
 * listeners outside it.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * EventNotificationAdapter - one listener of the client that hands the occurrences of events on to the
 * components of the application that listen to it.
 */
public class EventNotificationAdapter extends EventNotificationListener
{
  private Vector m_listeners = new Vector();

  public EventNotificationAdapter()
  {
  }

  public synchronized void addListener(EventNotificationAdapterListener listener)
  {
    // contains() compares with equals(), so a listener that is already registered is not added
    // again and is told each notification once.
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeListener(EventNotificationAdapterListener listener)
  {
    m_listeners.removeElement(listener);
  }

  private synchronized Vector getListeners()
  {
    // A shallow copy, so listeners added or removed during a delivery do not affect the pass
    // already running.
    return (Vector)m_listeners.clone();
  }

  protected void notify(EventNotification[] notifications)
  {
    Vector listeners = getListeners();
    for (int i = 0; i < listeners.size(); i++)
      ((EventNotificationAdapterListener)listeners.elementAt(i)).notify(notifications);
  }

  protected void notify(EventNotification notification)
  {
    Vector listeners = getListeners();
    for (int i = 0; i < listeners.size(); i++)
      ((EventNotificationAdapterListener)listeners.elementAt(i)).notify(notification);
  }
}
