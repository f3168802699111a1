package oracle.sysman.emSDK.client.omsClient;

import java.applet.Applet;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Vector;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UserException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.corba.LooseName;
import oracle.sysman.emSDK.common.corba.ORB;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.VboDBServerHelper;
import oracle.sysman.vd.reporting.ReportingManager;
import oracle.sysman.vd.reporting.ReportingManagerHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeEventManagerHelper;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiMasServerHelper;
import oracle.sysman.vdj.VdjJobManager;
import oracle.sysman.vdj.VdjJobManagerHelper;
import oracle.sysman.vdm.VdmManager;
import oracle.sysman.vdm.VdmManagerHelper;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnHelper;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vdn.VdnTargetDiscoveryHelper;
import oracle.sysman.vds.Vds;
import oracle.sysman.vds.VdsHelper;
import oracle.sysman.vds.VdsPropertyNotFoundException;
import oracle.sysman.vdu.Vdu;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduHelper;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vdv.VdvUserManagerHelper;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Client - an application's session with the management server of a domain.
 *
 * silentLogin finds the server (a domain named in the client configuration registry, else the
 * host given, on the boot port), connects to the name service of its domain, and logs the
 * administrator in with the server's administrators service ("vdu"): the key of the session
 * (getSessionKey) is then passed to the server's services. The process has one session: the
 * services of the server (getBackendVboDBServer...) and the ORB are static, and so is the client
 * of the last login (getEMClient).
 *
 * A client logs on through the logon dialog (login), or with what the user typed in another
 * dialog (logonAndVerify, silentLogon). An administrator still using the password the server
 * gave at install time is asked to change it.
 */
public class Client implements VxxOEMKeySource
{
  /** The name of the administrators service on the name service. */
  public static final String SESSION_SERVICE = "vdu";

  /** The name of the database object factory on the name service. */
  public static final String DB_SERVER = "VboDBServer";

  /** The names of the server's services on the name service. */
  public static final String TARGET_SERVICE = "vdn";
  public static final String TARGET_DISCOVERY = "vdnDiscovery";
  public static final String USER_SERVICE = "vdv";
  public static final String REPORTING_SERVICE = "reporting";
  public static final String JOB_SERVICE = "vdj";
  public static final String EVENT_SERVICE = "vde";
  public static final String NOTIFICATION_SERVICE = "vdm";
  /** The object server of the jobs, events and groups. */
  public static final String MAS_SERVER = "VdiMasServer";
  /** The session service: product validation and the clients' heartbeats. */
  public static final String SESSION_CHECK_SERVICE = "vds";

  /** How often the changes of the session's objects are asked for (ms). */
  private static final long POLL_INTERVAL = 10000;

  /** The password a new administrator is given. */
  public static final String DEFAULT_PASSWORD = "OEM_TEMP";

  /** Alert types and buttons (the toolkit's ids). */
  private static final int ERROR = 0;
  private static final int WARNING = 1;
  private static final int OK = 1;

  private static Applet s_applet = null;
  /** The boot port the process was started with (-Doem.BootPort), or null. */
  private static final String s_bootPort = System.getProperty("oem.BootPort");

  private static ORB s_orb = null;
  private static Vdu s_vdu = null;
  private static VboDBServer s_vboDBServer = null;
  private static Client s_client = null;
  private static boolean s_fatalException = false;
  private static ClientConnectionListener s_primaryListener = null;
  private static Vector s_connectionListeners = new Vector();

  private ApplicationName m_appName;
  private boolean m_interactive = true;
  private VxxOEMKey m_key = null;
  private String m_username = null;
  private String m_password = null;
  private String m_domain = null;
  private boolean m_alternateLogin = false;
  /** Whether the session was taken over from a login made elsewhere (its owner ends it). */
  private boolean m_adopted = false;
  /** The client whose session was taken over (of the launching console), or null. */
  Client m_owner = null;
  private VduPrincipalDetails m_details = null;
  private EMClientRegistry m_registry = null;
  private CredentialRegistry m_standaloneStore = null;
  private Vector m_notificationListeners = new Vector();
  private Thread m_poll = null;
  private QuickTourProvider m_quickTourProvider = null;
  private TargetManager m_targetManager = null;
  private UserManager m_userManager = null;
  private JobManager m_jobManager = null;
  private EventManager m_eventManager = null;

