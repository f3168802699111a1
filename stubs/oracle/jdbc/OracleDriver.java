// Stand-in for the database maker's JDBC driver: hands each jdbc:oracle: connection on to H2.
package oracle.jdbc;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Accepts the URLs jdbc:oracle:&lt;type&gt;:[user/password]@&lt;database&gt;, where the database is
 * an alias, host:port:sid, host:port/service, //host:port/service or a connect descriptor naming a
 * SID or SERVICE_NAME; an empty database is taken from the "database" property. The SID or
 * service name (up to its first dot) names an H2 database in its compatibility mode, kept in the folder the
 * system property oracle.jdbc.dbdir names (default: "databases" under the working directory). A
 * new database first runs dictionary.sql, which creates the dictionary and the accounts. The user
 * and password are those of the caller; passwords are not case-sensitive. A logon with
 * internal_logon sysdba or sysoper needs an administrator account; any other is refused where the
 * account is locked or its password has expired (SYS.DBA_USERS).
 */
public class OracleDriver implements Driver
{
  public static final String DIR_PROPERTY = "oracle.jdbc.dbdir";

  private static final String PREFIX = "jdbc:oracle:";
  private static final String DEFAULT_DATABASE = "ORCL";
  /** The server's error for a locked account (H2's for a wrong password has the same number). */
  private static final int ACCOUNT_LOCKED = 28000;
  private static final Pattern DESCRIPTOR_NAME =
    Pattern.compile("\\((?:SERVICE_NAME|SID)\\s*=\\s*([^)\\s]+)\\s*\\)", Pattern.CASE_INSENSITIVE);
  /** The connections opened (to the databases of each folder), and the folders shut down. */
  private static final Map<Connection, File> OPENED = new HashMap<Connection, File>();
  private static final Set<File> SHUT_DOWN = new HashSet<File>();

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String rest = url.substring(PREFIX.length());
    int colon = rest.indexOf(':');
    int at = rest.indexOf('@', colon + 1);
    if (colon <= 0 || at < 0)
      throw new SQLException("Invalid URL: " + url, "08001");
    String user = info.getProperty("user");
    String password = info.getProperty("password");
    String logon = rest.substring(colon + 1, at);
    if (logon.length() > 0)
    {
      int slash = logon.indexOf('/');
      user = slash < 0 ? logon : logon.substring(0, slash);
      if (slash >= 0)
        password = logon.substring(slash + 1);
    }
    String database = rest.substring(at + 1).trim();
    if (database.length() == 0)
      database = info.getProperty("database", "").trim();
    if (user == null || user.length() == 0)
      throw OracleProxy.error(1017, "invalid username/password; logon denied", "28000");

