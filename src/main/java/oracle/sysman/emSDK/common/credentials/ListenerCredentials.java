/*
 * Keeps only a listener password; its command line arguments are that password alone, and the
 * service passed in is ignored.
 */
package oracle.sysman.emSDK.common.credentials;

/**
 * ListenerCredentials - the password of a listener.
 */
public class ListenerCredentials extends Credentials
{
  public ListenerCredentials()
  {
  }

  public void setPassword(String password)
  {
    setValue(PASSWORD, password);
  }

  public String getParamsForCommandLine(String service)
  {
    return getPassword();
  }
}
