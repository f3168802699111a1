package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * ConsoleClient - the session of the console with the management server, logged on in the logon
 * dialog or with the credential it was launched with.
 */
public class ConsoleClient extends EMClient
{
  private boolean m_inBrowser;
  private String m_message = null;

  /**
   * @param inBrowser whether the console runs as an applet in a browser
   */
  public ConsoleClient(ApplicationName appName, boolean inBrowser)
  {
    super(appName);
    m_inBrowser = inBrowser;
  }

  public boolean isInBrowser()
  {
    return m_inBrowser;
  }

  /**
   * Logs on in the logon dialog, which shows the message.
   *
   * @exception InvalidLoginCredentialsException the user cancelled the logon
   */
  public void login(BufferedFrame frame, ImageLoader loader, String message)
    throws InvalidLoginCredentialsException, NoDomainException, ServiceInitException,
           OmsClientVersionMismatchException, SecureCommException
  {
    m_message = message;
    if (!login(frame, loader, getApplet()))
      throw new InvalidLoginCredentialsException("The logon was cancelled");
  }

  /**
   * Logs on in the logon dialog, which shows the message, in the applet.
   */
  public void login(BufferedFrame frame, ImageLoader loader, Applet applet, String message)
  {
    m_message = message;
    login(frame, loader, applet);
  }

  /**
   * Logs on with the credential (administrator, password, management server).
   */
  public void login(Credential credential)
    throws InvalidLoginCredentialsException, NoDomainException, ServiceInitException,
           OmsClientVersionMismatchException, SecureCommException
  {
    try
    {
      if (!silentLogin(credential.getUsername(), credential.getPassword(), credential.getDomain()))
        throw new InvalidLoginCredentialsException("The logon to " + credential.getDomain() + " failed");
    }
    catch (BadParameterException e)
    {
      throw new InvalidLoginCredentialsException(e.getMessage());
    }
  }

  protected LogonDialog createLogonDialog(BufferedFrame frame, ImageLoader loader)
  {
    LogonDialog dialog = super.createLogonDialog(frame, loader);
    if (m_message != null)
      dialog.setCopyrightMessage(m_message);
    return dialog;
  }

  public boolean hasJobAccess()
  {
    return hasAccessToJobs();
  }

  public boolean hasEventAccess()
  {
    return hasAccessToEvents();
  }

  /**
   * Tells whether the administrator may work with groups (every administrator logged on).
   */
  public boolean hasGroupAccess()
  {
    return isLoggedIn();
  }
}
