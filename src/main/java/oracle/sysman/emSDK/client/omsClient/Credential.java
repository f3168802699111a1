package oracle.sysman.emSDK.client.omsClient;

/**
 * Credential - the logon of an administrator to the management server of a domain.
 */
public class Credential
{
  private String m_username;
  private String m_password;
  private String m_domain;

  public Credential(String username, String password, String domain)
  {
    m_username = username;
    m_password = password;
    m_domain = domain;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getDomain()
  {
    return m_domain;
  }

  /**
   * Returns the logon as the applications a console launches read it
   * (VtdAppContext.parseCredentials takes the second, fourth and sixth word):
   * "USER=user PWD=password DOMAIN=domain".
   */
  public String getDomainCred()
  {
    return "USER=" + m_username + " PWD=" + m_password + " DOMAIN=" + m_domain;
  }
}