  /**
   * Makes the client of the application; it has no session until a login.
   */
  public Client(ApplicationName appName)
  {
    this(appName, true);
  }

  /**
   * @param interactive whether the client may show dialogs (the password change)
   */
  public Client(ApplicationName appName, boolean interactive)
  {
    m_appName = appName;
    m_interactive = interactive;
  }

  /**
   * Returns the name of the application of the client.
   */
  public ApplicationName getAppName()
  {
    return m_appName;
  }

  /**
   * Sets what shows the quick tour of the application (from the logon dialog).
   */
  public void setQuickTourProvider(QuickTourProvider provider)
  {
    m_quickTourProvider = provider;
  }

  public QuickTourProvider getQuickTourProvider()
  {
    return m_quickTourProvider;
  }

  /**
   * Returns the client of the last login of the process, or null.
   */
  public static Client getEMClient()
  {
    return s_client;
  }

  /**
   * Returns the ORB of the session's domain. Before a login it is the ORB of the domain of the
   * system properties OEM.DOMAIN.NAME (OEM when unset), oem.BootHost and oem.BootPort.
   *
   * An application logged in straight to a database has none when the name service can't be
   * reached: null.
   *
   * @exception TRANSIENT the name service of the domain can't be reached
   */
  public static synchronized ORB ORB()
  {
    if (s_orb == null)
    {
      try
      {
        s_orb = new ORB(true, getDomainOfServers());
      }
      catch (VxxoNameServiceException e)
      {
        Object client = ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
        if (client instanceof Client && ((Client)client).wasAlternateLogin())
          return null;
        throw new TRANSIENT("The name service of the management server can't be reached: "
                            + e.getMessage());
      }
      catch (VxxoNullParameterException e)
      {
        throw new TRANSIENT(e.getMessage());
      }
    }
    return s_orb;
  }

  /**
   * Returns the name of the management domain the servers register in.
   */
  private static String getDomainOfServers()
  {
    return System.getProperty("OEM.DOMAIN.NAME", "OEM");
  }

  /**
   * Logs the administrator in to the management server of the domain: a domain of the client
   * configuration registry, else the host of the server.
   *
   * @return true when the session is made
   * @exception BadParameterException the name, password or domain is missing
   * @exception NoDomainException the management server can't be reached
   * @exception ServiceInitException the server has no administrators service (an InitException)
   * @exception InvalidLoginCredentialsException the name or the password is wrong
   * @exception SecureCommException the server refuses the session
   * @exception OmsClientVersionMismatchException the server speaks another version
   */
  public boolean silentLogin(String username, String password, String domain)
    throws BadParameterException, NoDomainException, ServiceInitException,
           InvalidLoginCredentialsException, SecureCommException,
           OmsClientVersionMismatchException
  {
    if (username == null || username.trim().length() == 0)
      throw new BadParameterException("No administrator name");
    if (password == null)
      throw new BadParameterException("No password");
    if (domain == null || domain.trim().length() == 0)
      throw new BadParameterException("No management server");
    domain = domain.trim();

    if (isLoggedIn())
      logout();
    connect(domain);

    Vdu vdu;
    try
    {
      vdu = VduHelper.narrow(ORB().bind(new LooseName(SESSION_SERVICE)));
    }
    catch (VxxoNameNotFoundException e)
    {
      throw new ServiceInitException("The management server " + domain
                                     + " has no administrators service");
    }
    catch (VxxoNullParameterException e)
    {
      throw new ServiceInitException(e.getMessage());
    }
    catch (TRANSIENT e)
    {
      throw new NoDomainException("The management server " + domain + " can't be reached");
    }

    VxxOEMKey key;
    VduPrincipalDetails details;
    try
    {
      key = vdu.login(username, password, Locale.getDefault().toString());
      details = vdu.getCurrentPrincipalDetails(key);
    }
    catch (VduNoSuchPrincipalException e)
    {
      throw new InvalidLoginCredentialsException(e.reason);
    }
    catch (VduUnAuthorizedAccessException e)
    {
      throw new InvalidLoginCredentialsException(e.reason);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new SecureCommException("The management server refused the session: " + e.reason);
    }
    catch (VduException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (BAD_OPERATION e)
    {
      throw new OmsClientVersionMismatchException("The management server " + domain
                                                  + " is of another version");
    }
    catch (MARSHAL e)
    {
      throw new OmsClientVersionMismatchException("The management server " + domain
                                                  + " is of another version");
    }
    catch (SystemException e)
    {
      throw new NoDomainException("The management server " + domain + " can't be reached: " + e);
    }

    s_vdu = vdu;
    m_key = key;
    m_details = details;
    m_username = username;
    m_password = password;
    m_domain = domain;
    m_alternateLogin = false;
    m_adopted = false;
    s_fatalException = false;
    // The process's client before this one (the console's) is its client again at this logout.
    if (s_client != this && m_owner == null)
      m_owner = s_client;
    s_client = this;
    return true;
  }

  /**
   * Points the process at the management server of the domain: its boot host and port (the
   * process's -Doem.BootPort before the domain's saved one) become the system properties the name
   * service is found with, and a new ORB is made for them.
   */
  private static synchronized void connect(String domain)
    throws NoDomainException
  {
    String host = domain;
    String port = System.getProperty("oem.BootPort", Domain.DEFAULT_PORT);
    try
    {
      Domain known = Domain.getDomainInfo(new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance()),
                                          domain);
      if (known != null)
      {
        host = known.getMasterHost();
        if (s_bootPort == null)
          port = known.getMasterPort();
      }
    }
    catch (IOException e)
    {
      VxxtTRACE.out("Client: the client configuration can't be read: " + e, 15);
    }
    catch (RegistryException e)
    {
      VxxtTRACE.out("Client: the client configuration can't be read: " + e, 15);
    }
    try
    {
      InetAddress.getByName(host);
    }
    catch (UnknownHostException e)
    {
      throw new NoDomainException("The management server " + domain + " is not known");
    }
    System.setProperty("oem.BootHost", host);
    System.setProperty("oem.BootPort", port);
    try
    {
      VxxPortComputer.setBasePort(Integer.parseInt(port));
    }
    catch (NumberFormatException e)
    {
      throw new NoDomainException("The boot port " + port + " of " + domain + " is not a number");
    }
    s_orb = null;
    s_vdu = null;
    s_vboDBServer = null;
    try
    {
      ORB();
    }
    catch (TRANSIENT e)
    {
      throw new NoDomainException(e.getMessage());
    }
  }

