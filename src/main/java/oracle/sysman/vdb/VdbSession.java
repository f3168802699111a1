package oracle.sysman.vdb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdbSession - a session on a database, made with a target's credentials
 * through JDBC (URL jdbc:oracle:thin:@service). The session answers the
 * operations of VdbCORBASession, so getTieObject() hands it to other
 * processes across the ORB, and VdbIDLSession works on it there.
 *
 * A session made disconnected opens its connection on first use.
 * Errors of the database come as VdbSQLException (oracleError is the
 * database error number); a connection that can't be made or is lost comes
 * as VdbLostConnectionException.
 */
public abstract class VdbSession implements VdbCORBASessionOperations
{
  /** Whether getTieObject() connects the session's CORBA object to the ORB. */
  public boolean usingOrb = true;

  protected VxxTargetCredentials m_creds;
  protected Connection m_conn = null;
  protected boolean m_autoCommit;

  private int m_sessionId;
  private _tie_VdbCORBASession m_tie = null;
  private volatile Statement m_running = null;
  private String m_productVersion = null;
  private boolean m_sqlTagging = false;
  private int m_sqlLogSize = 0;
  private Vector m_sqlLog = new Vector();

  private static int s_nextSessionId = 1;

  /** Error numbers that mean the connection is gone or can't be made. */
  /** The database's timestamp format when the session has none set. */
  private static final String DEFAULT_TIMESTAMP_FORMAT = "DD-MON-RR HH.MI.SSXFF AM";
  private static final int[] LOST_CONNECTION_ERRORS =
    {28, 1012, 1033, 1034, 1089, 1090, 1092, 3113, 3114, 3135, 12154, 12514, 12518, 12519,
     12520, 12521, 12528, 12535, 12537, 12541, 12545, 17002, 17008, 17410, 90067, 90098, 90121};

  /**
   * Makes a session; with connect false it stays disconnected until used.
   */
  protected VdbSession(VxxTargetCredentials creds, boolean autoCommit, boolean connect)
    throws VdbSQLException, VdbLostConnectionException
  {
    m_creds = creds;
    m_autoCommit = autoCommit;
    synchronized (VdbSession.class)
    {
      m_sessionId = s_nextSessionId++;
    }
    if (connect)
      connect();
  }

