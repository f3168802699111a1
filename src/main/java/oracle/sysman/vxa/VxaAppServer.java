package oracle.sysman.vxa;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxn.VxnBootstrapException;
import oracle.sysman.vxn.VxnNamingService;
import oracle.sysman.vxx.VxxBufferedReader;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.VxxSQLScriptReader;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxVersion;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

/**
 * VxaAppServer - the management server.
 *
 * Started with "java oracle.sysman.vxa.VxaAppServer [id]", it loads its
 * properties (loadOMSProperties), starts the name service of its domain on
 * the boot port and its ORB, connects to the repository, creates the
 * services named by the property oms.services (each service's class is the
 * property oms.service.NAME), initializes, starts and exports them, and
 * registers itself as VXA. It runs until a super administrator calls exit
 * (VxaOMSShutdown), then stops its services and ends; the exit status is
 * RESTART_EXIT_CODE when it asked to be restarted (exitAndRestart(true)).
 * The objects named by oms.objects (class oms.object.NAME) are made with
 * the repository's credentials and registered on the ORB under their names.
 */
public class VxaAppServer implements VxaOperations
{
  /** The server of this process, once started. */
  public static VxaAppServer m_appServer = null;

  public static final int STATE_STARTING = 1;
  public static final int STATE_RUNNING = 2;
  public static final int STATE_STOPPING = 3;

  /** Exit status asking the script that started the server to start it again. */
  public static final int RESTART_EXIT_CODE = 3;

  private static final String PROPERTIES_RESOURCE = "oracle/sysman/vxa/omsconfig.properties";
  /** The scripts that make the services' repository tables, each with the table that shows it ran. */
  private static final String[][] REPOSITORY_SCRIPTS =
  {
    {"oracle/sysman/vxa/omsrepository.sql", "SMP_VDU_PRINCIPALS_TABLE"},
    {"oracle/sysman/vxa/vdnrepository.sql", "SMP_VDN_TARGET_LIST"},
    {"oracle/sysman/vxa/vdvrepository.sql", "SMP_VDV_PREFERRED_CREDENTIALS"},
    {"oracle/sysman/vxa/vdsrepository.sql", "SMP_VDS_OMS_PROPERTIES"},
  };
  private static boolean s_propertiesLoaded = false;
  private static VxxoEMORB s_orb = null;

  private int m_id;
  private volatile int m_state = STATE_STARTING;
  private String m_serverName;
  private String m_domain;
  private VxxTargetCredentials m_repositoryCredentials;
  private VxnNamingService m_naming = null;
  private ThreadPoolManager m_workers = null;
  private _tie_Vxa m_tie = null;
  private VxxoName m_vxaName = null;
  private Vector m_serviceNames = new Vector();
  private Hashtable m_services = new Hashtable();
  private Hashtable m_objects = new Hashtable();
  private Hashtable m_objectNames = new Hashtable();
  private boolean m_exit = false;
  private boolean m_restart = false;

  public VxaAppServer(int id)
  {
    m_id = id;
  }

