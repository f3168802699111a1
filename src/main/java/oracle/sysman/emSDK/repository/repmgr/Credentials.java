package oracle.sysman.emSDK.repository.repmgr;

/**
 * Credentials - the logon of a repository: its user, password and database service.
 */
public class Credentials
{
  private String m_userName;
  private String m_password;
  private String m_service;

  public Credentials(String userName, String password, String service)
  {
    m_userName = userName;
    m_password = password;
    m_service = service;
  }

  public String getUserName()
  {
    return m_userName;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getService()
  {
    return m_service;
  }
}
