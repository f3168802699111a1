package oracle.sysman.vbo.vboe.repmgr;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vbo.vboe.VboeDomainSQLList;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbOraInitParamData;
import oracle.sysman.vdb.VdbOraInitializationParams;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxx.VxxBufferedReader;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxRepositoryConstraints;
import oracle.sysman.vxx.VxxSQLScriptReader;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The repository manager: it creates, upgrades and drops the management repository in the
 * schema of a database user, validates the products the repository holds, and writes the
 * management server's configuration of this host. The products, with the SQL scripts and Java
 * classes that create, upgrade and drop each, come from the control files (*.vte, in the form
 * vboe.VboeControlFileReader reads: control_version, product, version, sql_script, java_class);
 * the version of each product of a repository is kept in its smp_vds_repos_version table.
 * The configuration wizard (vto.vtoe.repmgr), the silent and iAS runs and the applications'
 * product validation (RepositoryManager) set its values and call performOperation.
 */
public class RepositoryManagerImpl
{
  public static final int NO_OPERATION = 0;
  public static final int CREATE_OPERATION = 1;
  public static final int DROP_OPERATION = 2;
  public static final int UPGRADE_OPERATION = 3;
  public static final int OMS_CONFIG_OPERATION = 4;

  /**
   * The product of the management server; a repository without it is standalone.
   */
  public static final String SYSTEM_PRODUCT = "/com/oracle/Sysman/EM/EMSystem";

  /**
   * The tablespace the wizard creates for repositories.
   */
  public static final String OEM_TABLESPACE = "OEM_REPOSITORY";

  private static final String CONTROL_RESOURCE = "oracle/sysman/vbo/vboe/repmgr/repository.vte";

  public RepositoryManagerImpl()
  {
    outputTo(new PrintWriter(new OutputStreamWriter(System.out), true),
             new PrintWriter(new OutputStreamWriter(System.err), true));
  }

  //---------------------------------------------------------------------------
  // Output and progress
  //---------------------------------------------------------------------------

  /**
   * Progress messages go to out, failures to err (a null writer keeps the current one).
   */
  public void outputTo(PrintWriter out, PrintWriter err)
  {
    if (out != null)
      m_output = out;
    if (err != null)
      m_error = err;
  }

  public void setReportProgress(boolean report)
  {
    m_reportProgress = report;
  }

  /**
   * Whether the actions write their progress (the Java actions ask it).
   */
  public boolean isReporting()
  {
    return m_reportProgress;
  }

  public void setEchoSQL(boolean echo)
  {
    m_echoSQL = echo;
  }

  public void setProgressListener(ProgressListener listener)
  {
    m_progressListener = listener;
  }

  public void setSubProgressListener(ProgressListener listener)
  {
    m_subProgressListener = listener;
  }

  /**
   * Writes a progress line when progress is reported.
   */
  public void logPrintln(String line)
  {
    if (m_reportProgress)
      m_output.println(line);
  }

  private void report(String key, String arg)
  {
    if (m_reportProgress)
      m_output.println(m_msgBundle.getMessage(key, false, new String[] { arg }));
  }

  //---------------------------------------------------------------------------
  // Sessions
  //---------------------------------------------------------------------------

  /**
   * Closes the current session and connects with the credentials (the DBA's, in the wizard).
   */
  public void connect(String username, String password, String service, String role)
    throws VdbSQLException, VdbLostConnectionException
  {
    report("3001", describe(username, service));
    m_connections.connect(username, password, service, role);
    setService(service);
  }

  /**
   * Keeps the current session and connects with the credentials until popConnect.
   */
  public void pushConnect(String username, String password, String service, String role)
    throws VdbSQLException, VdbLostConnectionException
  {
    pushConnect(username, password, service, role, true);
  }

  /**
   * As pushConnect; report tells whether the connection is written to the progress output. A
   * quoted user name (the wizard's repository user) logs on as the name in the quotes.
   */
  public void pushConnect(String username, String password, String service, String role,
                          boolean report)
    throws VdbSQLException, VdbLostConnectionException
  {
    String name = unquote(username);
    if (report)
      report("3001", describe(name, service));
    m_connections.push(name, password, service, role);
  }

  /**
   * Closes the current session and goes back to the one pushConnect kept.
   */
  public void popConnect() throws VdbSQLException, VdbLostConnectionException
  {
    m_connections.pop();
  }

  /**
   * Closes every session.
   */
  public void disconnectAll()
  {
    m_connections.disconnectAll();
  }

  /**
   * The current session (the repository user's while an action runs).
   */
  public VdbAutoCommitSession getRepositorySession()
  {
    return m_connections.getSession();
  }

  /**
   * The credentials of the current session.
   */
  public VxxTargetCredentials getCredentials()
  {
    return m_connections.getCredentials();
  }

  /**
   * Keeps what the current session tells of itself: the repository user and service it is
   * connected with become the repository's (the configuration pages connect, then validate).
   */
  public void collectSessionInfo()
  {
    VxxTargetCredentials c = m_connections.getCredentials();
    if (c != null)
    {
      m_repositoryUserName = c.username;
      m_repositoryUserPassword = c.password;
      m_service = c.service;
    }
  }

  private VdbAutoCommitSession session() throws VdbLostConnectionException
  {
    VdbAutoCommitSession s = m_connections.getSession();
    if (s == null)
      throw new VdbLostConnectionException();
    return s;
  }

  private static String describe(String username, String service)
  {
    String s = "\"" + username + "\"";
    if (service != null && service.length() > 0)
      s += "@" + service;
    return s;
  }

  //---------------------------------------------------------------------------
  // The database the repository goes in
  //---------------------------------------------------------------------------

