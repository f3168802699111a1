package oracle.sysman.emSDK.common.credentials;

/**
 * NodeCredentials - the operating system logon of a node: user name and password.
 */
public class NodeCredentials extends Credentials
{
  public NodeCredentials()
  {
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
