package oracle.sysman.emSDK.client.omsClient;

/**
 * EMClient - an application's session with the management server (see Client), as the
 * programs that log in without the logon dialog make it.
 */
public class EMClient extends Client
{
  public EMClient(ApplicationName appName)
  {
    super(appName);
  }

  /**
   * @param interactive whether the client may show dialogs (the password change)
   */
  public EMClient(ApplicationName appName, boolean interactive)
  {
    super(appName, interactive);
  }
}
