package oracle.sysman.emSDK.client.omsClient;

/**
 * LoginInfo - what an alternate login (to a database straight, say) asks for besides the user
 * and the password; each kind has its own subclass, shown by its LoginInfoPanel.
 */
public class LoginInfo
{
  public LoginInfo()
  {
  }
}