  /**
   * Ends the session (nothing without one); a session taken over from another login is only
   * left, its owner ends it and is the process's client again.
   */
  public void logout()
  {
    VxxOEMKey key = m_key;
    m_key = null;
    m_details = null;
    m_alternateLogin = false;
    if (key != null && s_vdu != null && !m_adopted)
    {
      try
      {
        s_vdu.logout(key);
      }
      catch (SystemException e)
      {
        VxxtTRACE.out("Client: the session can't be ended: " + e, 15);
      }
    }
    if (s_client == this)
      s_client = m_owner;
  }

  /**
   * Tells whether the client has a session with the management server.
   */
  public boolean isLoggedIn()
  {
    return m_key != null;
  }

  /**
   * Returns the key of the session (null without one).
   */
  public VxxOEMKey getSessionKey()
  {
    return m_key;
  }

  /**
   * Returns the key of the session, for those that take the client as their key source.
   */
  public VxxOEMKey getOEMKey()
  {
    return m_key;
  }

  /**
   * Takes over the session of the key (of a login made elsewhere).
   */
  public void setSessionKey(VxxOEMKey key)
  {
    m_key = key;
    m_adopted = (key != null);
    if (key != null)
    {
      m_username = key.username;
      s_client = this;
    }
  }

  /**
   * Takes over the session of the client (a login made in this process): its key, administrator,
   * password, domain and the administrator's rights.
   */
  void takeSession(Client client)
  {
    m_owner = client;
    setSessionKey(client.m_key);
    m_username = client.m_username;
    m_password = client.m_password;
    m_domain = client.m_domain;
    m_details = client.m_details;
  }

  /**
   * Returns the administrator of the session.
   */
  public String getSessionUsername()
  {
    return m_username;
  }

  /**
   * Returns the domain (management server) of the session.
   */
  public String getDomainName()
  {
    return m_domain;
  }

  /**
   * Returns the administrator, password and domain of the session.
   */
  public Credential getCredential()
    throws InitException
  {
    if (m_username == null)
      throw new InitException("No session with the management server");
    return new Credential(m_username, m_password, m_domain);
  }

