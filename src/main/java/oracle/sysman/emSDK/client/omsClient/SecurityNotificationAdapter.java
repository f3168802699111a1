package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * SecurityNotificationAdapter - one listener of the client that hands the changes of administrators and their access on to the
 * components of the application that listen to it.
 */
public class SecurityNotificationAdapter extends SecurityNotificationListener
{
  private Vector m_listeners = new Vector();

  public SecurityNotificationAdapter()
  {
  }

  public synchronized void addListener(SecurityNotificationAdapterListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeListener(SecurityNotificationAdapterListener listener)
  {
    m_listeners.removeElement(listener);
  }

  private synchronized Vector getListeners()
  {
    return (Vector)m_listeners.clone();
  }

  protected void notify(SecurityNotification[] notifications)
  {
    Vector listeners = getListeners();
    for (int i = 0; i < listeners.size(); i++)
      ((SecurityNotificationAdapterListener)listeners.elementAt(i)).notify(notifications);
  }

  protected void notify(SecurityNotification notification)
  {
    Vector listeners = getListeners();
    for (int i = 0; i < listeners.size(); i++)
      ((SecurityNotificationAdapterListener)listeners.elementAt(i)).notify(notification);
  }
}
