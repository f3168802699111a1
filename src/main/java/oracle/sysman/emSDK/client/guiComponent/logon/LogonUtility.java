package oracle.sysman.emSDK.client.guiComponent.logon;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;

/**
 * LogonUtility - starts an application on its own, without the management server: its client
 * (a new one when none is given) is marked as logged on the alternate way and made the client of
 * the runtime; the application then connects to its databases itself.
 */
public class LogonUtility
{
  private LogonUtility()
  {
  }

  /**
   * Returns the client of the application started on its own (null when the start was
   * cancelled).
   */
  public static EMClient directLaunchStandAlone(String appName, EMClient client)
  {
    if (client == null)
    {
      try
      {
        client = new EMClient(new ApplicationName("oracle.com", (appName == null) ? "" : appName));
      }
      catch (BadParameterException e)
      {
        return null;
      }
    }
    client.setAlternateLogin(true);
    ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
    return client;
  }
}
