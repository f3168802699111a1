package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

/**
 * JobNotificationAdapter - one listener of the client that hands the runs of jobs on to the
 * components of the application that listen to it.
 */
public class JobNotificationAdapter extends JobNotificationListener
{
  private Vector m_listeners = new Vector();

  public JobNotificationAdapter()
  {
  }

  public synchronized void addListener(JobNotificationAdapterListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeListener(JobNotificationAdapterListener listener)
  {
    m_listeners.removeElement(listener);
  }

  private synchronized Vector getListeners()
  {
    return (Vector)m_listeners.clone();
  }

  protected void notify(JobNotification[] notifications)
  {
    Vector listeners = getListeners();
    for (int i = 0; i < listeners.size(); i++)
      ((JobNotificationAdapterListener)listeners.elementAt(i)).notify(notifications);
  }

  protected void notify(JobNotification notification)
  {
    Vector listeners = getListeners();
    for (int i = 0; i < listeners.size(); i++)
      ((JobNotificationAdapterListener)listeners.elementAt(i)).notify(notification);
  }
}
