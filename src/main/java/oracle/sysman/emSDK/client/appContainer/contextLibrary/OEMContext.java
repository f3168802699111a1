package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.omsClient.Credential;

/**
 * OEMContext - the launch context of an application started with the credential of a
 * management server session, which it logs in with instead of asking.
 */
public class OEMContext extends LaunchContext
{
  /** Login with the credential of the context. */
  public static final int CREDENTIAL_LOGIN = 0;
  /** Login through the logon dialog. */
  public static final int INTERACTIVE_LOGIN = 1;

  public OEMContext()
  {
  }

  public OEMContext(Credential credential)
  {
    credentials = credential;
  }

  /**
   * Returns the credential the application logs in with, or null.
   */
  public Credential getOEMCredential()
  {
    return (credentials instanceof Credential) ? (Credential)credentials : null;
  }

  /**
   * Tells how the application logs in.
   */
  public int getLoginMode()
  {
    return (getOEMCredential() != null) ? CREDENTIAL_LOGIN : INTERACTIVE_LOGIN;
  }
}
