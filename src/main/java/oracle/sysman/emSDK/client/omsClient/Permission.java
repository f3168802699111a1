package oracle.sysman.emSDK.client.omsClient;

/**
 * Permission - the access a user has to a job, event or target.
 */
public class Permission
{
  private String m_user;
  private String m_level;

  public Permission(String user, String level)
  {
    m_user = user;
    m_level = level;
  }

  public String getUser()
  {
    return m_user;
  }

  public String getLevel()
  {
    return m_level;
  }

  public String toString()
  {
    return m_user + " " + m_level;
  }
}
