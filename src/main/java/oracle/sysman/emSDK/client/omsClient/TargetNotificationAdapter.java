package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * TargetNotificationAdapter - one listener of the client that hands the changes of state of targets on to the
 * components of the application that listen to it.
 */
public class TargetNotificationAdapter extends TargetNotificationListener
{
  private Vector m_listeners = new Vector();

  public TargetNotificationAdapter()
  {
  }

  public synchronized void addListener(TargetNotificationAdapterListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeListener(TargetNotificationAdapterListener listener)
  {
    m_listeners.removeElement(listener);
  }

  private synchronized Vector getListeners()
  {
    return (Vector)m_listeners.clone();
  }

  protected void notify(TargetNotification[] notifications)
  {
    Vector listeners = getListeners();
    for (int i = 0; i < listeners.size(); i++)
      ((TargetNotificationAdapterListener)listeners.elementAt(i)).notify(notifications);
  }

  protected void notify(TargetNotification notification)
  {
    Vector listeners = getListeners();
    for (int i = 0; i < listeners.size(); i++)
      ((TargetNotificationAdapterListener)listeners.elementAt(i)).notify(notification);
  }
}
