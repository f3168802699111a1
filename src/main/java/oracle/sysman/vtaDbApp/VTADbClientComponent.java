package oracle.sysman.vtaDbApp;

import java.applet.Applet;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InvalidLoginCredentialsException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionEvent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthSessionManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The client component of a database application: its login, to the management server or (an
 * alternate login) straight to one database, the object server it works through (the server's
 * after a login to the management server, a local one after an alternate login) and the manager
 * of its database sessions.
 */
public class VTADbClientComponent extends ClientComponent
  implements VtaDbSessionListener, VxxOEMKeySource
{
  /** The database of an alternate login. */
  protected VTADBLoginInfo dbLoginInfo = null;

  private BufferedFrame m_frame;
  private ImageLoader m_imageLoader;
  private Object m_context;
  private boolean m_checkSysPrivs;
  private boolean m_allowDirectLogon;
  private VboDBServer m_vboServer = null;
  private VtaDbSessionManager m_dbSessManager = null;

  /**
   * @param frame the application's frame
   * @param imageLoader the application's image loader
   * @param context the launch context, or null
   * @param appName the application's name
   * @param checkSysPrivs whether sessions of users without the system privileges are refused
   * @param applet the applet, when the application runs in a browser
   * @param allowDirectLogon whether a login straight to a database is offered
   */
  public VTADbClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object context,
                              ApplicationName appName, boolean checkSysPrivs, Applet applet,
                              boolean allowDirectLogon)
  {
    super(frame, imageLoader, context, appName, applet);
    m_frame = frame;
    m_imageLoader = imageLoader;
    m_context = context;
    m_checkSysPrivs = checkSysPrivs;
    m_allowDirectLogon = allowDirectLogon;
  }

  /**
   * As the seven argument form, for an embedded component; the session persistence arguments are
   * those of the client component's store.
   */
  public VTADbClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object context,
                              ApplicationName appName, boolean checkSysPrivs, Applet applet,
                              boolean sessionPersistence, String persistenceHome)
  {
    this(frame, imageLoader, context, appName, checkSysPrivs, applet, false);
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public ImageLoader getImageLoader()
  {
    return m_imageLoader;
  }

  public Object getContext()
  {
    return m_context;
  }

  public boolean isDirectLogonAllowed()
  {
    return m_allowDirectLogon;
  }

  /**
   * The object server: the management server's after a login to it, else a local one.
   */
  public VboDBServer getObjectServer()
  {
    if (m_vboServer == null)
    {
      if (!wasAlternateLogin() && EMClient.getBackendVboDBServer() != null)
        m_vboServer = EMClient.getBackendVboDBServer();
      else
        m_vboServer = new VboDBServerFat();
    }
    return m_vboServer;
  }

  /**
   * The manager of the application's database sessions, made on first use.
   */
  public VtaDbSessionManager getDbSessionManager()
  {
    if (m_dbSessManager == null)
      m_dbSessManager = createDbSessionManager();
    return m_dbSessManager;
  }

  /**
   * Makes the session manager; subclasses give their own. After an alternate login it connects
   * with the credentials kept in the client's store before it asks for them.
   */
  protected VtaDbSessionManager createDbSessionManager()
  {
    VtaDbSessionManager mgr = wasAlternateLogin()
      ? new VthSessionManager(getObjectServer(), null, this, m_frame, m_imageLoader,
                              getStandaloneStore())
      : new VtaDbSessionManager(getObjectServer(), null, this, m_frame, m_imageLoader);
    mgr.setCheckSysPrivs(m_checkSysPrivs);
    mgr.setSQLLoggingOn(true);
    return mgr;
  }

  public void launch() throws BadParameterException, InitException
  {
    try
    {
      super.launch();
    }
    catch (SecureCommException ex)
    {
      String msg = MessageBundle.getMessageBundle("EmSDK").getMessage("1100", true);
      AppAlert alert = new AppAlert(m_frame, msg, 0, 1);
      alert.runAlert();
    }
  }

  /**
   * Logs on the alternate way with a database launch context: its service and role are the
   * database of the login, and its user name and password that database's credentials.
   *
   * @return true when logged on; false for any other context
   */
  protected boolean doAlternateLogin()
    throws InvalidLoginCredentialsException, InitException
  {
    if (!(m_context instanceof DBContext))
      return false;
    DBContext context = (DBContext)m_context;
    setLoginInfo(context.getService(), context.getRole());
    createFatClientRegistry();
    CredentialRegistry registry = getStandaloneStore();
    registry.load();
    registry.setDBCredential(context.getService(),
      new DatabaseCredentials(context.getUsername(), context.getPassword(), context.getRole()));
    return doAlternateLogin(context.getUsername(), context.getPassword(), dbLoginInfo);
  }

  /**
   * The key of the session with the management server; null after an alternate login.
   */
  public synchronized VxxOEMKey getOEMKey()
  {
    return wasAlternateLogin() ? null : getSessionKey();
  }

  /**
   * Closes the database sessions, then logs out.
   */
  public void logout()
  {
    if (m_dbSessManager != null)
      m_dbSessManager.doCleanup();
    super.logout();
  }

  public VTADBLoginInfo getLoginInfo()
  {
    return dbLoginInfo;
  }

  /**
   * The database an alternate login goes to.
   */
  public void setLoginInfo(String serviceName, String role)
  {
    dbLoginInfo = new VTADBLoginInfo(serviceName, role);
  }

  /**
   * The credentials of the database of the alternate login, as kept in the client's store; null
   * without one.
   */
  public VxxTargetCredentials getCredentials()
  {
    if (dbLoginInfo == null || dbLoginInfo.getServiceName() == null)
      return null;
    String service = dbLoginInfo.getServiceName();
    DatabaseCredentials dbc = (getStandaloneStore() != null)
                              ? getStandaloneStore().getDBCredential(service) : null;
    String user = (dbc != null) ? dbc.getUsername() : "";
    String password = (dbc != null) ? dbc.getPassword() : "";
    return new VxxTargetCredentials(user, password, service, dbLoginInfo.getRole(),
                                    Locale.getDefault().toString());
  }

  /**
   * Session add, remove and replace events are accepted and ignored: the client keeps no session
   * of its own.
   */
  public void addVdbSession(VtaDbSessionEvent event)
  {
  }

  public void removeVdbSession(VtaDbSessionEvent event)
  {
  }

  public void replaceVdbSession(VtaDbSessionEvent event, String oldTargetName)
  {
  }
}
