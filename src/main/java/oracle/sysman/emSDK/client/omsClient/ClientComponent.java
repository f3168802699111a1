package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;
import java.io.File;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;

/**
 * ClientComponent - the session of an application launched on its own or from the console.
 * launch() takes the session of the console that launched it, or logs on with the credentials of
 * its launch context, else shows the logon dialog; an application may also offer an alternate
 * login (to a database straight), whose panel the dialog shows (useAlternateLogin) and which
 * doAlternateLogin carries out.
 */
public class ClientComponent extends EMClient
{
  private BufferedFrame m_frame;
  private ImageLoader m_loader;
  private Object m_context;
  private Applet m_applet;
  private String m_alternateDescription = null;
  private LoginInfoPanel m_alternatePanel = null;
  private LoginInfo m_alternateInfo = null;
  private CredentialRegistry m_fatClientRegistry = null;

  /**
   * @param frame the frame of the application
   * @param loader the image loader of the application
   * @param context the launch context, or null
   * @param name the name of the application
   * @param applet the applet, when the application runs in a browser
   */
  public ClientComponent(BufferedFrame frame, ImageLoader loader, Object context,
                         ApplicationName name, Applet applet)
  {
    super(name);
    m_frame = frame;
    m_loader = loader;
    m_context = context;
    m_applet = applet;
  }

  public Object getContext()
  {
    return m_context;
  }

  public void setContext(Object context)
  {
    m_context = context;
  }

  /**
   * Offers the alternate login described, with the panel of its fields showing the login info,
   * in the logon dialog.
   */
  public void useAlternateLogin(String description, LoginInfoPanel panel, LoginInfo info)
  {
    m_alternateDescription = description;
    m_alternatePanel = panel;
    m_alternateInfo = info;
    if (panel != null && info != null)
      panel.setLoginInfo(info);
  }

  /**
   * Returns the login info of the alternate login, or null.
   */
  public LoginInfo getAlternateLoginInfo()
  {
    return m_alternateInfo;
  }

  /**
   * Starts the session: the launching console's session or the credentials of the launch
   * context, else the logon dialog. When the user cancels, the client is not logged in.
   */
  public void launch()
    throws BadParameterException, InitException, SecureCommException
  {
    ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", this);
    if (m_context instanceof OEMContext)
    {
      Credential credential = ((OEMContext)m_context).getOEMCredential();
      if (credential != null && logonWith(credential))
        return;
    }
    else if (m_context instanceof LaunchContext)
    {
      LaunchContext launch = (LaunchContext)m_context;
      if (launch.client instanceof EMClient && launch.client.isLoggedIn())
      {
        adoptSession(launch.client);
        return;
      }
      if (launch.credentials instanceof Credential && logonWith((Credential)launch.credentials))
        return;
    }
    if (m_context != null && !(m_context instanceof OEMContext))
    {
      try
      {
        if (doAlternateLogin())
        {
          setAlternateLogin(true);
          return;
        }
      }
      catch (InvalidLoginCredentialsException e)
      {
        // The context's login failed: the logon dialog follows.
      }
    }
    login(m_frame, m_loader, m_applet);
  }

  /**
   * Takes over the session of the client (of the console that launched the application).
   */
  private void adoptSession(EMClient client)
  {
    takeSession(client);
  }

  /**
   * Ends the session; leaving the session of the launching console gives the console's client
   * back to the runtime.
   */
  public void logout()
  {
    super.logout();
    ClientRuntime rt = ClientRuntime.getDefault();
    if (m_owner != null && rt.getResource("EMSDK_CLIENT_RSC") == this)
      rt.setResource("EMSDK_CLIENT_RSC", m_owner);
  }

  private boolean logonWith(Credential credential)
    throws SecureCommException
  {
    try
    {
      return silentLogin(credential.getUsername(), credential.getPassword(), credential.getDomain());
    }
    catch (SecureCommException e)
    {
      throw e;
    }
    catch (OmsClientException e)
    {
      return false;
    }
  }

  protected LogonDialog createLogonDialog(BufferedFrame frame, ImageLoader loader)
  {
    return createLogonDialog(frame, loader, this, true, null, m_alternatePanel, m_alternateInfo,
                             null, m_applet);
  }

  /**
   * Makes the logon dialog of the application (an application may change it): the dialog of
   * the client, modal or not, offering the alternate login of the panel, showing the login
   * info, when a panel is given.
   *
   * @param client the client the dialog logs on
   * @param appName the name of the application, or null
   * @param quickTourProvider the quick tour of the application, or null
   */
  public LogonDialog createLogonDialog(BufferedFrame frame, ImageLoader imageLoader, Client client,
                                       boolean fModal, String appName,
                                       LoginInfoPanel loginInfoPanel, LoginInfo loginInfo,
                                       QuickTourProvider quickTourProvider, Applet applet)
  {
    LogonDialog dialog = super.createLogonDialog(frame, imageLoader);
    dialog.setModal(fModal);
    if (loginInfoPanel != null)
    {
      if (loginInfo != null)
        loginInfoPanel.setLoginInfo(loginInfo);
      dialog.setAlternateLogin(m_alternateDescription, loginInfoPanel);
    }
    return dialog;
  }

  protected boolean logonFromDialog(BufferedFrame frame, LogonDialog dialog)
    throws OmsClientException
  {
    if (dialog.isAlternateLogin())
    {
      boolean loggedOn = doAlternateLogin(dialog.getUsername(), dialog.getPassword(),
                                          dialog.getLoginInfo());
      if (loggedOn)
        setAlternateLogin(true);
      return loggedOn;
    }
    return super.logonFromDialog(frame, dialog);
  }

  /**
   * Logs on the alternate way with the user, the password and the login info; here only
   * records that the application runs without the management server.
   *
   * @return true when logged on
   */
  protected boolean doAlternateLogin(String username, String password, LoginInfo info)
    throws InvalidLoginCredentialsException, InitException
  {
    m_alternateInfo = info;
    setAlternateLogin(true);
    ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", this);
    return true;
  }

  /**
   * Logs on the alternate way with the launch context (none here).
   *
   * @return true when logged on
   */
  protected boolean doAlternateLogin()
    throws InvalidLoginCredentialsException, InitException
  {
    return false;
  }

  /**
   * Makes the credential store of the application when it runs on its own, in
   * ORACLE_HOME/sysman/config/pref/&lt;application&gt;.crd (no file in a browser).
   */
  public CredentialRegistry createFatClientRegistry()
  {
    if (m_fatClientRegistry == null)
    {
      String file = null;
      if (!ObjectRegistry.inBrowser())
      {
        String name = (getAppName() == null) ? "emclient" : getAppName().getName();
        file = System.getProperty("ORACLE_HOME", ".") + File.separator + "sysman" + File.separator
          + "config" + File.separator + "pref" + File.separator + name.replace(' ', '_') + ".crd";
      }
      m_fatClientRegistry = new CredentialRegistry(file);
    }
    return m_fatClientRegistry;
  }

  /**
   * Returns the credential store of the application (its own when it made one).
   */
  public CredentialRegistry getStandaloneStore()
  {
    return (m_fatClientRegistry != null) ? m_fatClientRegistry : super.getStandaloneStore();
  }
}