  /**
   * Whether the session's user has the DBA privileges the repository's creation needs.
   */
  public boolean sessionHasDBAPrivs()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    return count(m_domainSQL.getSQLItem("DoesSessionHaveDBAPrivs?").getStatement()) > 0;
  }

  /**
   * Fails when the database's release or compatibility level is below the repository's.
   */
  public void checkDatabaseCompatibility()
    throws DatabaseCompatibleException, UnsupportedDatabaseException, VdbSQLException,
           VdbLostConnectionException
  {
    VdbAutoCommitSession s = session();
    if (s.compareDatabaseProductVersionTo(MINIMUM_VERSION) < 0)
      throw new UnsupportedDatabaseException(getRepMgrMessage("9039",
        s.getDatabaseProductVersion() + " < " + MINIMUM_VERSION));
    String compatible = s.getDatabaseCompatibleVersion();
    if (compatible != null && compatible.length() > 0
        && s.compareDatabaseCompatibleVersionTo(MINIMUM_VERSION) < 0)
      throw new DatabaseCompatibleException(getRepMgrMessage("9039",
        "compatible = " + compatible + " < " + MINIMUM_VERSION));
  }

  /**
   * Checks the database's initialization parameters against the repository's minimums
   * (VxxRepositoryConstraints), writing one line per parameter set too low: 1 when none is,
   * else 0.
   */
  public int isDatabaseViable(PrintWriter writer)
    throws DatabaseCompatibleException, UnsupportedDatabaseException, VdbSQLException,
           VdbLostConnectionException
  {
    VdbOraInitializationParams params = new VdbOraInitializationParams();
    params.connect(session());
    VxxRepositoryConstraints constraints = new VxxRepositoryConstraints();
    int problems = 0;
    for (Enumeration e = constraints.getInitParameters(); e.hasMoreElements();)
    {
      String key = (String) e.nextElement();
      String name = constraints.getInitParameterName(key);
      Integer minimum = constraints.minimumValue(key);
      VdbOraInitParamData param = params.getParamData(name);
      if (param == null || param.getType() != 3 || minimum == null)
        continue;
      Long value = (Long) param.getValue();
      if (value != null && value.longValue() < minimum.longValue())
      {
        problems++;
        Object[] args = { name, value, minimum };
        (writer != null ? writer : m_error).println(m_msgBundle.getMessage("2005", false, args));
      }
    }
    return (problems == 0) ? 1 : 0;
  }

  /**
   * Whether the database user exists.
   */
  public boolean schemaExists(String username)
    throws RepositoryActionException, VdbSQLException, VdbLostConnectionException,
           VdbTransactionException
  {
    return count(m_domainSQL.getSQLItem("DoesSchemaExist?").doSubs(params(unquote(username)))) > 0;
  }

  public Vector getPermanentTablespaceNames()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    return column(m_domainSQL.getSQLItem("GetPermanentTablespaceNames").getStatement());
  }

  public Vector getTemporaryTablespaceNames()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    return column(m_domainSQL.getSQLItem("GetTemporaryTablespaceNames").getStatement());
  }

  public int getNonSystemRollbackSegmentCount()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    return count(m_domainSQL.getSQLItem("GetNonSystemRollbackSegmentCount").getStatement());
  }

  /**
   * The repository's tablespace when the database has it, else null.
   */
  public String getOEMRepositoryTablespace()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    Vector v = column(m_domainSQL.getSQLItem("GetOEMRepositoryTablespace").getStatement());
    return v.isEmpty() ? null : (String) v.lastElement();
  }

  public boolean isOEMTablespacePresent()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    return getOEMRepositoryTablespace() != null;
  }

  /**
   * The tablespace the wizard creates for the repository.
   */
  public String getStandardDefaultTablespace()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    return OEM_TABLESPACE;
  }

  /**
   * The default and temporary tablespaces to offer: those of SYSTEM, or SYSTEM for both when the
   * database has no rollback segment but SYSTEM's.
   */
  public String[] getDefaultTablespaceNames(int nonSystemRollbackSegmentCount)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    String[] names = { "SYSTEM", "SYSTEM" };
    if (nonSystemRollbackSegmentCount == 0)
      return names;
    String[][] rows = session().executeQuery(
      m_domainSQL.getSQLItem("GetSystemTablespaceNames").getStatement());
    if (rows.length > 0)
    {
      names[0] = rows[0][0];
      names[1] = rows[0][1];
    }
    return names;
  }

  /**
   * Whether the tablespace has the room the repository needs (the system property
   * OEM.REPOSITORY.SIZE in bytes, 5000000 by default).
   */
  public boolean checkFreeSpace(String tablespace)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VdbAutoCommitSession s = session();
    long blocks = count(m_domainSQL.getSQLItem("GetTablespaceFreeSpace").doSubs(params(tablespace)));
    long extensible = count(m_domainSQL.getSQLItem("GetV8AutoExtentSize").doSubs(params(tablespace)));
    long bytes = Math.max(blocks, extensible) * s.getDBBlockSize();
    return bytes >= Long.getLong("OEM.REPOSITORY.SIZE", 5000000L).longValue();
  }

  /**
   * The data file of the repository's tablespace: the one set, else one named after the
   * tablespace beside the SYSTEM tablespace's first data file.
   */
  public String getOEMDatafileName()
    throws Exception, VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    if (m_oemDatafileName != null)
      return m_oemDatafileName;
    String[][] rows = session().executeQuery(
      m_repositorySQL.getSQLItem("GetSystemDatafile").getStatement());
    String dir = "";
    if (rows.length > 0 && rows[0][0] != null)
    {
      String f = rows[0][0];
      int slash = Math.max(f.lastIndexOf('/'), f.lastIndexOf('\\'));
      dir = f.substring(0, slash + 1);
    }
    return dir + OEM_TABLESPACE.toLowerCase() + ".dbf";
  }

  /**
   * The data file of the repository's tablespace, or null for the default one.
   */
  public void setOEMDatafileName(String name)
  {
    m_oemDatafileName = name;
  }

  /**
   * Creates the repository's tablespace.
   */
  public void createOEMTablespace()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    String datafile;
    try
    {
      datafile = getOEMDatafileName();
    }
    catch (VdbSQLException e)
    {
      throw e;
    }
    catch (VdbLostConnectionException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new VdbSQLException(e.toString(), 0, 0, null);
    }
    VdbParamList p = params(OEM_TABLESPACE);
    p.addItem(datafile);
    execute(m_domainSQL.getSQLItem("CreateDefaultTablespace").doSubs(p));
  }

  //---------------------------------------------------------------------------
  // The repository user
  //---------------------------------------------------------------------------

  /**
   * A name for a new repository user, of this host.
   */
  public String getDefaultRepositoryUsername()
  {
    String host = VxxHost.GetCanonicalHostName();
    int dot = (host == null) ? -1 : host.indexOf('.');
    if (dot > 0)
      host = host.substring(0, dot);
    StringBuffer name = new StringBuffer("OEM_");
    for (int i = 0; host != null && i < host.length(); i++)
    {
      char c = Character.toUpperCase(host.charAt(i));
      name.append(Character.isLetterOrDigit(c) ? c : '_');
    }
    return (name.length() > 30) ? name.substring(0, 30) : name.toString();
  }

  /**
   * Fails when the name can't be a repository user's: empty, not an identifier of at most 30
   * characters, or reserved.
   */
  public void checkValidRepositoryName(String username) throws RepositoryActionException
  {
    String name = unquote(username);
    if (name == null || name.length() == 0)
      throw new RepositoryValidationException(getRepMgrMessage("9002", null));
    boolean valid = name.length() <= 30 && Character.isLetter(name.charAt(0));
    for (int i = 1; valid && i < name.length(); i++)
    {
      char c = name.charAt(i);
      valid = Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
    }
    if (!valid)
      throw new RepositoryValidationException(getRepMgrMessage("9037", name));
    for (int i = 0; i < RESERVED_USERS.length; i++)
    {
      if (RESERVED_USERS[i].equalsIgnoreCase(name))
        throw new RepositoryValidationException(getRepMgrMessage("9066", name));
    }
  }

  /**
   * Whether the user can hold the repository for the operation (CREATE_OPERATION: a user to
   * create, or one whose schema holds no repository yet; UPGRADE_ and DROP_OPERATION: one holding
   * a repository). A user that exists or a repository left incomplete is refused with a
   * continuable exception.
   */
  public boolean isValidRepositoryUser(String username, int operation)
    throws RepositoryActionException
  {
    String name = unquote(username);
    try
    {
      boolean exists = schemaExists(username);
      Hashtable products = exists ? getProductVersions(name) : null;
      switch (operation)
      {
        case CREATE_OPERATION:
          if (!exists)
            return true;
          if (count(m_domainSQL.getSQLItem("IsSMPV1Schema?").doSubs(params(name))) > 0)
            throw new RepositoryValidationException(getRepMgrMessage("9012", null));
          if (products == null)
            throw new RepositoryValidationException(getRepMgrMessage("9016", null), true);
          readControlFiles();
          int state = getRepositoryState(products);
          if (state == STATE_INCOMPLETE)
            throw new RepositoryValidationException(getRepMgrMessage("9013", null), true);
          if (state == STATE_OLD)
            throw new RepositoryValidationException(getRepMgrMessage("9040",
              new String[] { m_repMgrBundle.getMessage("10020", false), name }));
          throw new RepositoryValidationException(getRepMgrMessage("9038", name));
        case UPGRADE_OPERATION:
        case DROP_OPERATION:
          if (products == null)
            throw new RepositoryValidationException(getRepMgrMessage("9037", name));
          return true;
        default:
          return true;
      }
    }
    catch (VdbSQLException e)
    {
      throw toActionException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw toActionException(e);
    }
    catch (VdbTransactionException e)
    {
      throw toActionException(e);
    }
  }

  /**
   * The roles a DBA may connect with.
   */
  public String[] getStandardRoles()
  {
    return new String[] { "NORMAL", "SYSDBA", "SYSOPER" };
  }

  //---------------------------------------------------------------------------
  // Repositories of the database
  //---------------------------------------------------------------------------

  /**
   * The repositories of the database that can be dropped (RepositoryVersion each).
   */
  public Vector getDroppableV2Schemas()
    throws RepositoryValidationException, VdbSQLException, VdbLostConnectionException,
           VdbTransactionException
  {
    return getV2Schemas(false);
  }

  /**
   * The repositories of the database holding a product of an earlier version than the control
   * files' (RepositoryVersion each).
   */
  public Vector getUpgradeableV2Schemas()
    throws RepositoryValidationException, VdbSQLException, VdbLostConnectionException,
           VdbTransactionException
  {
    return getV2Schemas(true);
  }

  private Vector getV2Schemas(boolean upgradeableOnly)
    throws RepositoryValidationException, VdbSQLException, VdbLostConnectionException,
           VdbTransactionException
  {
    readControlFiles();
    Vector result = new Vector();
    Vector owners = column(m_domainSQL.getSQLItem("GetPossibleSMPV2SchemaNames").getStatement());
    for (int i = 0; i < owners.size(); i++)
    {
      String owner = (String) owners.elementAt(i);
      Hashtable products = getProductVersions(owner);
      if (products == null || (upgradeableOnly && getRepositoryState(products) != STATE_OLD))
        continue;
      String[] system = (String[]) products.get(SYSTEM_PRODUCT);
      int applicable = RepositoryVersion.APPLICABLE_ALL;
      for (Enumeration e = products.keys(); e.hasMoreElements();)
      {
        if (findProduct((String) e.nextElement()) == null)
          applicable = RepositoryVersion.APPLICABLE_SOME;
      }
      result.addElement(new RepositoryVersion(owner, (system == null) ? null : system[0],
                                              system == null, applicable));
    }
    return result;
  }

  /**
   * The products of the user's repository: name to { version, update in progress ("1") }, or null
   * when the schema holds no repository.
   */
  private Hashtable getProductVersions(String owner)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VdbAutoCommitSession s = session();
    if (s.executeQueryWithBinds(m_repositorySQL.getSQLItem("IsRepositorySchema").getStatement(),
                                new String[] { owner }).length == 0)
      return null;
    String[][] rows = s.executeQuery(
      m_repositorySQL.getSQLItem("GetProductVersions").doSubs(params(quote(owner))));
    Hashtable products = new Hashtable();
    for (int i = 0; i < rows.length; i++)
      products.put(rows[i][0], new String[] { rows[i][1], rows[i][2] });
    return products;
  }

  private static final int STATE_VALID = 0;
  private static final int STATE_INCOMPLETE = 1;
  private static final int STATE_OLD = 2;

  /**
   * Of the products of a repository against the control files': incomplete when one is being
   * updated or a product the repository's kind needs is missing, old when one is of an earlier
   * version, else valid.
   */
  private int getRepositoryState(Hashtable products)
  {
    boolean old = false;
    for (Enumeration e = products.keys(); e.hasMoreElements();)
    {
      String name = (String) e.nextElement();
      String[] v = (String[]) products.get(name);
      if ("1".equals(v[1]))
        return STATE_INCOMPLETE;
      Product p = findProduct(name);
      if (p != null && parseVersion(v[0]) < p.version)
        old = true;
    }
    if (products.get(SYSTEM_PRODUCT) != null)
    {
      for (int i = 0; i < m_products.size(); i++)
      {
        if (products.get(((Product) m_products.elementAt(i)).name) == null)
          return STATE_INCOMPLETE;
      }
    }
    return old ? STATE_OLD : STATE_VALID;
  }

  //---------------------------------------------------------------------------
  // Products
  //---------------------------------------------------------------------------

  /**
   * Reads the products and their actions from the control files: the *.vte files of
   * ORACLE_HOME/sysman/admin (DEV_ORACLE_HOME first), else those shipped with the manager.
   */
  public void readControlFiles() throws RepositoryValidationException
  {
    if (m_products != null)
      return;
    Vector products = new Vector();
    try
    {
      File dir = getControlFileLocation();
      String[] names = dir.isDirectory() ? dir.list() : null;
      boolean found = false;
      for (int i = 0; names != null && i < names.length; i++)
      {
        if (names[i].toLowerCase().endsWith(".vte"))
        {
          readControlFile(new InputStreamReader(new FileInputStream(new File(dir, names[i])), "UTF-8"),
                          products);
          found = true;
        }
      }
      if (!found)
      {
        InputStream in = getClass().getClassLoader().getResourceAsStream(CONTROL_RESOURCE);
        if (in == null)
          throw new IOException(CONTROL_RESOURCE);
        readControlFile(new InputStreamReader(in, "UTF-8"), products);
      }
    }
    catch (IOException e)
    {
      throw new RepositoryValidationException(m_repMgrBundle.getMessage("9027", false,
                                                                        new String[] { e.toString() }));
    }
    m_products = products;
  }

  /**
   * ORACLE_HOME/sysman/admin (DEV_ORACLE_HOME first).
   */
  private static File getControlFileLocation()
  {
    String home = System.getProperty("DEV_ORACLE_HOME", System.getProperty("ORACLE_HOME", ""));
    return new File(new File(home, "sysman"), "admin");
  }

  private void readControlFile(Reader reader, Vector products)
    throws IOException, RepositoryValidationException
  {
    BufferedReader in = new BufferedReader(reader);
    try
    {
      Product current = null;
      String line;
      while ((line = in.readLine()) != null)
      {
        line = line.trim();
        if (line.length() == 0 || line.startsWith("rem"))
          continue;
        StringTokenizer t = new StringTokenizer(line, " (,);");
        String op = t.nextToken();
        if (op.equalsIgnoreCase("control_version"))
          m_controlVersion = Integer.parseInt(t.nextToken());
        else if (op.equalsIgnoreCase("product"))
        {
          StringBuffer name = new StringBuffer(t.nextToken());
          while (t.hasMoreTokens())
            name.append(' ').append(t.nextToken());
          current = new Product(name.toString().replace('"', ' ').trim(), m_controlVersion);
          products.addElement(current);
        }
        else if (current == null)
          throw new RepositoryValidationException(line);
        else if (op.equalsIgnoreCase("version"))
          current.version = Integer.parseInt(t.nextToken());
        else if (op.equalsIgnoreCase("sql_script") || op.equalsIgnoreCase("java_class"))
        {
          String[] action = new String[5];
          action[0] = op.toLowerCase();
          action[1] = t.nextToken().toLowerCase();
          action[2] = t.nextToken();
          action[3] = t.hasMoreTokens() ? t.nextToken() : null;
          action[4] = t.hasMoreTokens() ? t.nextToken() : null;
          current.actions.addElement(action);
        }
      }
    }
    finally
    {
      in.close();
    }
  }

  private Product findProduct(String name)
  {
    for (int i = 0; m_products != null && i < m_products.size(); i++)
    {
      Product p = (Product) m_products.elementAt(i);
      if (p.name.equalsIgnoreCase(name))
        return p;
    }
    return null;
  }

  /**
   * Validates the product in the current session's schema: RepositoryNotFoundException when the
   * schema has no repository of it, OldRepositoryFoundException when it is of an earlier version
   * than required (the control files' when version is negative), RepositoryValidationException
   * when it is being updated or of a later version.
   */
  public void validateProduct(String product, int version)
    throws RepositoryActionException, VdbSQLException, VdbLostConnectionException,
           VdbTransactionException
  {
    readControlFiles();
    String user = unquote(getCredentials().username);
    Hashtable products = getProductVersions(user);
    String[] v = (products == null) ? null : (String[]) products.get(product);
    if (v == null)
    {
      Product p = findProduct(product);
      if (p != null && products != null)
        v = (String[]) products.get(p.name);
    }
    if (v == null)
      throw new RepositoryNotFoundException(getRepMgrMessage("4103", product), user);
    if ("1".equals(v[1]))
      throw new RepositoryValidationException(getRepMgrMessage("9013", null));
    if (version < 0)
    {
      Product p = findProduct(product);
      version = (p == null) ? 0 : p.version;
    }
    int current = parseVersion(v[0]);
    if (current < version)
      throw new OldRepositoryFoundException(getRepMgrMessage("9040",
        new String[] { m_repMgrBundle.getMessage("10021", false), user }), user);
    if (current > version)
      throw new RepositoryValidationException(getRepMgrMessage("9037", user));
  }

  /**
   * Validates every product of the control files in the repository of the current session (or of
   * the repository user, connecting as that user when no session is open). With create, the
   * products missing are created.
   */
  public void validateFullProductSet(boolean create) throws Exception, RepositoryActionException
  {
    readControlFiles();
    boolean connected = getRepositorySession() == null;
    if (connected)
      pushConnect(m_repositoryUserName, m_repositoryUserPassword, m_service, "NORMAL", false);
    try
    {
      for (int i = 0; i < m_products.size(); i++)
      {
        Product p = (Product) m_products.elementAt(i);
        try
        {
          validateProduct(p.name, p.version);
        }
        catch (RepositoryNotFoundException e)
        {
          if (!create)
            throw e;
          runProduct(p, CREATE_OPERATION, 0);
        }
      }
    }
    finally
    {
      if (connected)
        popConnect();
    }
  }

  /**
   * Drops the product (by its drop actions) from the repository of the current session and
   * creates it anew; the other products keep their versions (the system product's drop takes
   * the version table with it).
   */
  public void recreateProduct(String product) throws Exception
  {
    readControlFiles();
    Product p = findProduct(product);
    if (p == null)
      throw new RepositoryValidationException(getRepMgrMessage("9037", product));
    Hashtable kept = getProductVersions(unquote(getCredentials().username));
    runProduct(p, DROP_OPERATION, 0);
    runProduct(p, CREATE_OPERATION, 0);
    for (Enumeration e = (kept == null) ? null : kept.keys(); e != null && e.hasMoreElements();)
    {
      String name = (String) e.nextElement();
      String[] v = (String[]) kept.get(name);
      if (!name.equals(p.name))
        setProductVersion(name, parseVersion(v[0]), "1".equals(v[1]));
    }
  }

  //---------------------------------------------------------------------------
  // Operations
  //---------------------------------------------------------------------------

  /**
   * Performs the operation set (create, drop, upgrade the repository, or write the management
   * server's configuration); isOperationSuccessful tells afterwards whether it went through.
   */
  public void performOperation() throws RepositoryActionException, InterruptedException
  {
    m_operationSuccessful = false;
    try
    {
      switch (m_operationType)
      {
        case CREATE_OPERATION:
          createRepository();
          break;
        case DROP_OPERATION:
          dropRepository();
          break;
        case UPGRADE_OPERATION:
          upgradeRepository();
          break;
        case OMS_CONFIG_OPERATION:
          setManagementServerRegion();
          writeOMSConfig();
          break;
        default:
          break;
      }
      m_operationSuccessful = true;
    }
    catch (RepositoryActionException e)
    {
      throw e;
    }
    catch (InterruptedException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw toActionException(e);
    }
  }

  public boolean isOperationSuccessful()
  {
    return m_operationSuccessful;
  }

  /**
   * Creates the repository user when asked (on the DBA's session), then as that user creates
   * each product not yet in the schema (the applications' only, for a standalone repository),
   * and writes the configuration when asked.
   */
  private void createRepository() throws Exception
  {
    readControlFiles();
    if (m_autoGeneratePassword && m_repositoryUserPassword == null)
      m_repositoryUserPassword = generatePassword();
    String user = unquote(m_repositoryUserName);
    if (m_createRepositoryUser && !schemaExists(m_repositoryUserName))
    {
      report("3011", user);
      VdbParamList p = params(m_repositoryUserName);
      p.addItem(m_repositoryUserPassword);
      p.addItem(m_defaultTablespace);
      p.addItem(m_defaultTablespace);
      p.addItem(m_temporaryTablespace);
      p.addItem(m_temporaryTablespace);
      execute(m_domainSQL.getSQLItem("CreateDomainUser").doSubs(p), "create user " + m_repositoryUserName);
      report("3012", user);
      execute(m_domainSQL.getSQLItem("GrantDomainUserPrivs").doSubs(params(m_repositoryUserName)));
    }
    pushConnect(m_repositoryUserName, m_repositoryUserPassword, m_service, "NORMAL");
    try
    {
      report("3003", user);
      Hashtable products = getProductVersions(user);
      for (int i = 0; i < m_products.size(); i++)
      {
        Product p = (Product) m_products.elementAt(i);
        if (m_standaloneRepositoryExpected && p.name.equals(SYSTEM_PRODUCT))
          continue;
        if (products == null || products.get(p.name) == null
            || "1".equals(((String[]) products.get(p.name))[1]))
          runProduct(p, CREATE_OPERATION, 0);
      }
      setManagementServerRegion();
    }
    finally
    {
      popConnect();
    }
    writeOMSConfig();
  }

  /**
   * Upgrades, as the repository user, each product of an earlier version than the control files'
   * (running the upgrade actions whose from-version is at least the product's) and creates those
   * missing.
   */
  private void upgradeRepository() throws Exception
  {
    readControlFiles();
    String user = unquote(m_repositoryUserName);
    pushConnect(m_repositoryUserName, m_repositoryUserPassword, m_service, "NORMAL");
    try
    {
      report("3021", user);
      Hashtable products = getProductVersions(user);
      if (products == null)
        throw new RepositoryNotFoundException(getRepMgrMessage("9037", user), user);
      for (int i = 0; i < m_products.size(); i++)
      {
        Product p = (Product) m_products.elementAt(i);
        String[] v = (String[]) products.get(p.name);
        if (v == null)
          runProduct(p, CREATE_OPERATION, 0);
        else if (parseVersion(v[0]) < p.version || "1".equals(v[1]))
          runProduct(p, UPGRADE_OPERATION, parseVersion(v[0]));
      }
    }
    finally
    {
      popConnect();
    }
    writeOMSConfig();
  }

  /**
   * Drops the repository: the user with all its objects (on the DBA's session), or, as the
   * repository user, the products' objects by their drop actions.
   */
  private void dropRepository() throws Exception
  {
    String user = unquote(m_repositoryUserName);
    if (m_dropRepositoryUser || m_mustDropRepositoryByUser)
    {
      report("3013", user);
      execute(m_domainSQL.getSQLItem("DropDomainUserCascade").doSubs(params(m_repositoryUserName)));
    }
    else if (m_dropRepository)
    {
      readControlFiles();
      pushConnect(m_repositoryUserName, m_repositoryUserPassword, m_service, "NORMAL");
      try
      {
        report("3010", user);
        Hashtable products = getProductVersions(user);
        for (int i = m_products.size() - 1; products != null && i >= 0; i--)
        {
          Product p = (Product) m_products.elementAt(i);
          if (products.get(p.name) != null)
            runProduct(p, DROP_OPERATION, 0);
        }
        if (hasVersionTable() && count(m_repositorySQL.getSQLItem("CountProducts").getStatement()) == 0)
          execute(m_repositorySQL.getSQLItem("DropVersionTable").getStatement());
        // with no product left, what the management server's services made on first use (the
        // registry, events, jobs, the reporting views) goes too, as no product's drop takes it
        String[] types = { "TABLE", "VIEW" };
        for (int t = 0; !hasVersionTable() && t < types.length; t++)
        {
          String[][] rows = session().executeQueryWithBinds(
            m_repositorySQL.getSQLItem("GetRepositoryObjects").getStatement(),
            new String[] { types[t], "SMP\\_%" });
          for (int i = 0; i < rows.length; i++)
            execute("DROP " + types[t] + " " + quote(rows[i][0]));
        }
      }
      finally
      {
        popConnect();
      }
    }
    if (m_writeOMSConfigParameters)
    {
      VxxOMSConfigProperties props = new VxxOMSConfigProperties();
      props.load();
      if (user.equalsIgnoreCase(props.getUser()))
      {
        props.removeUser();
        props.removePassword();
        props.removeService();
        props.save();
      }
    }
  }

  /**
   * Runs the product's actions of the operation in the current session's schema and records its
   * version: being updated while the actions run, done after.
   */
  private void runProduct(Product p, int operation, int fromVersion) throws Exception
  {
    VdbAutoCommitSession s = session();
    // marked as being updated while the actions run (once the repository has its version table:
    // the system product's first script makes it)
    if (operation != DROP_OPERATION && hasVersionTable())
      setProductVersion(p.name, fromVersion, true);
    String op = (operation == CREATE_OPERATION) ? "create"
              : (operation == UPGRADE_OPERATION) ? "upgrade" : "drop";
    for (int i = 0; i < p.actions.size(); i++)
    {
      String[] a = (String[]) p.actions.elementAt(i);
      if (!a[1].equals(op))
        continue;
      if (operation == UPGRADE_OPERATION && a[3] != null && parseVersion(a[3]) < fromVersion)
        continue;
      checkForCancel();
      if (a[0].equals("sql_script"))
        runScript(s, a[2]);
      else
        runJavaAction(a[2], operation, (a[3] == null) ? String.valueOf(fromVersion) : a[3],
                      fromVersion, p.version);
    }
    if (operation != DROP_OPERATION)
      setProductVersion(p.name, p.version, false);
    else if (hasVersionTable())
      s.executeDMLWithBinds(m_repositorySQL.getSQLItem("DeleteProductVersion").getStatement(),
                            new String[] { p.name });
  }

  private void setProductVersion(String product, int version, boolean inProgress)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    VdbAutoCommitSession s = session();
    if (!hasVersionTable())
      execute(m_repositorySQL.getSQLItem("CreateVersionTable").getStatement());
    String[] binds = { String.valueOf(version), inProgress ? "1" : "0", product };
    if (s.executeDMLWithBinds(m_repositorySQL.getSQLItem("UpdateProductVersion").getStatement(),
                              binds) == 0)
      s.executeDMLWithBinds(m_repositorySQL.getSQLItem("InsertProductVersion").getStatement(), binds);
  }

  private boolean hasVersionTable()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    return count(m_repositorySQL.getSQLItem("HasVersionTable").getStatement()) > 0;
  }

  /**
   * Runs a SQL script: a file (a relative name is found beside the control files, as
   * vboe.VboeSQLAction finds it), or else a resource of the class path.
   */
  private void runScript(VdbAutoCommitSession s, String script) throws Exception
  {
    report("3006", script);
    InputStream in;
    File f = new File(script);
    if (!f.isAbsolute())
      f = new File(getControlFileLocation(), script);
    if (f.isFile())
      in = new FileInputStream(f);
    else
      in = getClass().getClassLoader().getResourceAsStream(script);
    if (in == null)
      throw new java.io.FileNotFoundException(script);
    VdbSQLScriptExecutor executor;
    try
    {
      executor = new VdbSQLScriptExecutor(
        new VxxSQLScriptReader(new VxxBufferedReader(new InputStreamReader(in, "UTF-8")), script),
        m_output, m_error);
      executor.connect(s);
      executor.executeScript(m_reportProgress, m_echoSQL);
    }
    finally
    {
      in.close();
    }
    if (m_reportProgress)
      m_output.println(m_msgBundle.getMessage("3007", false, new Object[] {
        script, new Integer(executor.getScriptInvocationCount()),
        new Integer(executor.getStatementCount()) }));
  }

  /**
   * Runs a Java action (a JavaActionBase of the control files): it is handed this manager
   * (setRepositoryManager) and runs its create(locale), upgrade(fromVersion, from, to) or
   * drop(user).
   */
  private void runJavaAction(String className, int operation, String fromVersion, int from, int to)
    throws Exception
  {
    Object action = Class.forName(className).newInstance();
    action.getClass().getMethod("setRepositoryManager", new Class[] { RepositoryManagerImpl.class })
      .invoke(action, new Object[] { this });
    try
    {
      if (operation == CREATE_OPERATION)
        action.getClass().getMethod("create", new Class[] { String.class })
          .invoke(action, new Object[] { Locale.getDefault().toString() });
      else if (operation == UPGRADE_OPERATION)
        action.getClass().getMethod("upgrade", new Class[] { String.class, int.class, int.class })
          .invoke(action, new Object[] { fromVersion, new Integer(from), new Integer(to) });
      else
        action.getClass().getMethod("drop", new Class[] { String.class })
          .invoke(action, new Object[] { unquote(m_repositoryUserName) });
    }
    catch (InvocationTargetException e)
    {
      Throwable t = e.getTargetException();
      if (t instanceof Exception)
        throw (Exception) t;
      throw e;
    }
  }

  private void checkForCancel() throws InterruptedException
  {
    if (Thread.interrupted())
      throw new InterruptedException();
  }

  /**
   * Writes the repository user, password (when kept) and service to the management server's
   * configuration of this host, when asked.
   */
  private void writeOMSConfig() throws IOException
  {
    if (!m_writeOMSConfigParameters)
      return;
    report("3009", VxxOMSConfigProperties.getPropertiesFileName());
    VxxOMSConfigProperties props = new VxxOMSConfigProperties();
    props.load();
    props.setService(m_service);
    if (m_saveCredentials)
    {
      props.setUser(unquote(m_repositoryUserName));
      props.setPassword(m_repositoryUserPassword);
    }
    else
    {
      props.removeUser();
      props.removePassword();
    }
    props.save();
  }

  /**
   * Whether the management server's configuration of this host may be written.
   */
  public boolean isOMSConfigFileWritable()
  {
    return new VxxOMSConfigProperties().canWrite();
  }

  //---------------------------------------------------------------------------
  // Management regions
  //---------------------------------------------------------------------------

  /**
   * The management regions of the repository of the current session.
   */
  public String[] getAllManagementRegions()
  {
    try
    {
      Vector v = column(m_repositorySQL.getSQLItem("GetAllRegions").getStatement());
      String[] regions = new String[v.size()];
      v.copyInto(regions);
      return regions;
    }
    catch (Exception e)
    {
      m_error.println(e);
      return new String[] { "DEFAULT" };
    }
  }

  /**
   * The region the management server of this host serves in the repository of the current
   * session, or null.
   */
  public String getRepositoryManagementRegion()
  {
    try
    {
      String[][] rows = session().executeQueryWithBinds(
        m_repositorySQL.getSQLItem("GetOMSRegion").getStatement(),
        new String[] { VxxHost.GetCanonicalHostName() });
      return (rows.length == 0) ? null : rows[0][0];
    }
    catch (Exception e)
    {
      m_error.println(e);
      return null;
    }
  }

  /**
   * Adds the region set (when new) to the repository of the current session and has the
   * management server of this host serve it.
   */
  private void setManagementServerRegion()
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    if (m_managementRegion == null || m_managementRegion.equals(m_originalManagementRegion))
      return;
    VdbAutoCommitSession s = session();
    String[] region = { m_managementRegion };
    if (s.executeQueryWithBinds(m_repositorySQL.getSQLItem("GetRegion").getStatement(), region).length == 0)
    {
      report("3016", m_managementRegion);
      s.executeDMLWithBinds(m_repositorySQL.getSQLItem("AddRegion").getStatement(), region);
    }
    String host = VxxHost.GetCanonicalHostName();
    s.executeDMLWithBinds(m_repositorySQL.getSQLItem("RemoveOMSRegion").getStatement(),
                          new String[] { host });
    s.executeDMLWithBinds(m_repositorySQL.getSQLItem("SetOMSRegion").getStatement(),
                          new String[] { host, m_managementRegion });
  }

  //---------------------------------------------------------------------------
  // A local database for the repository. This host can't create database instances, so no
  // local database is offered and the wizard asks for an existing one.
  //---------------------------------------------------------------------------

  public boolean isLocalDatabaseUsable()
  {
    return false;
  }

  /**
   * Looks for the local databases (none here).
   */
  public void getAllLocalDatabaseSIDs()
  {
    m_localSIDs = new Vector();
  }

  public boolean isSidExists(String sid)
  {
    if (m_localSIDs == null)
      getAllLocalDatabaseSIDs();
    for (int i = 0; i < m_localSIDs.size(); i++)
    {
      if (((String) m_localSIDs.elementAt(i)).equalsIgnoreCase(sid))
        return true;
    }
    return false;
  }

  public boolean isCurrentSidExists()
  {
    return m_localDatabaseSID != null && isSidExists(m_localDatabaseSID);
  }

  /**
   * A SID: a letter, then letters and digits, at most 8.
   */
  public boolean isSidNameValid(String sid)
  {
    if (sid == null || sid.length() == 0 || sid.length() > 8 || !Character.isLetter(sid.charAt(0)))
      return false;
    for (int i = 1; i < sid.length(); i++)
    {
      if (!Character.isLetterOrDigit(sid.charAt(i)))
        return false;
    }
    return true;
  }

  /**
   * A global database name: dot-separated names of letters, digits and underscores.
   */
  public boolean isGlobalNameValid(String name)
  {
    if (name == null || name.length() == 0 || name.startsWith(".") || name.endsWith(".")
        || name.indexOf("..") >= 0)
      return false;
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '.')
        return false;
    }
    return true;
  }

  /**
   * The service of a local database: host:port:sid.
   */
  public String getServiceTriplet(String sid)
  {
    return VxxHost.GetCanonicalHostName() + ":1521:" + sid;
  }

  public String getDefaultDBAUsername()
  {
    return "SYSTEM";
  }

  public String getDefaultDBAPassword()
  {
    return "MANAGER";
  }

  public String getDefaultDBARole()
  {
    return "NORMAL";
  }

  //---------------------------------------------------------------------------
  // Helpers
  //---------------------------------------------------------------------------

  private int count(String sql)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    if (m_echoSQL)
      m_output.println(sql);
    String[][] rows = session().executeQuery(sql);
    if (rows.length == 0 || rows[0].length == 0 || rows[0][0] == null)
      return 0;
    return (int) Double.parseDouble(rows[0][0]);
  }

  private Vector column(String sql)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    if (m_echoSQL)
      m_output.println(sql);
    String[][] rows = session().executeQuery(sql);
    Vector v = new Vector();
    for (int i = 0; i < rows.length; i++)
      v.addElement(rows[i][0]);
    return v;
  }

  private void execute(String sql)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    execute(sql, null);
  }

  /**
   * Runs a DDL statement; safeText, when given, is what a failure shows instead of the
   * statement (which holds a password).
   */
  private void execute(String sql, String safeText)
    throws VdbSQLException, VdbLostConnectionException, VdbTransactionException
  {
    if (m_echoSQL)
      m_output.println((safeText != null) ? safeText : sql);
    if (safeText != null)
      session().executeDDL(sql, safeText);
    else
      session().executeDDL(sql);
  }

  private static VdbParamList params(String value)
  {
    VdbParamList p = new VdbParamList();
    p.addItem(value);
    return p;
  }

  /**
   * A user name as the dictionary holds it: a quoted one as given, else in upper case.
   */
  static String unquote(String name)
  {
    if (name == null)
      return null;
    if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
      return name.substring(1, name.length() - 1);
    return name.toUpperCase();
  }

  private static String quote(String name)
  {
    return "\"" + name + "\"";
  }

  private static int parseVersion(String version)
  {
    try
    {
      return (int) Double.parseDouble(version.trim());
    }
    catch (RuntimeException e)
    {
      return 0;
    }
  }

  private static String generatePassword()
  {
    SecureRandom random = new SecureRandom();
    String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    String chars = letters + "0123456789";
    StringBuffer b = new StringBuffer();
    b.append(letters.charAt(random.nextInt(letters.length())));
    for (int i = 1; i < 12; i++)
      b.append(chars.charAt(random.nextInt(chars.length())));
    return b.toString();
  }

  private String getRepMgrMessage(String key, Object arg)
  {
    Object[] args = (arg instanceof Object[]) ? (Object[]) arg : new Object[] { arg };
    return m_repMgrBundle.getMessage(key, false, args);
  }

  /**
   * The repository manager's exception of a failure.
   */
  private static RepositoryActionException toActionException(Exception e)
  {
    if (e instanceof RepositoryActionException)
      return (RepositoryActionException) e;
    return new UnexpectedActionException(e);
  }

  //---------------------------------------------------------------------------
  // Values of the operation
  //---------------------------------------------------------------------------

  public int getOperationType()
  {
    return m_operationType;
  }

  public void setOperationType(int type)
  {
    m_operationType = type;
  }

  public boolean isInstallTime()
  {
    return m_installTime;
  }

  public void setInstallTime(boolean installTime)
  {
    m_installTime = installTime;
  }

  /**
   * The values of a typical (true) or custom configuration.
   */
  public void setTypicalValues(boolean typical)
  {
    m_createRepositoryUser = true;
    m_saveCredentials = true;
    m_writeOMSConfigParameters = true;
    m_autoGeneratePassword = typical;
    m_createLocalDatabase = typical;
    m_useLocalDatabase = typical;
    if (typical)
    {
      m_repositoryUserName = getDefaultRepositoryUsername();
      m_defaultTablespace = OEM_TABLESPACE;
    }
  }

  public String getDbaUsername()
  {
    return m_dbaUsername;
  }

  public void setDbaUsername(String username)
  {
    m_dbaUsername = username;
  }

  public String getDbaPassword()
  {
    return m_dbaPassword;
  }

  public void setDbaPassword(String password)
  {
    m_dbaPassword = password;
  }

  public String getDbaRole()
  {
    return m_dbaRole;
  }

  public void setDbaRole(String role)
  {
    m_dbaRole = role;
  }

  public String getService()
  {
    return m_service;
  }

  public void setService(String service)
  {
    m_service = service;
  }

  public String getRepositoryUserName()
  {
    return m_repositoryUserName;
  }

  public void setRepositoryUserName(String name)
  {
    m_repositoryUserName = name;
  }

  public String getRepositoryUserPassword()
  {
    return m_repositoryUserPassword;
  }

  public void setRepositoryUserPassword(String password)
  {
    m_repositoryUserPassword = password;
  }

  public String getOriginalRepositoryUserName()
  {
    return m_originalRepositoryUserName;
  }

  public void setOriginalRepositoryUserName(String name)
  {
    m_originalRepositoryUserName = name;
  }

  public String getOriginalRepositoryUserPassword()
  {
    return m_originalRepositoryUserPassword;
  }

  public void setOriginalRepositoryUserPassword(String password)
  {
    m_originalRepositoryUserPassword = password;
  }

  public String getOriginalService()
  {
    return m_originalService;
  }

  public void setOriginalService(String service)
  {
    m_originalService = service;
  }

  public boolean isSaveCredentials()
  {
    return m_saveCredentials;
  }

  public void setSaveCredentials(boolean save)
  {
    m_saveCredentials = save;
  }

  public boolean isOriginalSaveCredentials()
  {
    return m_originalSaveCredentials;
  }

  public void setOriginalSaveCredentials(boolean save)
  {
    m_originalSaveCredentials = save;
  }

  public String getManagementRegion()
  {
    return m_managementRegion;
  }

  public void setManagementRegion(String region)
  {
    m_managementRegion = region;
  }

  public String getOriginalManagementRegion()
  {
    return m_originalManagementRegion;
  }

  public void setOriginalManagementRegion(String region)
  {
    m_originalManagementRegion = region;
  }

  public boolean isWriteOMSConfigParameters()
  {
    return m_writeOMSConfigParameters;
  }

  public void setWriteOMSConfigParameters(boolean write)
  {
    m_writeOMSConfigParameters = write;
  }

  public boolean isCreateRepositoryUser()
  {
    return m_createRepositoryUser;
  }

  public void setCreateRepositoryUser(boolean create)
  {
    m_createRepositoryUser = create;
  }

  public boolean isAutoGeneratePassword()
  {
    return m_autoGeneratePassword;
  }

  public void setAutoGeneratePassword(boolean generate)
  {
    m_autoGeneratePassword = generate;
  }

  public String getDefaultTablespace()
  {
    return m_defaultTablespace;
  }

  public void setDefaultTablespace(String tablespace)
  {
    m_defaultTablespace = tablespace;
  }

  public String getTemporaryTablespace()
  {
    return m_temporaryTablespace;
  }

  public void setTemporaryTablespace(String tablespace)
  {
    m_temporaryTablespace = tablespace;
  }

  public boolean isDropRepository()
  {
    return m_dropRepository;
  }

  public void setDropRepository(boolean drop)
  {
    m_dropRepository = drop;
  }

  public boolean isDropRepositoryUser()
  {
    return m_dropRepositoryUser;
  }

  public void setDropRepositoryUser(boolean drop)
  {
    m_dropRepositoryUser = drop;
  }

  public boolean isMustDropByRepositoryByUser()
  {
    return m_mustDropRepositoryByUser;
  }

  public void setMustDropRepositoryByUser(boolean must)
  {
    m_mustDropRepositoryByUser = must;
  }

  public boolean isStandaloneRepositoryExpected()
  {
    return m_standaloneRepositoryExpected;
  }

  public void setStandaloneRepositoryExpected(boolean standalone)
  {
    m_standaloneRepositoryExpected = standalone;
  }

  /**
   * Whether the repository user is to get the privileges an upgrade needs.
   */
  public void setUpgradePrivileges(boolean upgrade)
  {
    m_upgradePrivileges = upgrade;
  }

  public boolean isCreateLocalDatabase()
  {
    return m_createLocalDatabase;
  }

  public void setCreateLocalDatabase(boolean create)
  {
    m_createLocalDatabase = create;
  }

  public boolean isUseLocalDatabase()
  {
    return m_useLocalDatabase;
  }

  public String getLocalDatabaseSID()
  {
    return m_localDatabaseSID;
  }

  public void setLocalDatabaseSID(String sid)
  {
    m_localDatabaseSID = sid;
  }

  public String getLocalDatabaseGlobalName()
  {
    return m_localDatabaseGlobalName;
  }

  public void setLocalDatabaseGlobalName(String name)
  {
    m_localDatabaseGlobalName = name;
  }

  public void setLocalDatabaseSysPasswd(String password)
  {
    m_localDatabaseSysPasswd = password;
  }

  public void setLocalDatabaseSystemPasswd(String password)
  {
    m_localDatabaseSystemPasswd = password;
  }

  /**
   * A product of the control files: its name, version and actions ({ kind, operation, script or
   * class, from version, to version } each).
   */
  private static class Product
  {
    Product(String name, int version)
    {
      this.name = name;
      this.version = version;
    }

    String name;
    int version;
    Vector actions = new Vector();
  }

  /**
   * The SQL of the repository's versions and regions that the domain list lacks.
   */
  private static class RepositorySQLList extends VdbSQLList
  {
    RepositorySQLList()
    {
      addSQLItem("IsRepositorySchema",
        "SELECT owner FROM sys.dba_tables WHERE table_name = 'SMP_VDS_REPOS_VERSION' AND owner = ?");
      addSQLItem("GetProductVersions",
        "SELECT app_name, version, upd_in_progress FROM %s.smp_vds_repos_version");
      addSQLItem("HasVersionTable",
        "SELECT COUNT(*) FROM user_tables WHERE table_name = 'SMP_VDS_REPOS_VERSION'");
      addSQLItem("CreateVersionTable",
        "CREATE TABLE smp_vds_repos_version (app_name VARCHAR2(256) NOT NULL PRIMARY KEY, " +
        "version VARCHAR2(64), upd_in_progress NUMBER(1) DEFAULT 0)");
      addSQLItem("DropVersionTable", "DROP TABLE smp_vds_repos_version");
      addSQLItem("CountProducts", "SELECT COUNT(*) FROM smp_vds_repos_version");
      addSQLItem("GetRepositoryObjects",
        "SELECT object_name FROM user_objects WHERE object_type = ? AND object_name LIKE ? ESCAPE '\\'");
      addSQLItem("UpdateProductVersion",
        "UPDATE smp_vds_repos_version SET version = ?, upd_in_progress = ? WHERE app_name = ?");
      addSQLItem("InsertProductVersion",
        "INSERT INTO smp_vds_repos_version (version, upd_in_progress, app_name) VALUES (?, ?, ?)");
      addSQLItem("DeleteProductVersion", "DELETE FROM smp_vds_repos_version WHERE app_name = ?");
      addSQLItem("GetSystemDatafile",
        "SELECT file_name FROM sys.dba_data_files WHERE tablespace_name = 'SYSTEM' ORDER BY file_id");
      addSQLItem("GetAllRegions", "SELECT region_name FROM smp_vdp_regions ORDER BY region_name");
      addSQLItem("GetRegion", "SELECT region_name FROM smp_vdp_regions WHERE region_name = ?");
      addSQLItem("AddRegion", "INSERT INTO smp_vdp_regions (region_name) VALUES (?)");
      addSQLItem("GetOMSRegion", "SELECT region_name FROM smp_vdp_oms_regions WHERE oms_name = ?");
      addSQLItem("RemoveOMSRegion", "DELETE FROM smp_vdp_oms_regions WHERE oms_name = ?");
      addSQLItem("SetOMSRegion",
        "INSERT INTO smp_vdp_oms_regions (oms_name, region_name) VALUES (?, ?)");
    }
  }

  /**
   * The lowest database release that holds a repository.
   */
  private static final String MINIMUM_VERSION = "8.1.7";

  /**
   * Users no repository may be kept in (the management agent's).
   */
  private static final String[] RESERVED_USERS = { "DBSNMP" };

  private static MessageBundle m_msgBundle = new MessageBundle("Vboe");
  private static MessageBundle m_repMgrBundle = new MessageBundle("VtoeRepMgr");

  private VboeDomainSQLList m_domainSQL = new VboeDomainSQLList();
  private RepositorySQLList m_repositorySQL = new RepositorySQLList();
  private ConnectionManager m_connections = new ConnectionManager();
  private Vector m_products;
  private int m_controlVersion = 1;
  private Vector m_localSIDs;

  private PrintWriter m_output;
  private PrintWriter m_error;
  private boolean m_reportProgress = false;
  private boolean m_echoSQL = false;
  private ProgressListener m_progressListener;
  private ProgressListener m_subProgressListener;

  private int m_operationType = NO_OPERATION;
  private boolean m_operationSuccessful = false;
  private boolean m_installTime = false;
  private String m_dbaUsername;
  private String m_dbaPassword;
  private String m_dbaRole = "NORMAL";
  private String m_service;
  private String m_repositoryUserName;
  private String m_repositoryUserPassword;
  private String m_originalRepositoryUserName;
  private String m_originalRepositoryUserPassword;
  private String m_originalService;
  private boolean m_saveCredentials = true;
  private boolean m_originalSaveCredentials = true;
  private String m_managementRegion;
  private String m_originalManagementRegion;
  private boolean m_writeOMSConfigParameters = false;
  private boolean m_createRepositoryUser = false;
  private boolean m_autoGeneratePassword = false;
  private String m_defaultTablespace = "SYSTEM";
  private String m_temporaryTablespace = "SYSTEM";
  private String m_oemDatafileName;
  private boolean m_dropRepository = true;
  private boolean m_dropRepositoryUser = false;
  private boolean m_mustDropRepositoryByUser = false;
  private boolean m_standaloneRepositoryExpected = false;
  private boolean m_upgradePrivileges = false;
  private boolean m_createLocalDatabase = false;
  private boolean m_useLocalDatabase = false;
  private String m_localDatabaseSID;
  private String m_localDatabaseGlobalName;
  private String m_localDatabaseSysPasswd;
  private String m_localDatabaseSystemPasswd;
}