  /**
   * Opens the connection of a disconnected session (after a startup or
   * shutdown of its database, for one). When it can't be made, the session
   * stays disconnected and its next use reports why.
   */
  public void setConnection()
  {
    try
    {
      connect();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSession " + m_sessionId + ": setConnection: " + e.reason, 2);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbSession " + m_sessionId + ": setConnection: " + e.reason, 2);
    }
  }

  private synchronized void connect() throws VdbSQLException, VdbLostConnectionException
  {
    if (m_conn != null)
      return;
    if (m_creds == null)
      throw new VdbLostConnectionException("No credentials", -1);
    Properties props = new Properties();
    props.put("user", m_creds.username == null ? "" : m_creds.username);
    props.put("password", m_creds.password == null ? "" : m_creds.password);
    String role = (m_creds.role == null) ? "" : m_creds.role.trim();
    if (role.equalsIgnoreCase("SYSDBA") || role.equalsIgnoreCase("SYSOPER"))
      props.put("internal_logon", role.toLowerCase());
    String url = VdbUtil.buildConnectString(m_creds, "thin");
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbSession " + m_sessionId + ": connecting to " + url + " as " + m_creds.username, 2);
    try
    {
      m_conn = DriverManager.getConnection(url, props);
      m_conn.setAutoCommit(m_autoCommit);
    }
    catch (SQLException e)
    {
      m_conn = null;
      if (isLogonError(e.getErrorCode()))
        throw new VdbSQLException(e.getMessage(), e.getErrorCode(), Vdb.GenericError, "");
      if (e.getErrorCode() == 0 && "08001".equals(e.getSQLState()))
        throw new VdbSQLException(e.getMessage(), 0, Vdb.InvalidConnectString, "");
      throw new VdbLostConnectionException(e.getMessage(), e.getErrorCode());
    }
  }

  public boolean isRealConnection()
  {
    return m_conn != null;
  }

  /**
   * Returns the connection, opening it when the session is disconnected.
   */
  protected Connection connection() throws VdbSQLException, VdbLostConnectionException
  {
    if (m_conn == null)
      connect();
    return m_conn;
  }

  /**
   * The JDBC connection of the session, opened when the session is
   * disconnected.
   */
  public Connection getConnection() throws VdbSQLException, VdbLostConnectionException
  {
    return connection();
  }

  /**
   * Starts the database of the session (connected AS SYSDBA) or takes it a
   * step further: level 1 starts the instance (NOMOUNT), 2 mounts the started
   * instance, 3 starts and mounts, 4 opens the mounted database, 5 starts and
   * opens. pfile names the parameter file of a start ("" the default one);
   * restrict lets only administrators in, force stops a running instance
   * first. The session connects again after a start.
   */
  public void startupDB(String pfile, boolean restrict, boolean force, int level)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (level < 1 || level > 5)
      throw new IllegalArgumentException("startup level " + level);
    if (level == 2 || level == 4)
    {
      executeDDL(level == 2 ? "ALTER DATABASE MOUNT" : "ALTER DATABASE OPEN");
      return;
    }
    StringBuffer sql = new StringBuffer("STARTUP");
    if (force)
      sql.append(" FORCE");
    if (restrict)
      sql.append(" RESTRICT");
    if (pfile != null && pfile.length() > 0)
      sql.append(" PFILE='").append(VdbSQLItem.fixQuotes(pfile)).append("'");
    sql.append(level == 1 ? " NOMOUNT" : level == 3 ? " MOUNT" : " OPEN");
    executeDDL(sql.toString());
    closeConnection();
    setConnection();
  }

  /**
   * Stops the database of the session (connected AS SYSDBA): mode 0 NORMAL,
   * 1 TRANSACTIONAL, 2 IMMEDIATE, 3 ABORT. The session is disconnected after.
   */
  public void shutdownDB(int mode) throws VdbSQLException, VdbLostConnectionException
  {
    String[] modes = {"NORMAL", "TRANSACTIONAL", "IMMEDIATE", "ABORT"};
    if (mode < 0 || mode >= modes.length)
      throw new IllegalArgumentException("shutdown mode " + mode);
    executeDDL("SHUTDOWN " + modes[mode]);
    closeConnection();
  }

  public int getSessionId()
  {
    return m_sessionId;
  }

  public VxxTargetCredentials getCredentials()
  {
    return m_creds;
  }

  public String getUsername()
  {
    return m_creds.username;
  }

  public String getPassword()
  {
    return m_creds.password;
  }

  public String getRole()
  {
    return m_creds.role;
  }

  /**
   * Returns how the session logged in: its role (NORMAL, SYSDBA or SYSOPER).
   */
  public String getLoginMode()
  {
    return m_creds.role;
  }

  public String getService()
  {
    return m_creds.service;
  }

  public void setService(String service)
  {
    m_creds.service = service;
  }

  public Locale getLocale()
  {
    String s = m_creds.strLocale;
    if (s == null || s.length() == 0)
      return Locale.getDefault();
    String[] parts = s.split("_", 3);
    return new Locale(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
  }

  public String getConnectDescriptor()
  {
    return VdbUtil.buildConnectDescriptor(m_creds.service);
  }

  /**
   * Returns the connect descriptor of a service.
   */
  public String getTnsDescriptor(String service)
  {
    return VdbUtil.buildConnectDescriptor(service);
  }

  /**
   * Returns the session's CORBA object, made on first use; with usingOrb set
   * it is connected to the ORB, so other processes can call it.
   */
  public synchronized VdbCORBASession getTieObject()
  {
    if (m_tie == null)
    {
      m_tie = new _tie_VdbCORBASession(this);
      if (usingOrb && VxxoEMORB.getDefaultORB() != null)
        VxxoEMORB.getDefaultORB().connect(m_tie);
    }
    return m_tie;
  }

  /**
   * Closes the connection (VdbSessionFactory.releaseToPool keeps it open for
   * another user instead).
   */
  public void close() throws VdbSQLException, VdbLostConnectionException
  {
    closeConnection();
  }

  synchronized void closeConnection()
  {
    if (m_tie != null)
    {
      try
      {
        if (m_tie._get_delegate() != null)
          m_tie._orb().disconnect(m_tie);
      }
      catch (Exception e)
      {
      }
      m_tie = null;
    }
    if (m_conn == null)
      return;
    try
    {
      if (!m_autoCommit)
        m_conn.rollback();
      m_conn.close();
    }
    catch (SQLException e)
    {
      VxxtTRACE.out("VdbSession " + m_sessionId + ": close: " + e.getMessage(), 2);
    }
    m_conn = null;
  }

  // Statements

  public VdbStatement createStatement(String sql)
  {
    return new VdbStatement(this, sql);
  }

  public VdbCallableStatement createCallableStatement(String sql)
  {
    return new VdbCallableStatement(this, sql);
  }

  public VdbResultSet executeQuery(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    log(stmt.getSQL());
    try
    {
      PreparedStatement ps = stmt.prepare(stmt.m_session.connection());
      return new VdbResultSet(ps.executeQuery(), stmt.getSQL(), stmt.m_useTimestampFormat);
    }
    catch (SQLException e)
    {
      throw error(e, stmt.getSQL());
    }
  }

  /**
   * Runs a call; its outputs are then read from the statement. Returns the
   * rows of the call when it gives any, else null.
   */
  public VdbResultSet executeQuery(VdbCallableStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    log(stmt.getSQL());
    try
    {
      PreparedStatement ps = stmt.prepare(stmt.m_session.connection());
      m_running = ps;
      boolean rows = ps.execute();
      return rows ? new VdbResultSet(ps.getResultSet(), stmt.getSQL(), stmt.m_useTimestampFormat) : null;
    }
    catch (SQLException e)
    {
      throw error(e, stmt.getSQL());
    }
    finally
    {
      m_running = null;
    }
  }

  public int executeDML(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    log(stmt.getSQL());
    try
    {
      PreparedStatement ps = stmt.prepare(stmt.m_session.connection());
      m_running = ps;
      return ps.executeUpdate();
    }
    catch (SQLException e)
    {
      throw error(e, stmt.getSQL());
    }
    finally
    {
      m_running = null;
    }
  }

  public void executeDDL(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    executeDML(stmt);
  }

  public int executeSingletonIntQuery(VdbStatement stmt) throws VdbSQLException, VdbLostConnectionException
  {
    VdbResultSet rs = executeQuery(stmt);
    try
    {
      if (!rs.next())
        throw new VdbSQLException("The query returned no rows", 1403, Vdb.GenericError, stmt.getSQL());
      return rs.getInt(1);
    }
    finally
    {
      rs.close();
    }
  }

  // Operations of VdbCORBASession

  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return query(sql, null).rows;
  }

  public String[][] executeQueryWithBinds(String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return query(sql, binds).rows;
  }

  public VdbStringResultSetEx executeQueryEx(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return query(sql, null);
  }

  public VdbCachedResultSet executeCachedQuery(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return cache(sql, null, 0, -1, false);
  }

  public VdbCachedResultSet executeCachedQueryWithBinds(String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return cache(sql, binds, 0, -1, false);
  }

  /**
   * Runs a cached query in the language of the given locale, keeping count
   * rows from row start (all of them when count is 0).
   */
  public VdbCachedResultSet executeCachedQueryTZL(String sql, int start, int count, String locale)
    throws VdbSQLException, VdbLostConnectionException
  {
    return cache(sql, null, start, count > 0 ? count : -1, false);
  }

  public VdbCachedResultSet executeCachedQueryDFGetMetaData(String sql, boolean metaDataOnly)
    throws VdbSQLException, VdbLostConnectionException
  {
    return cache(sql, null, 0, -1, metaDataOnly);
  }

  public int executeSingletonIntQuery(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement(sql);
    try
    {
      return executeSingletonIntQuery(stmt);
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
    }
  }

  public int executeDML(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    return executeDMLWithBinds(sql, null);
  }

  public int executeDMLWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    VdbStatement stmt = createStatement(sql);
    for (int i = 0; binds != null && i < binds.length; i++)
      stmt.bindParameter(binds[i]);
    try
    {
      return executeDML(stmt);
    }
    finally
    {
      Vdb.forceStatementClose(stmt);
    }
  }

  public void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    executeDDL(sql, sql);
  }

  /**
   * Runs a DDL statement; safeText is the text traced and reported in place of
   * the statement (for one that holds a password).
   */
  public void executeDDL(String sql, String safeText) throws VdbSQLException, VdbLostConnectionException
  {
    executeDDL(sql, safeText, false);
  }

  /**
   * Runs a DDL statement; verbatim sends it without the driver's escape
   * processing, so the braces of a Java source (CREATE JAVA) stay as written.
   */
  public void executeDDL(String sql, boolean verbatim) throws VdbSQLException, VdbLostConnectionException
  {
    executeDDL(sql, sql, verbatim);
  }

  private void executeDDL(String sql, String safeText, boolean verbatim)
    throws VdbSQLException, VdbLostConnectionException
  {
    log(safeText);
    Statement st = null;
    try
    {
      st = connection().createStatement();
      st.setEscapeProcessing(!verbatim);
      m_running = st;
      st.execute(sql);
    }
    catch (SQLException e)
    {
      throw error(e, safeText);
    }
    finally
    {
      m_running = null;
      closeQuietly(st);
    }
  }

  public void executeCancellableJavaDML(String sql, boolean commit) throws VdbSQLException, VdbLostConnectionException
  {
    executeDDL(sql);
    if (commit && !m_autoCommit)
    {
      try
      {
        m_conn.commit();
      }
      catch (SQLException e)
      {
        throw error(e, "COMMIT");
      }
    }
  }

  /**
   * Stops the statement that another thread is running on the session.
   */
  public void cancel() throws VdbLostConnectionException
  {
    Statement st = m_running;
    if (st == null)
      return;
    try
    {
      st.cancel();
    }
    catch (SQLException e)
    {
      if (isConnectionError(e))
        throw new VdbLostConnectionException(e.getMessage(), e.getErrorCode());
    }
  }

  public void setAutoCommit(boolean autoCommit) throws VdbSQLException, VdbLostConnectionException
  {
    m_autoCommit = autoCommit;
    if (m_conn == null)
      return;
    try
    {
      m_conn.setAutoCommit(autoCommit);
    }
    catch (SQLException e)
    {
      throw error(e, "");
    }
  }

  // The database

  public String getDatabaseProductVersion() throws VdbSQLException, VdbLostConnectionException
  {
    if (m_productVersion == null)
      m_productVersion = singleString("SELECT version FROM v$instance");
    return m_productVersion;
  }

  public String getDatabaseRealVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return getDatabaseProductVersion();
  }

  public String getDatabaseCompatibleVersion() throws VdbSQLException, VdbLostConnectionException
  {
    String v = getDatabaseParameter("compatible");
    return (v == null) ? getDatabaseProductVersion() : v;
  }

  public String getDatabaseProductName() throws VdbSQLException, VdbLostConnectionException
  {
    return singleString("SELECT banner FROM v$version WHERE ROWNUM = 1");
  }

  public String getDatabaseBannerText() throws VdbSQLException, VdbLostConnectionException
  {
    return getDatabaseProductName();
  }

  public int compareDatabaseProductVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    return VdbUtil.compareVersion(getDatabaseProductVersion(), version);
  }

  public int compareDatabaseCompatibleVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    return VdbUtil.compareVersion(getDatabaseCompatibleVersion(), version);
  }

  /**
   * Compares two dotted versions: negative, 0 or positive.
   */
  public static int compareVersion(String v1, String v2)
  {
    return VdbUtil.compareVersion(v1, v2);
  }

  /**
   * Returns the name of the instance, or null when it can't be read.
   */
  public String getInstanceName()
  {
    return quietString("SELECT instance_name FROM v$instance");
  }

  public String getServerSID()
  {
    return getInstanceName();
  }

  /**
   * Returns the host of the instance, or null when it can't be read.
   */
  public String getServerHostName()
  {
    return quietString("SELECT host_name FROM v$instance");
  }

  /**
   * Returns the value of an initialization parameter, or null.
   */
  public String getDatabaseParameter(String name) throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = query("SELECT value FROM v$parameter WHERE name = ?", new String[] {name.toLowerCase()}).rows;
    return (rows.length == 0) ? null : rows[0][0];
  }

  public int getDBBlockSize() throws VdbSQLException, VdbLostConnectionException
  {
    String v = getDatabaseParameter("db_block_size");
    return (v == null) ? 0 : Integer.parseInt(v.trim());
  }

  /**
   * Returns the session's timestamp format, or the database's default format
   * when it can't be read.
   */
  public String getNLSTimestampFormat()
  {
    String format = quietString("SELECT value FROM nls_session_parameters WHERE parameter = 'NLS_TIMESTAMP_FORMAT'");
    return (format == null) ? DEFAULT_TIMESTAMP_FORMAT : format;
  }

  public boolean isEnterpriseEdition() throws VdbSQLException, VdbLostConnectionException
  {
    return count("SELECT COUNT(*) FROM v$version WHERE banner LIKE '%Enterprise Edition%'", null) > 0;
  }

  /**
   * Returns the state of the database: 0 not available (or not reachable),
   * 1 started, 2 mounted, 3 open.
   */
  public int getDatabaseState()
  {
    String status = quietString("SELECT status FROM v$instance");
    if (status == null)
      return 0;
    status = status.trim().toUpperCase();
    if (status.equals("OPEN") || status.startsWith("OPEN "))
      return 3;
    if (status.equals("MOUNTED"))
      return 2;
    if (status.equals("STARTED"))
      return 1;
    return 0;
  }

  /** v$option names of the option codes. */
  private static final String[][] OPTIONS = {{"0", "Partitioning"}, {"3", "Advanced replication"}, {"7", "Advanced Queuing"},
                                                     {"18", "Spatial"}, {"19", "Java"}, {"20", "Workspace Manager"},
                                                     {"21", "OLAP"}, {"22", "XML DB"}};
  /** Registry component ids of the item codes. */
  private static final String[][] ITEMS = {{"20", "OWM"}, {"22", "XDB"}};

  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
  {
    String name = lookup(OPTIONS, option);
    if (name == null)
      return false;
    return count("SELECT COUNT(*) FROM v$option WHERE parameter = ? AND value = 'TRUE'", new String[] {name}) > 0;
  }

  public boolean isItemInstalled(short item) throws VdbSQLException, VdbLostConnectionException
  {
    String id = lookup(ITEMS, item);
    if (id == null)
      return false;
    return count("SELECT COUNT(*) FROM dba_registry WHERE comp_id = ? AND status = 'VALID'", new String[] {id}) > 0;
  }

  public boolean isFilemapSupported() throws VdbSQLException, VdbLostConnectionException
  {
    String v = getDatabaseParameter("file_mapping");
    return compareDatabaseProductVersionTo("9.2") >= 0 && v != null;
  }

  /**
   * Returns 1 when the user has the SYSDBA privilege, 0 when not, -1 when it
   * can't be read.
   */
  public int userHasSYSDBAPrivilege()
  {
    if ("SYSDBA".equalsIgnoreCase(m_creds.role))
      return 1;
    try
    {
      return (count("SELECT COUNT(*) FROM v$pwfile_users WHERE username = ? AND sysdba = 'TRUE'",
                    new String[] {m_creds.username.toUpperCase()}) > 0) ? 1 : 0;
    }
    catch (VdbSQLException e)
    {
      return -1;
    }
    catch (VdbLostConnectionException e)
    {
      return -1;
    }
  }

  public boolean checkSysPrivs() throws VdbSQLException, VdbLostConnectionException
  {
    String role = (m_creds.role == null) ? "" : m_creds.role;
    if (role.equalsIgnoreCase("SYSDBA") || role.equalsIgnoreCase("SYSOPER"))
      return true;
    return count("SELECT COUNT(*) FROM session_roles WHERE role = 'DBA'", null) > 0 ||
      count("SELECT COUNT(*) FROM session_privs WHERE privilege = 'SELECT ANY DICTIONARY'", null) > 0;
  }

  /**
   * Whether the user's roles (DBA or SELECT_CATALOG_ROLE) let it use the
   * database applications; false when they can't be read.
   */
  public boolean hasAdditionalDbappsPrivs()
  {
    try
    {
      return count("SELECT COUNT(*) FROM session_roles WHERE role IN ('DBA', 'SELECT_CATALOG_ROLE')", null) > 0;
    }
    catch (VdbSQLException e)
    {
      return false;
    }
    catch (VdbLostConnectionException e)
    {
      return false;
    }
  }

  public VdbSPFileInfo getSPFileInfo() throws VdbSQLException, VdbLostConnectionException
  {
    if (compareDatabaseProductVersionTo("9.0") < 0)
      return new VdbSPFileInfo(false, false, "");
    String location = getDatabaseParameter("spfile");
    boolean used = location != null && location.trim().length() > 0;
    return new VdbSPFileInfo(true, used && location.indexOf('/') < 0 && location.indexOf('\\') < 0,
                             used ? location : "");
  }

  // Trace of the statements

  /**
   * Turns the tagging of the statements on or off; returns the setting it
   * had before.
   */
  public boolean setSQLTaggingOn(boolean on)
  {
    boolean was = m_sqlTagging;
    m_sqlTagging = on;
    return was;
  }

  /**
   * Keeps the last size statements run (0 stops and forgets them).
   */
  public void setSQLLoggingOn(short size)
  {
    setLoggingOptions(size);
  }

  /**
   * Returns the statements kept since setSQLLoggingOn, the oldest first.
   */
  public synchronized String[] getSQLLog()
  {
    String[] log = new String[m_sqlLog.size()];
    m_sqlLog.copyInto(log);
    return log;
  }

  public synchronized void setLoggingOptions(int size)
  {
    m_sqlLogSize = size;
    if (size <= 0)
      m_sqlLog.removeAllElements();
  }

  private synchronized void log(String sql)
  {
    if (m_sqlTagging || Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out("VdbSession " + m_sessionId + ": " + sql, 2);
    if (m_sqlLogSize <= 0)
      return;
    m_sqlLog.addElement(sql);
    while (m_sqlLog.size() > m_sqlLogSize)
      m_sqlLog.removeElementAt(0);
  }

  // Helpers

  private VdbStringResultSetEx query(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    log(sql);
    PreparedStatement ps = null;
    try
    {
      ps = connection().prepareStatement(sql);
      for (int i = 0; binds != null && i < binds.length; i++)
        ps.setString(i + 1, binds[i]);
      ResultSet rs = ps.executeQuery();
      ResultSetMetaData md = rs.getMetaData();
      int n = md.getColumnCount();
      String[] labels = new String[n];
      int[] types = new int[n];
      for (int c = 0; c < n; c++)
      {
        labels[c] = md.getColumnLabel(c + 1);
        types[c] = md.getColumnType(c + 1);
      }
      Vector rows = new Vector();
      while (rs.next())
      {
        String[] row = new String[n];
        for (int c = 0; c < n; c++)
        {
          String v = rs.getString(c + 1);
          row[c] = (v == null) ? "" : v;
        }
        rows.addElement(row);
      }
      String[][] result = new String[rows.size()][];
      rows.copyInto(result);
      return new VdbStringResultSetEx(result, labels, types);
    }
    catch (SQLException e)
    {
      throw error(e, sql);
    }
    finally
    {
      closeQuietly(ps);
    }
  }

  private VdbCachedResultSet cache(String sql, String[] binds, int start, int count, boolean metaDataOnly)
    throws VdbSQLException, VdbLostConnectionException
  {
    log(sql);
    PreparedStatement ps = null;
    try
    {
      ps = connection().prepareStatement(sql);
      for (int i = 0; binds != null && i < binds.length; i++)
        ps.setString(i + 1, binds[i]);
      VdbCache cache = new VdbCache(ps.executeQuery(), start, metaDataOnly ? 0 : count);
      _tie_VdbCachedResultSet tie = new _tie_VdbCachedResultSet(cache);
      if (usingOrb && VxxoEMORB.getDefaultORB() != null)
        VxxoEMORB.getDefaultORB().connect(tie);
      cache.setTie(tie);
      return tie;
    }
    catch (SQLException e)
    {
      throw error(e, sql);
    }
    finally
    {
      closeQuietly(ps);
    }
  }

  private String singleString(String sql) throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = query(sql, null).rows;
    return (rows.length == 0) ? null : rows[0][0];
  }

  /**
   * Returns the first value of the query, or null when there is none or the
   * query fails.
   */
  private String quietString(String sql)
  {
    try
    {
      return singleString(sql);
    }
    catch (VdbSQLException e)
    {
      return null;
    }
    catch (VdbLostConnectionException e)
    {
      return null;
    }
  }

  private int count(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = query(sql, binds).rows;
    return (rows.length == 0 || rows[0][0].length() == 0) ? 0 : Integer.parseInt(rows[0][0].trim());
  }

  private static String lookup(String[][] table, int code)
  {
    for (int i = 0; i < table.length; i++)
      if (Integer.parseInt(table[i][0]) == code)
        return table[i][1];
    return null;
  }

  static void closeQuietly(Statement st)
  {
    if (st == null)
      return;
    try
    {
      st.close();
    }
    catch (SQLException e)
    {
    }
  }

  private static boolean isLogonError(int code)
  {
    return code == 1017 || code == 1031 || code == 1045 || code == 28000 || code == 28001 || code == 1005;
  }

  static boolean isConnectionError(SQLException e)
  {
    String state = e.getSQLState();
    if (state != null && state.startsWith("08"))
      return true;
    for (int i = 0; i < LOST_CONNECTION_ERRORS.length; i++)
      if (LOST_CONNECTION_ERRORS[i] == e.getErrorCode())
        return true;
    return false;
  }

  /**
   * Returns the VdbSQLException of a database error.
   */
  static VdbSQLException sqlException(SQLException e, String sql)
  {
    String msg = (e.getMessage() == null) ? e.toString() : e.getMessage();
    return new VdbSQLException(msg, e.getErrorCode(), Vdb.GenericError, sql == null ? "" : sql);
  }

  /**
   * Returns the VdbSQLException of a database error, or throws
   * VdbLostConnectionException when the connection is gone (and drops it).
   */
  VdbSQLException error(SQLException e, String sql) throws VdbLostConnectionException
  {
    if (isConnectionError(e))
    {
      m_conn = null;
      throw new VdbLostConnectionException(e.getMessage() == null ? e.toString() : e.getMessage(), e.getErrorCode());
    }
    return sqlException(e, sql);
  }
}