    String h2Url = h2Url(databaseName(database, url));
    File file = new File(h2Url.substring("jdbc:h2:".length(), h2Url.indexOf(';')) + ".mv.db");
    synchronized (OracleDriver.class)
    {
      if (SHUT_DOWN.contains(file.getParentFile()))
        throw OracleProxy.error(1034, "ORACLE not available", "08006");
      if (!file.exists())
        create(h2Url, file);
    }
    Properties h2Info = new Properties();
    h2Info.setProperty("user", user);
    h2Info.setProperty("password", password == null ? "" : password.toUpperCase(Locale.ENGLISH));
    Connection connection;
    try
    {
      connection = h2().connect(h2Url + ";IFEXISTS=TRUE", h2Info);
    }
    catch (SQLException e)
    {
      throw OracleProxy.translate(e);
    }
    try
    {
      String internalLogon = info.getProperty("internal_logon", "");
      if (internalLogon.length() > 0 && !isAdmin(connection))
        throw OracleProxy.error(1031, "insufficient privileges", "42000");
      openSession(connection, internalLogon.length() > 0 ? "SYS" : user);
      if (internalLogon.length() == 0)
        checkAccount(connection, user);
    }
    catch (SQLException e)
    {
      connection.close();
      throw e.getErrorCode() == ACCOUNT_LOCKED ? e : OracleProxy.translate(e);
    }
    synchronized (OracleDriver.class)
    {
      if (SHUT_DOWN.contains(file.getParentFile()))
      {
        connection.close();
        throw OracleProxy.error(1034, "ORACLE not available", "08006");
      }
      for (Iterator<Connection> i = OPENED.keySet().iterator(); i.hasNext(); )
        if (i.next().isClosed())
          i.remove();
      OPENED.put(connection, file.getParentFile());
    }
    return OracleProxy.wrap(connection);
  }

  /**
   * Shuts down the databases of the folder (of every folder where it is null) as far as this
   * process has them open: closes the connections opened to them that are still open, so that H2
   * closes them and writes no more in the folder (its lock file), and refuses connections to them
   * from then on (ORA-01034).
   */
  public static void shutdown(String dir) throws SQLException
  {
    File folder = dir == null ? null : new File(dir).getAbsoluteFile();
    synchronized (OracleDriver.class)
    {
      for (Iterator<Map.Entry<Connection, File>> i = OPENED.entrySet().iterator(); i.hasNext(); )
      {
        Map.Entry<Connection, File> e = i.next();
        if (folder == null || folder.equals(e.getValue()))
        {
          SHUT_DOWN.add(e.getValue());
          e.getKey().close();
          i.remove();
        }
      }
      if (folder != null)
        SHUT_DOWN.add(folder);
    }
  }

  /**
   * Refuses the logon of a locked account or of one whose password has expired, as the server did.
   */
  private static void checkAccount(Connection c, String user) throws SQLException
  {
    try (PreparedStatement p = c.prepareStatement("SELECT ACCOUNT_STATUS FROM SYS.DBA_USERS WHERE USERNAME = ?"))
    {
      p.setString(1, user.toUpperCase(Locale.ENGLISH));
      ResultSet r = p.executeQuery();
      String status = r.next() ? r.getString(1) : "OPEN";
      if (status.endsWith("LOCKED"))
        throw OracleProxy.error(ACCOUNT_LOCKED, "the account is locked", "28000");
      if (status.startsWith("EXPIRED"))
        throw OracleProxy.error(28001, "the password has expired", "28000");
    }
  }

  /**
   * The database name a connect string picks: the SID or service name up to its first dot, in
   * upper case, or ORCL where none is given.
   */
  static String databaseName(String database, String url) throws SQLException
  {
    String name = database;
    if (name.startsWith("("))
    {
      Matcher m = DESCRIPTOR_NAME.matcher(name);
      if (!m.find())
        throw new SQLException("Invalid URL: no SID or SERVICE_NAME in " + url, "08001");
      name = m.group(1);
    }
    else
    {
      if (name.startsWith("//"))
        name = name.substring(2);
      int slash = name.indexOf('/');
      if (slash >= 0)
        name = name.substring(slash + 1);
      else
        name = name.substring(name.lastIndexOf(':') + 1);
    }
    int dot = name.indexOf('.');
    if (dot >= 0)
      name = name.substring(0, dot);
    if (name.length() == 0)
      name = DEFAULT_DATABASE;
    if (!name.matches("[A-Za-z][A-Za-z0-9_$#]*"))
      throw new SQLException("Invalid URL: bad database name in " + url, "08001");
    return name.toUpperCase(Locale.ENGLISH);
  }

  private static String h2Url(String name)
  {
    String dir = System.getProperty(DIR_PROPERTY,
                                    new File(System.getProperty("user.dir"), "databases").getPath());
    return "jdbc:h2:" + new File(dir, name).getAbsolutePath() + ";MODE=Oracle;NON_KEYWORDS=VALUE;AUTO_SERVER=TRUE";
  }

  private static Driver h2()
  {
    return org.h2.Driver.load();
  }

  /**
   * Creates the database as SYS with a throw-away password and runs dictionary.sql on it, which
   * sets the accounts' own passwords.
   */
  private static void create(String h2Url, File file) throws SQLException
  {
    Properties info = new Properties();
    info.setProperty("user", "SYS");
    info.setProperty("password", UUID.randomUUID().toString());
    try (Connection c = h2().connect(h2Url, info); Statement s = c.createStatement())
    {
      for (String sql : script())
        s.execute(sql);
    }
    catch (SQLException e)
    {
      // A database the script did not finish is not kept.
      file.delete();
      throw e;
    }
  }

  /** The statements of dictionary.sql, split at the semicolons that end its lines. */
  private static java.util.List<String> script() throws SQLException
  {
    java.util.List<String> statements = new java.util.ArrayList<String>();
    InputStream in = OracleDriver.class.getResourceAsStream("dictionary.sql");
    if (in == null)
      throw new SQLException("oracle/jdbc/dictionary.sql is not on the class path");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
    {
      StringBuilder sql = new StringBuilder();
      String line;
      while ((line = r.readLine()) != null)
      {
        if (line.trim().startsWith("--"))
          continue;
        sql.append(line).append('\n');
        if (line.trim().endsWith(";"))
        {
          String text = sql.toString().trim();
          statements.add(text.substring(0, text.length() - 1));
          sql.setLength(0);
        }
      }
    }
    catch (IOException e)
    {
      throw new SQLException(e.toString(), e);
    }
    return statements;
  }

  private static boolean isAdmin(Connection c) throws SQLException
  {
    try (Statement s = c.createStatement();
         ResultSet r = s.executeQuery(
           "SELECT IS_ADMIN FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = CURRENT_USER"))
    {
      return r.next() && r.getBoolean(1);
    }
  }

  /**
   * The session works in the schema of its user (SYS for sysdba and sysoper) where there is one,
   * and finds the dictionary in SYS, and the spatial option's views and functions in MDSYS, as the
   * server's public synonyms name them.
   */
  private static void openSession(Connection c, String user) throws SQLException
  {
    String schema = user.toUpperCase(Locale.ENGLISH);
    try (PreparedStatement p = c.prepareStatement(
           "SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?");
         Statement s = c.createStatement())
    {
      p.setString(1, schema);
      ResultSet r = p.executeQuery();
      r.next();
      if (r.getInt(1) > 0)
        s.execute("SET SCHEMA \"" + schema.replace("\"", "\"\"") + "\"");
      s.execute("SET SCHEMA_SEARCH_PATH SYS, MDSYS, PUBLIC");
    }
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 9;
  }

  public int getMinorVersion()
  {
    return 2;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
