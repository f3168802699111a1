/*
 * Passes each event occurrence to the registered state-change listeners as a change of state of
 * its target, with the severity written as a decimal string as the state. Registering and removing
 * listeners is synchronized on the adapter.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;

/**
 * VtkEMEventNotificationAdapter - turns the occurrences of events into changes of state of the targets the
 * navigator shows.
 */
public class VtkEMEventNotificationAdapter extends EventNotificationListener
{
  private Vector m_listeners = new Vector();

  public VtkEMEventNotificationAdapter()
  {
  }

  public synchronized void addStateChangeListener(VtkEMStateChangeListener listener)
  {
    // Registering a listener twice keeps one entry, so it is told once per change.
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeStateChangeListener(VtkEMStateChangeListener listener)
  {
    m_listeners.removeElement(listener);
  }

  protected void notify(EventNotification notification)
  {
    int severity = notification.getSeverity();
    tell(notification.getTarget(), String.valueOf(severity));
  }

  private void tell(Target target, String state)
  {
    if (target == null)
      return;
    Vector listeners;
    synchronized (this)
    {
      // Listeners are told from a copy taken under the lock, so one may add or remove listeners
      // while it is being told.
      listeners = (Vector)m_listeners.clone();
    }
    for (int i = 0; i < listeners.size(); i++)
      ((VtkEMStateChangeListener)listeners.elementAt(i)).notifyStateChange(target.name, target.type, state);
  }
}
