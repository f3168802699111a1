package oracle.sysman.emSDK.client.omsClient;

/**
 * NotifyPermission - whether a user is notified of a job or event.
 */
public class NotifyPermission
{
  private String m_user;
  private boolean m_notify;

  public NotifyPermission(String user, boolean notify)
  {
    m_user = user;
    m_notify = notify;
  }

  public String getUser()
  {
    return m_user;
  }

  public boolean isNotify()
  {
    return m_notify;
  }

  public String toString()
  {
    return m_user + " notify=" + m_notify;
  }
}