  /**
   * Returns the management server's system property of the name (a setting the server keeps
   * for every client, such as the SQL logging of the database tools).
   *
   * @exception NotFoundException the property is not set, or the server can't read it
   */
  public String getOmsSystemProperty(String name)
    throws NotFoundException
  {
    Vds vds = (m_key == null) ? null : getBackendSessionService();
    if (vds == null)
      throw new NotFoundException("No session with the management server");
    try
    {
      return vds.getOmsSystemProperty(m_key, name);
    }
    catch (VdsPropertyNotFoundException e)
    {
      throw new NotFoundException(e.reason);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new NotFoundException(e.reason);
    }
    catch (VdbSQLException e)
    {
      throw new NotFoundException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new NotFoundException(e.reason);
    }
    catch (SystemException e)
    {
      corbaExceptionEncountered(e);
      throw e;
    }
  }

  /**
   * Sets the management server's system property of the name.
   *
   * @exception AuthorizationException the administrator of the session is not a super
   *            administrator, the server refuses the session or can't store the property
   */
  public void setOmsSystemProperty(String name, String value)
    throws AuthorizationException
  {
    Vds vds = (m_key == null) ? null : getBackendSessionService();
    if (vds == null)
      throw new AuthorizationException("No session with the management server");
    try
    {
      vds.setOmsSystemProperty(m_key, name, value);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdbSQLException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (SystemException e)
    {
      corbaExceptionEncountered(e);
      throw e;
    }
  }

  /**
   * Tells whether the application logged in another way than to the management server (to a
   * database straight).
   */
  public boolean wasAlternateLogin()
  {
    return m_alternateLogin;
  }

  public void setAlternateLogin(boolean alternate)
  {
    m_alternateLogin = alternate;
  }

  /**
   * Tells whether the administrator of the session is a super user.
   */
  public boolean isSuperUser()
  {
    return m_details != null && m_details.isSuperUser;
  }

  /**
   * Tells whether the administrator of the session may use the job system.
   */
  public boolean hasAccessToJobs()
  {
    return m_details != null && (m_details.isSuperUser || m_details.hasAccessToJob);
  }

  /**
   * Tells whether the administrator of the session may use the event system.
   */
  public boolean hasAccessToEvents()
  {
    return m_details != null && (m_details.isSuperUser || m_details.hasAccessToEvent);
  }

  /**
   * Changes the password of the administrator of the session (sent encrypted with the session's
   * crypto key).
   *
   * @exception SecureCommException the password can't be sent or the server refuses it
   */
  public void changePassword(String newPassword)
    throws SecureCommException
  {
    if (m_key == null || s_vdu == null)
      throw new SecureCommException("No session with the management server");
    try
    {
      VxxdClientCryptoContext crypto = getClientCryptoContext(m_key);
      byte[] password = crypto.encrypt(oracle.sysman.vxx.vxxx.VxxxString.getBytes(newPassword));
      s_vdu.updatePrincipalProperties(m_key, m_username, password, m_details.isSuperUser,
                                      m_details.hasAccessToJob, m_details.hasAccessToEvent);
      m_password = newPassword;
    }
    catch (VxxdCryptoSessionException e)
    {
      throw new SecureCommException("No crypto session with the management server");
    }
    catch (IOException e)
    {
      throw new SecureCommException(e.getMessage());
    }
    catch (VxxCryptoException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (VduUnAuthorizedAccessException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (VduNoSuchPrincipalException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (VduException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      throw new SecureCommException(e.reason);
    }
    catch (UserException e)
    {
      throw new SecureCommException(e.toString());
    }
    catch (SystemException e)
    {
      corbaExceptionEncountered(e);
      throw new SecureCommException(e.toString());
    }
  }

  /**
   * Returns the registry of the client's integrated parts (made on first use).
   *
   * @exception InitException the client registry can't be read
   */
  public synchronized EMClientRegistry getEMClientRegistry()
    throws InitException
  {
    if (m_registry == null)
      m_registry = EMClientRegistry.getDefaultRegistry();
    return m_registry;
  }

  /**
   * Returns the client registry as an object registry.
   *
   * @exception InitException the client registry can't be read
   */
  public ObjectRegistry getClientRegistry()
    throws InitException
  {
    return getEMClientRegistry();
  }

  /**
   * Returns the store of the database credentials kept on this client (no file in a browser):
   * ORACLE_HOME/sysman/config/pref/emclient-<user>.crd.
   */
  public synchronized CredentialRegistry getStandaloneStore()
  {
    if (m_standaloneStore == null)
    {
      String file = null;
      if (!ObjectRegistry.inBrowser())
      {
        String home = System.getProperty("ORACLE_HOME", ".");
        file = home + File.separator + "sysman" + File.separator + "config" + File.separator
          + "pref" + File.separator + "emclient-" + System.getProperty("user.name", "user")
          + ".crd";
      }
      m_standaloneStore = new CredentialRegistry(file);
    }
    return m_standaloneStore;
  }

  /**
   * Adds a listener of the notifications of the session.
   */
  public void addNotificationListener(NotificationListener listener)
  {
    if (!m_notificationListeners.contains(listener))
      m_notificationListeners.addElement(listener);
    startPolling();
  }

  public void removeNotificationListener(NotificationListener listener)
  {
    m_notificationListeners.removeElement(listener);
  }

  /**
   * Starts asking the management server for the changes of the session's objects, while
   * notification listeners are registered (the server calls no client back).
   */
  private synchronized void startPolling()
  {
    if (m_poll != null)
      return;
    m_poll = new Thread(new Runnable()
      {
        public void run()
        {
          poll();
        }
      }, "notifications");
    m_poll.setDaemon(true);
    m_poll.start();
  }

  /**
   * Every POLL_INTERVAL, hands the listeners the changes of the jobs, events and targets since
   * the last time.
   */
  private void poll()
  {
    while (true)
    {
      try
      {
        Thread.sleep(POLL_INTERVAL);
      }
      catch (InterruptedException e)
      {
        break;
      }
      synchronized (this)
      {
        if (m_notificationListeners.isEmpty())
          break;
      }
      if (!isLoggedIn())
        continue;
      Vector changes = new Vector();
      for (int kind = Notification.JOB; kind <= Notification.TARGET; kind++)
      {
        try
        {
          Notification[] found = changes(kind);
          for (int i = 0; i < found.length; i++)
            changes.addElement(found[i]);
        }
        catch (OmsClientException e)
        {
          VxxtTRACE.out(e);
        }
        catch (SystemException e)
        {
          VxxtTRACE.out(e);
        }
      }
      if (changes.size() > 0)
      {
        Notification[] notifications = new Notification[changes.size()];
        changes.copyInto(notifications);
        notifyListeners(notifications);
      }
    }
    synchronized (this)
    {
      m_poll = null;
    }
  }

  /**
   * Returns the changes of the kind (Notification.JOB, EVENT, TARGET) since the last time: of the
   * jobs and events when the administrator may use them.
   */
  private Notification[] changes(int kind)
    throws OmsClientException
  {
    if (kind == Notification.JOB)
      return hasAccessToJobs() ? getJobManager().newJobNotifications() : new Notification[0];
    if (kind == Notification.EVENT)
      return hasAccessToEvents() ? getEventManager().newEventNotifications() : new Notification[0];
    return targetManager().newTargetNotifications();
  }

  /**
   * Hands notifications of the session to the listeners of their types.
   */
  protected void notifyListeners(Notification[] notifications)
  {
    Vector listeners = (Vector)m_notificationListeners.clone();
    for (int i = 0; i < listeners.size(); i++)
      ((NotificationListener)listeners.elementAt(i)).dispatch(notifications);
  }

  /**
   * Adds a listener told when the connection with the management server is lost.
   */
  public void registerConnectionListener(ClientConnectionListener listener)
  {
    synchronized (s_connectionListeners)
    {
      if (!s_connectionListeners.contains(listener))
        s_connectionListeners.addElement(listener);
    }
  }

  /**
   * Sets the listener told first when the connection is lost (the console of the process).
   */
  public void registerPrimaryConnectionListener(ClientConnectionListener listener)
  {
    s_primaryListener = listener;
  }

  /**
   * Tells whether a CORBA failure ended the connection with the management server.
   */
  public boolean wasFatalExceptionEncountered()
  {
    return s_fatalException;
  }

  /**
   * Reports a CORBA failure in a call to the management server. A lost connection (the server
   * gone or unreachable) is fatal: the connection listeners are told, the primary one first.
   */
  public static void corbaExceptionEncountered(SystemException exception)
  {
    VxxtTRACE.out(exception);
    boolean lost = exception instanceof COMM_FAILURE || exception instanceof TRANSIENT
      || exception instanceof OBJECT_NOT_EXIST;
    if (!lost)
      return;
    s_fatalException = true;
    ClientConnectionEvent event =
      new ClientConnectionEvent(s_client, ClientConnectionEvent.OMS_UNAVAILABLE, exception);
    if (s_primaryListener != null)
      s_primaryListener.omsClientConnectionChanged(event);
    Vector listeners;
    synchronized (s_connectionListeners)
    {
      listeners = (Vector)s_connectionListeners.clone();
    }
    for (int i = 0; i < listeners.size(); i++)
    {
      ClientConnectionListener listener = (ClientConnectionListener)listeners.elementAt(i);
      if (listener != s_primaryListener)
        listener.omsClientConnectionChanged(event);
    }
  }

  /**
   * Returns the targets of the session's management server; after an alternate login, those of
   * the standalone credential store.
   *
   * @exception InitException the client has no session and no alternate login
   */
  public TargetManager getTargetManager()
    throws InitException
  {
    if (!isLoggedIn() && !wasAlternateLogin())
      throw new InitException("No session with the management server");
    return targetManager();
  }

  synchronized TargetManager targetManager()
  {
    boolean alternate = wasAlternateLogin();
    if (m_targetManager == null || (m_targetManager instanceof StandaloneTargetManager) != alternate)
      m_targetManager = alternate ? new StandaloneTargetManager(this) : new TargetManager(this);
    return m_targetManager;
  }

  /**
   * Returns the administrators of the session's management server.
   *
   * @exception InitException the client has no session
   */
  public synchronized UserManager getUserManager()
    throws InitException
  {
    if (!isLoggedIn())
      throw new InitException("No session with the management server");
    if (m_userManager == null)
      m_userManager = new UserManager(this);
    return m_userManager;
  }

  /**
   * Returns the jobs of the session's management server.
   *
   * @exception InitException the client has no session
   */
  public synchronized JobManager getJobManager()
    throws InitException
  {
    if (!isLoggedIn())
      throw new InitException("No session with the management server");
    if (m_jobManager == null)
      m_jobManager = new JobManager(this);
    return m_jobManager;
  }

  /**
   * Returns the events of the session's management server.
   *
   * @exception InitException the client has no session
   */
  public synchronized EventManager getEventManager()
    throws InitException
  {
    if (!isLoggedIn())
      throw new InitException("No session with the management server");
    if (m_eventManager == null)
      m_eventManager = new EventManager(this);
    return m_eventManager;
  }

  /**
   * Returns the object the management server registered under the name, or null when it can't
   * be reached (a lost connection is told to the connection listeners).
   */
  private static org.omg.CORBA.Object bindService(String name)
  {
    try
    {
      ORB orb = ORB();
      return (orb == null) ? null : orb.bind(new LooseName(name));
    }
    catch (VxxoNameNotFoundException e)
    {
      VxxtTRACE.out("Client: the management server has no " + name, 15);
    }
    catch (VxxoNullParameterException e)
    {
      VxxtTRACE.out(e);
    }
    catch (SystemException e)
    {
      corbaExceptionEncountered(e);
    }
    return null;
  }

  /**
   * Returns the database object factory of the management server (null when it can't be
   * reached); after an alternate login of the runtime's client, one in this process.
   */
  public static synchronized VboDBServer getBackendVboDBServer()
  {
    if (s_vboDBServer == null)
    {
      Object client = ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
      if (client instanceof Client && ((Client)client).wasAlternateLogin())
        s_vboDBServer = new VboDBServerFat();
      else
      {
        org.omg.CORBA.Object obj = bindService(DB_SERVER);
        if (obj != null)
          s_vboDBServer = VboDBServerHelper.narrow(obj);
      }
    }
    return s_vboDBServer;
  }

  /**
   * Returns the target service of the management server (null when it can't be reached).
   */
  public static Vdn getBackendTargetService()
  {
    org.omg.CORBA.Object obj = bindService(TARGET_SERVICE);
    return (obj == null) ? null : VdnHelper.narrow(obj);
  }

  /**
   * Returns the session service of the management server, which validates the products of the
   * repository and hears the clients' heartbeats (null when it can't be reached).
   */
  public static Vds getBackendSessionService()
  {
    org.omg.CORBA.Object obj = bindService(SESSION_CHECK_SERVICE);
    return (obj == null) ? null : VdsHelper.narrow(obj);
  }

  /**
   * Returns the service of the administrators' users (their preferences, credentials and
   * notifications: the user manager), or null when it can't be reached.
   */
  public static VdvUserManager getBackendUserService()
  {
    return getBackendUserManager();
  }

  /**
   * Returns the object server that makes the jobs, events and groups of the management server
   * (null when it can't be reached).
   */
  public VdiMasServer getMasServer()
  {
    org.omg.CORBA.Object obj = bindService(MAS_SERVER);
    return (obj == null) ? null : VdiMasServerHelper.narrow(obj);
  }

  /**
   * Returns the target discovery service of the management server (null when it can't be
   * reached).
   */
  public static VdnTargetDiscovery getBackendTargetDiscovery()
  {
    org.omg.CORBA.Object obj = bindService(TARGET_DISCOVERY);
    return (obj == null) ? null : VdnTargetDiscoveryHelper.narrow(obj);
  }

  /**
   * Returns the administrators' preferences service of the management server (null when it
   * can't be reached).
   */
  public static VdvUserManager getBackendUserManager()
  {
    org.omg.CORBA.Object obj = bindService(USER_SERVICE);
    return (obj == null) ? null : VdvUserManagerHelper.narrow(obj);
  }

  /**
   * Returns the administrators service of the management server (null when it can't be
   * reached).
   */
  public static Vdu getBackendSecurityService()
  {
    org.omg.CORBA.Object obj = bindService(SESSION_SERVICE);
    return (obj == null) ? null : VduHelper.narrow(obj);
  }

  /**
   * Returns the reporting service of the management server (null when it can't be reached).
   */
  public static ReportingManager getBackendReportingManager()
  {
    org.omg.CORBA.Object obj = bindService(REPORTING_SERVICE);
    return (obj == null) ? null : ReportingManagerHelper.narrow(obj);
  }

  /**
   * Returns the job service of the management server (null when it can't be reached).
   */
  public static VdjJobManager getBackendJobManager()
  {
    org.omg.CORBA.Object obj = bindService(JOB_SERVICE);
    return (obj == null) ? null : VdjJobManagerHelper.narrow(obj);
  }

  /**
   * Returns the event service of the management server (null when it can't be reached).
   */
  public static VdeEventManager getBackendEventManager()
  {
    org.omg.CORBA.Object obj = bindService(EVENT_SERVICE);
    return (obj == null) ? null : VdeEventManagerHelper.narrow(obj);
  }

  /**
   * Returns the notification service of the management server (null when it can't be
   * reached).
   */
  public static VdmManager getBackendNotificationMgr()
  {
    org.omg.CORBA.Object obj = bindService(NOTIFICATION_SERVICE);
    return (obj == null) ? null : VdmManagerHelper.narrow(obj);
  }

  /**
   * Makes a crypto session with the management server for the session of the key: what the
   * client encrypts with it, the server's services decrypt.
   *
   * @exception VxxdCryptoSessionException the crypto server can't be reached or gives no key
   */
  public static VxxdClientCryptoContext getClientCryptoContext(VxxOEMKey key)
    throws VxxdCryptoSessionException
  {
    InetAddress host;
    try
    {
      host = InetAddress.getByName(System.getProperty("oem.BootHost", "localhost"));
    }
    catch (UnknownHostException e)
    {
      throw new VxxdCryptoSessionException(VxxdClientCryptoContext.NO_SERVER);
    }
    return new VxxdClientCryptoContext(host, VxxPortComputer.getCryptoPort(),
                                       VduImpl.cryptoClientId(key), true);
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
    // An application launched in the console keeps the console's client in the runtime.
    if (ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC") == null)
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
    Frame owner = (frame == null) ? new Frame() : frame;
    new AppAlert(owner,
                 "The password of " + getSessionUsername() + " is the one given at install time. "
                 + "Choose another one.", WARNING, OK).runAlert();
    String password = PasswordChangeDialog.ask(frame);
    try
    {
      if (password != null)
        changePassword(password);
    }
    catch (SecureCommException e)
    {
      new AppAlert(owner, e.getMessage(), ERROR, OK).runAlert();
    }
    finally
    {
      if (owner != frame)
        owner.dispose();
    }
  }
}