  /**
   * Starts the management server; the optional argument is the id of this
   * instance.
   */
  public static void main(String[] args)
  {
    int id = 0;
    if (args.length > 0)
    {
      try
      {
        id = Integer.parseInt(args[0]);
      }
      catch (NumberFormatException e)
      {
      }
    }
    loadOMSProperties();
    startTracing();
    System.out.print(VxxVersion.getOMSHeader());
    VxaAppServer server = new VxaAppServer(id);
    m_appServer = server;
    int code;
    try
    {
      server.start();
      System.out.println("Management server started (domain " + server.m_domain + ", boot port " +
                         System.getProperty("oem.BootPort") + ")");
      code = server.waitForExit();
    }
    catch (VxaStartupException e)
    {
      System.out.println("The management server could not start: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      server.shutdown();
      code = 1;
    }
    System.exit(code);
  }

  // Properties

  /**
   * Loads the server's properties into the system properties (a property
   * set on the command line stays): those shipped with the server, and over
   * them the file named by the system property oms.properties, else the
   * configuration the repository manager writes (VxxOMSConfigProperties:
   * ORACLE_HOME/sysman/config/omsconfig.properties) when it exists.
   */
  public static synchronized void loadOMSProperties()
  {
    if (s_propertiesLoaded)
      return;
    Properties props = new Properties();
    String name = System.getProperty("oms.properties");
    if (name == null && new File(VxxOMSConfigProperties.getPropertiesFileName()).exists())
      name = VxxOMSConfigProperties.getPropertiesFileName();
    load(props, VxaAppServer.class.getClassLoader().getResourceAsStream(PROPERTIES_RESOURCE));
    if (name != null)
    {
      try
      {
        load(props, new FileInputStream(name));
      }
      catch (IOException e)
      {
        System.err.println("The management server properties can't be read: " + e.getMessage());
      }
    }
    for (Map.Entry e : props.entrySet())
    {
      if (System.getProperty((String)e.getKey()) == null)
        System.setProperty((String)e.getKey(), ((String)e.getValue()).trim());
    }
    s_propertiesLoaded = true;
    // The server's tools find its name service on the boot port.
    if (System.getProperty("oem.BootPort") == null)
    {
      VxxPortComputer.setBasePort(getIntProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", 7771));
      System.setProperty("oem.BootPort", Integer.toString(VxxPortComputer.getBootPort()));
    }
  }

  private static void load(Properties props, InputStream in)
  {
    if (in == null)
      return;
    try
    {
      props.load(in);
    }
    catch (IOException e)
    {
      System.err.println("The management server properties can't be read: " + e.getMessage());
    }
    finally
    {
      try
      {
        in.close();
      }
      catch (IOException e)
      {
      }
    }
  }

  /**
   * Returns a property of the server (trimmed), or null.
   */
  public static String getOMSproperty(String name)
  {
    loadOMSProperties();
    String v = System.getProperty(name);
    return (v == null) ? null : v.trim();
  }

  public static String getOMSproperty(String name, String defaultValue)
  {
    String v = getOMSproperty(name);
    return (v == null) ? defaultValue : v;
  }

  public static int getOMSproperty(String name, int defaultValue)
  {
    return getIntProperty(name, defaultValue);
  }

  public static boolean getOMSproperty(String name, boolean defaultValue)
  {
    String v = getOMSproperty(name);
    return (v == null) ? defaultValue : Boolean.valueOf(v).booleanValue();
  }

  /**
   * Returns a property as a number, or the default when it is not set or
   * not a number.
   */
  public static int getIntProperty(String name, int defaultValue)
  {
    String v = getOMSproperty(name);
    if (v == null)
      return defaultValue;
    try
    {
      return Integer.parseInt(v);
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  private static void startTracing()
  {
    boolean enabled = getOMSproperty("TRACING.ENABLED", false);
    VxxtTRACE.traceEnabled(enabled);
    VxxtTRACE.setTraceLevel(getOMSproperty("TRACING.LEVEL", 5));
    if (enabled && getOMSproperty("LOGGING.ENABLED", false))
    {
      String dir = getOMSproperty("LOGGING.DIR");
      if (dir == null)
        dir = System.getProperty("ORACLE_HOME", ".") + File.separator + "sysman" + File.separator + "log";
      VxxtTRACE.enableLogging(dir + File.separator + "oms.log");
    }
  }

  // The server

  /**
   * Returns the ORB of the server.
   */
  public static VxxoEMORB ORB()
  {
    return s_orb;
  }

  /**
   * Returns the service or object registered with the server under the name,
   * or null.
   */
  public Object getReference(String name)
  {
    Object o = m_services.get(name);
    return (o != null) ? o : m_objects.get(name);
  }

  /**
   * Returns the name of this server: its host.
   */
  public String getServerName()
  {
    return m_serverName;
  }

  public int getId()
  {
    return m_id;
  }

  public VxxTargetCredentials getRepositoryCredentials()
  {
    return m_repositoryCredentials;
  }

  /**
   * Returns a thread of the server's pool for a piece of work.
   */
  public Worker getWorker() throws NoAvailabilityException
  {
    return m_workers.getWorker();
  }

  /**
   * Starts the name service, the ORB, the repository connection and the
   * services, and registers the server.
   */
  public void start() throws VxaStartupException
  {
    m_domain = getOMSproperty("OEM.DOMAIN.NAME", "OEM");
    String host = getOMSproperty("oem.BootHost");
    if (host == null || host.equalsIgnoreCase("localhost"))
    {
      try
      {
        host = InetAddress.getLocalHost().getHostName();
      }
      catch (IOException e)
      {
        host = "localhost";
      }
      System.setProperty("oem.BootHost", host);
    }
    m_serverName = host;
    VxxPortComputer.setBasePort(getIntProperty("OEM.MANAGEMENT_SERVER.BOOTPORT", 7771));
    System.setProperty("oem.BootPort", Integer.toString(VxxPortComputer.getBootPort()));
    if (System.getProperty("OAport") == null)
      System.setProperty("OAport", Integer.toString(VxxPortComputer.getORBListenPort()));
    // The ORB listens where the name service does: at the boot host, unless on every interface.
    if (System.getProperty("OAipAddr") == null && !Boolean.getBoolean("MULTI_NIC.ENABLED"))
      System.setProperty("OAipAddr", host);
    m_workers = new ThreadPoolManager(getIntProperty("oms.threads.min", 2), getIntProperty("oms.threads.max", 16));

    try
    {
      m_naming = VxnNamingService.getNamingService();
      s_orb = new VxxoEMORB(false, m_domain);
      m_tie = new _tie_Vxa(this);
      m_vxaName = s_orb.register("VXA", m_tie);
    }
    catch (VxnBootstrapException e)
    {
      throw new VxaStartupException(e.getMessage());
    }
    catch (Exception e)
    {
      throw new VxaStartupException("The ORB or the name service can't be started: " + e);
    }

    connectToRepository();

    StringTokenizer names = new StringTokenizer(getOMSproperty("oms.services", ""), " ,");
    while (names.hasMoreTokens())
      createService(names.nextToken());
    createObjects();

    for (int i = 0; i < m_serviceNames.size(); i++)
    {
      String name = (String)m_serviceNames.elementAt(i);
      VxaMASService s = (VxaMASService)m_services.get(name);
      if (!s.startService())
        throw new VxaStartupException("The service " + name + " did not start");
      VxxtTRACE.out("VxaAppServer: service " + name + " started", 3);
    }
    for (int i = 0; i < m_serviceNames.size(); i++)
    {
      String name = (String)m_serviceNames.elementAt(i);
      if (!((VxaMASService)m_services.get(name)).exportServices())
        VxxtTRACE.out("VxaAppServer: service " + name + " did not export its objects", 15);
    }
    m_state = STATE_RUNNING;
  }

  /**
   * Opens a session on the repository with the credentials of the properties
   * oms.repository.username, .password, .service and .role, trying
   * oms.repository.connect_numTries times, oms.repository.connect_timeout
   * seconds in all.
   */
  private void connectToRepository() throws VxaStartupException
  {
    m_repositoryCredentials = new VxxTargetCredentials(getOMSproperty("oms.repository.username", ""),
                                                       getOMSproperty("oms.repository.password", ""),
                                                       getOMSproperty("oms.repository.service", ""),
                                                       getOMSproperty("oms.repository.role", "NORMAL"),
                                                       Locale.getDefault().toString());
    int tries = Math.max(1, getIntProperty("oms.repository.connect_numTries", 24));
    long wait = Math.max(0, getIntProperty("oms.repository.connect_timeout", 120)) * 1000L / tries;
    String failure = null;
    for (int i = 0; i < tries; i++)
    {
      VdbAutoCommitSession s = null;
      try
      {
        s = new VdbSessionFactory(false, false).getNewAutoCommitSession(m_repositoryCredentials);
        VxxtTRACE.out("VxaAppServer: connected to the repository " + m_repositoryCredentials.username + "@" +
                      m_repositoryCredentials.service + ", version " + s.getDatabaseProductVersion(), 3);
        for (int t = 0; t < REPOSITORY_SCRIPTS.length; t++)
          createRepositoryTables(s, REPOSITORY_SCRIPTS[t][0], REPOSITORY_SCRIPTS[t][1]);
        return;
      }
      catch (VdbSQLException e)
      {
        throw new VxaStartupException("The repository refused the connection: " + e.reason);
      }
      catch (VdbLostConnectionException e)
      {
        failure = e.reason;
      }
      finally
      {
        closeQuietly(s);
      }
      try
      {
        Thread.sleep(wait);
      }
      catch (InterruptedException e)
      {
      }
    }
    throw new VxaStartupException("The repository can't be reached: " + failure);
  }

  /**
   * Runs the script (shipped with the server) that makes tables of the
   * server's own services, in a repository that has not the table yet.
   */
  private static void closeQuietly(VdbAutoCommitSession s)
  {
    try
    {
      if (s != null)
        s.close();
    }
    catch (Exception e)
    {
    }
  }

  private void createRepositoryTables(VdbAutoCommitSession s, String scriptName, String table)
    throws VxaStartupException
  {
    try
    {
      if (s.executeSingletonIntQuery("SELECT COUNT(*) FROM user_tables WHERE table_name = '" + table + "'") > 0)
        return;
      InputStream in = VxaAppServer.class.getClassLoader().getResourceAsStream(scriptName);
      if (in == null)
        throw new VxaStartupException("The script " + scriptName + " is missing");
      try
      {
        VdbSQLScriptExecutor script = new VdbSQLScriptExecutor(
          new VxxSQLScriptReader(new VxxBufferedReader(new InputStreamReader(in, "UTF-8")), scriptName),
          new PrintWriter(System.out), new PrintWriter(System.err));
        script.connect(s);
        script.executeScript(false, false);
      }
      finally
      {
        try
        {
          in.close();
        }
        catch (IOException e)
        {
        }
      }
      VxxtTRACE.out("VxaAppServer: made the repository tables of the server", 3);
    }
    catch (VxaStartupException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new VxaStartupException("The repository tables of the server can't be made: " + e);
    }
  }

  private void createService(String name) throws VxaStartupException
  {
    String className = getOMSproperty("oms.service." + name);
    if (className == null)
      throw new VxaStartupException("No class is given for the service " + name);
    Object o;
    try
    {
      o = Class.forName(className).newInstance();
    }
    catch (Throwable t)
    {
      VxxtTRACE.out("VxaAppServer: the service " + name + " (" + className + ") can't be made: " + t, 15);
      System.out.println("The service " + name + " is not available: " + t);
      return;
    }
    if (!(o instanceof VxaMASService))
      throw new VxaStartupException(className + " is not a service");
    VxaMASService s = (VxaMASService)o;
    if (!s.initializeService(this, name))
      throw new VxaStartupException("The service " + name + " did not initialize");
    m_serviceNames.addElement(name);
    m_services.put(name, s);
  }

  /**
   * Makes the objects of oms.objects and registers them on the ORB.
   */
  private void createObjects()
  {
    StringTokenizer names = new StringTokenizer(getOMSproperty("oms.objects", ""), " ,");
    while (names.hasMoreTokens())
    {
      String name = names.nextToken();
      String className = getOMSproperty("oms.object." + name);
      try
      {
        Object o = Class.forName(className).newInstance();
        try
        {
          Method m = o.getClass().getMethod("setRepositoryCredentials", new Class[] {VxxTargetCredentials.class});
          m.invoke(o, new Object[] {m_repositoryCredentials});
        }
        catch (NoSuchMethodException e)
        {
        }
        m_objectNames.put(name, s_orb.register(name, (org.omg.CORBA.Object)o));
        m_objects.put(name, o);
      }
      catch (Throwable t)
      {
        VxxtTRACE.out("VxaAppServer: the object " + name + " (" + className + ") can't be made: " + t, 15);
        System.out.println("The object " + name + " is not available: " + t);
      }
    }
  }

  private synchronized int waitForExit()
  {
    while (!m_exit)
    {
      try
      {
        wait();
      }
      catch (InterruptedException e)
      {
      }
    }
    shutdown();
    return m_restart ? RESTART_EXIT_CODE : 0;
  }

  /**
   * Stops the services, unregisters the server and stops the ORB and the
   * name service.
   */
  public void shutdown()
  {
    m_state = STATE_STOPPING;
    for (int i = m_serviceNames.size() - 1; i >= 0; i--)
    {
      VxaMASService s = (VxaMASService)m_services.get(m_serviceNames.elementAt(i));
      try
      {
        s.stopService();
        s.killService();
      }
      catch (RuntimeException e)
      {
        VxxtTRACE.stackTrace(e);
      }
    }
    Enumeration e = m_objectNames.keys();
    while (e.hasMoreElements())
    {
      String name = (String)e.nextElement();
      try
      {
        s_orb.deregister((VxxoName)m_objectNames.get(name), (org.omg.CORBA.Object)m_objects.get(name));
      }
      catch (Exception ex)
      {
      }
    }
    if (m_vxaName != null)
    {
      try
      {
        s_orb.deregister(m_vxaName, m_tie);
      }
      catch (Exception ex)
      {
      }
    }
    if (m_naming != null)
      m_naming.exit();
    if (s_orb != null)
      VxxoEMORB.shutdownDefaultORB();
  }

  /**
   * Ends the server; with restart, its exit status asks for it to be started
   * again.
   */
  public static void exitAndRestart(boolean restart)
  {
    VxaAppServer server = m_appServer;
    if (server == null)
      return;
    synchronized (server)
    {
      server.m_restart = restart;
      server.m_exit = true;
      server.notifyAll();
    }
  }

  /**
   * Called when the repository can't be reached any more: the server ends
   * and asks to be started again.
   */
  public void connectionLost()
  {
    VxxtTRACE.out("VxaAppServer: the connection to the repository is lost", 15);
    exitAndRestart(true);
  }

  // Operations of VXA

  public int ping()
  {
    return m_state;
  }

  public int pingWithId(IntHolder id)
  {
    id.value = m_id;
    return m_state;
  }

  public boolean status(VxxOEMKey key, VxaServiceStatusSeqHolder statuses)
    throws VxxInvalidOEMKeyException
  {
    VduImpl vdu = (VduImpl)m_services.get("vdu");
    if (vdu != null)
      vdu.checkKey(key);
    Locale locale = Locale.getDefault();
    boolean ok = true;
    Vector lines = new Vector();
    for (int i = 0; i < m_serviceNames.size(); i++)
    {
      VxaMASService s = (VxaMASService)m_services.get(m_serviceNames.elementAt(i));
      VxaServiceStatusSeqHolder h = new VxaServiceStatusSeqHolder();
      boolean up = true;
      if (s instanceof VxaMASServiceImpl)
        up = ((VxaMASServiceImpl)s).status(locale, h);
      ok &= up;
      String name = s.displayableName(locale);
      lines.addElement(new VxaServiceStatus((name == null ? (String)m_serviceNames.elementAt(i) : name) +
                                            (up ? ": running" : ": not running")));
      for (int j = 0; h.value != null && j < h.value.length; j++)
        lines.addElement(new VxaServiceStatus("  " + h.value[j].status));
    }
    statuses.value = new VxaServiceStatus[lines.size()];
    lines.copyInto(statuses.value);
    return ok && m_state == STATE_RUNNING;
  }

  public void exit(VxxOEMKey key)
    throws VduUnAuthorizedAccessException, VxxInvalidOEMKeyException, VdbLostConnectionException
  {
    VduImpl vdu = (VduImpl)m_services.get("vdu");
    if (vdu == null)
      throw new VduUnAuthorizedAccessException("No administrator service");
    if (!vdu.isSuperUser(key))
      throw new VduUnAuthorizedAccessException(key.username + " is not a super administrator");
    VxxtTRACE.out("VxaAppServer: stopped by " + key.username, 3);
    m_state = STATE_STOPPING;
    exitAndRestart(false);
  }

  public void dumpState() throws VxaInvalidStateException
  {
    StringBuffer sb = new StringBuffer("Management server state: " + m_state + "\n");
    for (Map.Entry e : Thread.getAllStackTraces().entrySet())
    {
      Thread t = (Thread)e.getKey();
      sb.append("Thread ").append(t.getName()).append(" (").append(t.getState()).append(")\n");
      StackTraceElement[] st = (StackTraceElement[])e.getValue();
      for (int i = 0; i < st.length; i++)
        sb.append("    at ").append(st[i]).append('\n');
    }
    VxxtTRACE.out(sb.toString(), 15);
    System.out.println(sb);
  }
}
