package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;
import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Client - the session of an application with the management server, logged on through the
 * logon dialog (login), or with what the user typed in another dialog (logonAndVerify,
 * silentLogon). An administrator still using the password the server gave at install time is
 * asked to change it.
 */
public class Client extends EMClient
{
  /** The password a new administrator is given. */
  public static final String DEFAULT_PASSWORD = "OEM_TEMP";

  private static Applet s_applet = null;

  /** Alert types and buttons (the toolkit's ids). */
  private static final int ERROR = 0;
  private static final int WARNING = 1;
  private static final int OK = 1;

  private boolean m_interactive = true;

  public Client(ApplicationName appName)
  {
    this(appName, true);
  }

  /**
   * @param interactive whether the client may show dialogs (the password change)
   */
  public Client(ApplicationName appName, boolean interactive)
  {
    super(appName);
    m_interactive = interactive;
  }

  /**
   * Sets the applet the applications of the process run in, in a browser.
   */
  public static void setApplet(Applet applet)
  {
    s_applet = applet;
  }

  public static Applet getApplet()
  {
    return s_applet;
  }

  /**
   * Tells whether the client has a session with the management server.
   */
  public boolean isSessionActive()
  {
    return isLoggedIn();
  }

  /**
   * Asks for the administrator, password and management server in the logon dialog until the
   * logon succeeds or the user cancels.
   *
   * @return true when logged on
   */
  public boolean login(BufferedFrame frame, ImageLoader loader)
  {
    return login(frame, loader, s_applet);
  }

  /**
   * As login(frame, loader), in the applet (when the application runs in a browser).
   */
  public boolean login(BufferedFrame frame, ImageLoader loader, Applet applet)
  {
    if (applet != null)
      setApplet(applet);
    LogonDialog dialog = createLogonDialog(frame, loader);
    if (getSessionUsername() != null)
      dialog.setLogon(getSessionUsername(), "", getDomainName());
    while (dialog.showDialog())
    {
      try
      {
        if (logonFromDialog(frame, dialog))
        {
          dialog.dispose();
          return true;
        }
      }
      catch (OmsClientException e)
      {
        new AppAlert(frame, e.getMessage(), ERROR, OK).runAlert();
      }
    }
    dialog.dispose();
    return false;
  }

  /**
   * Makes the logon dialog of the client.
   */
  protected LogonDialog createLogonDialog(BufferedFrame frame, ImageLoader loader)
  {
    ImageBundle images = (loader == null) ? ImageBundle.getImageBundle("Vtk")
                                          : ImageBundle.getImageBundle(loader, "Vtk");
    return new LogonDialog(frame, "Management Console Login", images.getImage("1000"));
  }

  /**
   * Logs on with what the dialog holds.
   *
   * @return true when logged on
   */
  protected boolean logonFromDialog(BufferedFrame frame, LogonDialog dialog)
    throws OmsClientException
  {
    logonAndVerify(frame, new OMSLogonInfo(dialog.getUsername(), dialog.getPassword(),
                                           dialog.getDomain()));
    return true;
  }

  /**
   * Logs on with the logon info, then has an administrator with the install-time password
   * change it.
   */
  public void logonAndVerify(BufferedFrame frame, OMSLogonInfo info)
    throws ClientException
  {
    silentLogon(info);
    checkForDefaultPassword(frame);
  }

  /**
   * Logs on with the logon info.
   *
   * @exception ClientException the name or password is wrong or missing, or the client can't
   *            be set up
   */
  public void silentLogon(OMSLogonInfo info)
    throws ClientException
  {
    boolean logged;
    try
    {
      logged = silentLogin(info.username, info.password, info.domain);
    }
    catch (BadParameterException e)
    {
      throw new ClientException(e.getMessage());
    }
    catch (InitException e)
    {
      throw new ClientException(e.getMessage());
    }
    if (!logged)
      throw new ClientException("The logon to " + info.domain + " failed");
    ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", this);
  }

  /**
   * Has an administrator logged on with the password of a new administrator choose another one
   * (in a dialog; nothing when the client shows none).
   */
  public void checkForDefaultPassword(BufferedFrame frame)
  {
    if (!m_interactive || !isLoggedIn())
      return;
    try
    {
      if (!DEFAULT_PASSWORD.equalsIgnoreCase(getCredential().getPassword()))
        return;
    }
    catch (InitException e)
    {
      return;
    }
    new AppAlert((frame == null) ? new Frame() : (Frame)frame,
                 "The password of " + getSessionUsername() + " is the one given at install time. "
                 + "Choose another one.", WARNING, OK).runAlert();
    String password = PasswordChangeDialog.ask(frame);
    if (password == null)
      return;
    try
    {
      changePassword(password);
    }
    catch (SecureCommException e)
    {
      new AppAlert((frame == null) ? new Frame() : (Frame)frame, e.getMessage(), ERROR, OK).runAlert();
    }
  }
}
