/*
 * Passes each target state change to the registered state-change listeners, with the state number
 * written as a decimal string. Registering and removing listeners is synchronized on the adapter.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.emSDK.common.target.Target;

/**
 * VtkEMTargetNotificationAdapter - turns the changes of state of targets into changes of state of the targets the
 * navigator shows.
 */
public class VtkEMTargetNotificationAdapter extends TargetNotificationListener
{
  private Vector m_listeners = new Vector();

  public VtkEMTargetNotificationAdapter()
  {
  }

  public synchronized void addStateChangeListener(VtkEMStateChangeListener listener)
  {
    // A listener already in the list is not added again.
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeStateChangeListener(VtkEMStateChangeListener listener)
  {
    m_listeners.removeElement(listener);
  }

  protected void notify(TargetNotification notification)
  {
    tell(notification.getTarget(), String.valueOf(notification.getState()));
  }

  private void tell(Target target, String state)
  {
    // A notification without a target reaches no listener.
    if (target == null)
      return;
    Vector listeners;
    synchronized (this)
    {
      // Copying under the lock lets listeners change the list while they are told, without the
      // lock being held during their calls.
      listeners = (Vector)m_listeners.clone();
    }
    for (int i = 0; i < listeners.size(); i++)
      ((VtkEMStateChangeListener)listeners.elementAt(i)).notifyStateChange(target.name, target.type, state);
  }
}
