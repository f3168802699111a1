package oracle.sysman.emSDK.common.credentials;

/**
 * SapCredentials - the logon of an SAP system: client, user name and password.
 */
public class SapCredentials extends Credentials
{
  private static final String CLIENT = "CLIENT";

  public SapCredentials()
  {
  }

  public String getClient()
  {
    return getValue(CLIENT);
  }

  public void setClient(String client)
  {
    setValue(CLIENT, client);
  }

  public String getUsername()
  {
    return getValue(USERNAME);
  }

  public void setUsername(String username)
  {
    setValue(USERNAME, username);
  }

  public void setPassword(String password)
  {
    setValue(PASSWORD, password);
  }
}
