/*
 * Opens Oracle JDBC OCI connections, keeps them in one static table keyed by database name, and
 * runs Label Security and row-level policy SQL against whichever connection is active. Callers get
 * the single instance from getInstance, open connections with establishConnection or
 * establishConnections, and switch the active one with setConnection or reselectConnection. All
 * the query and procedure helpers then run on the static m_connection. The public string constants
 * are the SQL texts handed to those helpers, and their ? placeholders are filled by position from
 * a String array. Because every field is static, each holder of the instance shares one active
 * connection, so a connection must be selected before any statement runs.
 */
package oracle.sysman.vd.ac.lb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import oracle.sysman.vt.ac.lb.LbacLoginInfo;

/**
 * This class manages the database connections and processing
 * of the SQL statements related to Oracle Label Security and
 * fine-grained access control policies.
 */

public class DbSessionManager
{

  /**
   * Private constructor
   */
  private DbSessionManager()
  {
  }

  /**
   * Establish a database connection and register the JDBC OCI driver.
   *
   */
  public void establishConnection(String userName, String password, LbacLoginInfo info)
    throws SQLException
  {
    // Connection properties for the OCI driver. The "database" entry starts as the raw service
    // value and may be replaced by a connect descriptor below.
    Properties prop = new Properties();

    prop.put("user", userName);
    prop.put("password", password);
    prop.put("database", info.get("service"));

    // These are only assigned and read inside the colon branch.
    String hostName = new String();
    String portNum = new String();
    String sid = new String();
    String service = new String();

    // A service of the form host:port:sid is turned into a connect descriptor
    if (info.get("service").indexOf(":") > 0)
    {
      // For example, the service "dbhost:1521:orcl" gives hostName "dbhost" and the remainder
      // "1521:orcl", which splits into portNum "1521" and sid "orcl". The format must be exactly
      // host:port:sid. With only one colon, the second indexOf returns -1 and substring throws
      // StringIndexOutOfBoundsException. A colon at position 0 fails the test above, so the raw
      // string is used unchanged.
      hostName = info.get("service").substring(0,(info.get("service").indexOf(":")));

      service = info.get("service").substring((info.get("service").indexOf(":") + 1));
      portNum = service.substring(0, service.indexOf(":"));
      // Everything after the second colon becomes the sid, so any further colons stay inside it.
      sid = service.substring((service.indexOf(":") + 1));

      // With the example above, "database" becomes
      // "(description=(address=(host=dbhost)(protocol=tcp)(port=1521))(connect_data=(sid=orcl)))".
      prop.put("database", "(description=(address=(host=" + hostName +
                   ")(protocol=tcp)(port=" + portNum + "))(connect_data=(sid=" +
                   sid + ")))");
    }

    // Only the exact uppercase values SYSDBA and SYSOPER are passed on. Any other value, including
    // lowercase, gives a normal logon.
    if (info.get("internal_logon") != null)
    {
      if (info.get("internal_logon").equals("SYSDBA"))
      {
        prop.put("internal_logon", "SYSDBA");
      }
      else if (info.get("internal_logon").equals("SYSOPER"))
      {
        prop.put("internal_logon", "SYSOPER");
      }
    }

    // getDatabases and getUsers report these one-element arrays. The recorded database is the
    // descriptor when one was built, and that same string is the key in m_hashtable, so
    // setConnection must later be given it.
    m_databases = new String[1];
    m_databases[0] = (String)prop.get("database");
    m_users = new String[1];
    m_users[0] = userName;

    // A new driver instance is registered with DriverManager on every call.
    DriverManager.registerDriver(new oracle.jdbc.OracleDriver());

    // Nothing follows the "@" in the URL, so the OCI driver takes its target from the "database"
    // property.
    Connection c = DriverManager.getConnection("jdbc:oracle:oci8:@", prop);

    // Hashtable.put replaces any earlier connection stored under the same database value.
    m_hashtable.put((String)prop.get("database"), c);

    // The new connection becomes active at once. establishConnections, by contrast, leaves
    // m_connection unchanged.
    m_connection = c;

    // This collects the rows of the OID probes. Only whether it ends up non-empty matters.
    Vector resultVector = new Vector();

    // The first probe reads LBACSYS.lbac$props. Any SQLException, such as the table being absent
    // or inaccessible, is caught with no action, leaves the vector empty, and leads on to the
    // second probe.
    try
    {
      PreparedStatement sqlQuery =
        m_connection.prepareStatement(oidEnabledStmt);

      try
      {
        // The finally block closes the statement even when executeQuery or next throws.
        ResultSet result = sqlQuery.executeQuery();

        while (result.next())
        {
          resultVector.addElement(result.getString(1));
        }

        result.close();
      }
      finally
      {
        sqlQuery.close();
      }
    }
    catch(SQLException e)
    {
    }

    // A single returned row is enough to mark OID as enabled.
    if (resultVector.size() > 0)
    {
      m_oidenabled = true;
    }
    else
    {
      // The second probe queries an oid_enabled column through dual. Failures are handled the same
      // way as in the first probe.
      try
      {
        PreparedStatement sqlQuery =
          m_connection.prepareStatement(oidEnabledStmt2);

        try
        {
          ResultSet result = sqlQuery.executeQuery();

          while (result.next())
          {
            resultVector.addElement(result.getString(1));
          }

          result.close();
        }
        finally
        {
          sqlQuery.close();
        }
      }
      catch(SQLException e)
      {
      }

      // m_oidenabled becomes false only when both probes return no rows. Since it is static, it
      // reflects the last call to this method, and establishConnections never changes it.
      if (resultVector.size() > 0)
      {
        m_oidenabled = true;
      }
      else
      {
        m_oidenabled = false;
      }
    }
  }

  /**
   * Establish one or more connections.
   * @param users
   * @param passwords
   * @param dbNames
   * @param connectStrings
   * @param logonModes
   * @exception SQLException
   */
  public void establishConnections(String []users, String []passwords,
                                   String []dbNames, String []connectStrings,
                                   String []logonModes)
    throws SQLException
  {
    Connection c;

    // The arrays are stored by reference. The same index across all five arrays describes one
    // connection, so every array must be at least users.length long.
    m_databases = dbNames;
    m_users = users;

    for (int i = 0; i < users.length; i++)
    {
      // A null user skips the slot, so that slot gets no connection and no map entry, yet its name
      // still appears in the stored dbNames.
      if (users[i] != null)
      {
        Properties prop = new Properties();

        prop.put("user", users[i]);
        prop.put("password", passwords[i]);
        // The connect string is used as given. No host:port:sid rewriting happens here.
        prop.put("database", connectStrings[i]);

        // logonModes[i] must be non-null for each non-null user, or equals throws
        // NullPointerException. DB_SYSDBA and DB_SYSOPER map to the lowercase internal_logon
        // values. Any other mode gives a normal logon.
        if (logonModes[i].equals("DB_SYSDBA"))
        {
          prop.put("internal_logon", "sysdba");
        }
        else if (logonModes[i].equals("DB_SYSOPER"))
        {
          prop.put("internal_logon", "sysoper");
        }

        DriverManager.registerDriver(new oracle.jdbc.OracleDriver());

        // If this throws, the loop stops. Connections opened in earlier iterations stay in the
        // map, and m_databases and m_users already hold the new arrays.
        c = DriverManager.getConnection("jdbc:oracle:oci8:@", prop);

        // The map key here is dbNames[i], not the connect string, so setConnection must be given
        // the database name. Hashtable rejects null keys, so a null name in a used slot throws
        // NullPointerException.
        m_hashtable.put(dbNames[i], c);
      }
    }
  }

  /**
   * Set the connection to the database specified by the connect string.
   */
  public void setConnection(String connectString)
  {
    // An unknown key makes Hashtable.get return null, which leaves no active connection, so the
    // next helper call throws NullPointerException. A null argument throws inside Hashtable.get
    // itself, which is why reselectConnection checks for null first.
    m_connection = (Connection)m_hashtable.get(connectString);
  }

  /**
   * Makes the connection of the connect string the active one again. The active connection is
   * shared by every factory and object, so each selects its own before its statements; a null
   * connect string, held by one that was never given a connection, leaves the active one as it is.
   */
  public void reselectConnection(String connectString)
  {
    if (connectString != null)
      setConnection(connectString);
  }

  /**
   * Close the active database connection.
   */
  public void closeConnection() throws SQLException
  {
    // The connection stays in m_hashtable and in m_connection after closing. Selecting it again
    // and running a statement raises SQLException from the closed connection.
    m_connection.close();
  }

  /**
   * Execute the passed sql query and return an array of String objects
   * containing the contents of the ResultSet for the sql query.
   * @param sqlStatement
   */
  public String[] executeQuery(String sqlStatement) throws SQLException
  {
    // Only column 1 of each row is read. getString gives null for SQL NULL, so the array may
    // contain nulls. No rows yields a zero-length array, unlike executeQueryWithBinds, which
    // returns null.
    Vector resultVector = new Vector();
    PreparedStatement sqlQuery =
      m_connection.prepareStatement(sqlStatement);

    try
    {
      // No parameters are bound, so the statement must have no ? placeholders, as with
      // getPolicyStmt or allUsersStmt.
      ResultSet result = sqlQuery.executeQuery();

      while (result.next())
      {
        resultVector.addElement(result.getString(1));
      }

      result.close();
    }
    finally
    {
      // Closing the statement also closes its current result set under JDBC, which covers the path
      // where iteration throws before the result set is closed explicitly.
      sqlQuery.close();
    }

    // copyInto keeps the row order, so ORDER BY in the statement decides the array order.
    String[] ret = new String[resultVector.size()];

    resultVector.copyInto(ret);

    return ret;
  }

  /**
   * Execute the passed sql query and return an array of String objects
   * holding the first three columns of each row joined by ":".
   * @param sqlStatement
   */
  public String[] executeQuery2(String sqlStatement) throws SQLException
  {
    Vector resultVector = new Vector();
    PreparedStatement sqlQuery =
      m_connection.prepareStatement(sqlStatement);

    try
    {
      ResultSet result = sqlQuery.executeQuery();

      while (result.next())
      {
        // A row ("A", "B", "C") becomes "A:B:C". A SQL NULL column turns into the text "null"
        // through string concatenation. The statement must select at least three columns, as
        // fgacPolicyGroupWithObjectsStmt does.
        resultVector.addElement(result.getString(1) + ":" + result.getString(2) +
                                ":" + result.getString(3));
      }

      result.close();
    }
    finally
    {
      sqlQuery.close();
    }

    String[] ret = new String[resultVector.size()];

    resultVector.copyInto(ret);

    return ret;
  }

  /**
   * Execute the passed sql query and return an array of String objects
   * containing the contents of the ResultSet for the sql query,
   * or null if there are no rows.
   * @param sqlStatement
   */
  public String[] executeQueryWithBinds(String sqlStatement, String []values)
    throws SQLException
  {
    Vector resultVector = new Vector();
    PreparedStatement sqlQuery =
      m_connection.prepareStatement(sqlStatement);

    try
    {
      // values[i] binds to placeholder i+1. For example, tableStatusStmt takes {policy, schema,
      // table}. The array length must match the number of ? marks, and a null array throws
      // NullPointerException here.
      for (int i = 0; i < values.length; i++)
      {
        sqlQuery.setString(i+1, values[i]);
      }

      ResultSet result = sqlQuery.executeQuery();

      while (result.next())
      {
        resultVector.addElement(result.getString(1));
      }

      result.close();
    }
    finally
    {
      sqlQuery.close();
    }

    // Returns null rather than an empty array when there are no rows, so callers must check for
    // null before reading the length.
    String[] ret = null;

    if (resultVector.size() > 0)
    {
      ret = new String[resultVector.size()];

      resultVector.copyInto(ret);
    }

    return ret;
  }

  /**
   * Execute the passed sql query and return an array of int values
   * containing the contents of the ResultSet for the sql query,
   * or null if there are no rows.
   * @param sqlStatement
   */
  public int[] executeQueryWithBinds2(String sqlStatement, String []values)
    throws SQLException
  {
    Vector resultVector = new Vector();
    PreparedStatement sqlQuery =
      m_connection.prepareStatement(sqlStatement);

    try
    {
      for (int i = 0; i < values.length; i++)
      {
        sqlQuery.setString(i+1, values[i]);
      }

      ResultSet result = sqlQuery.executeQuery();

      while (result.next())
      {
        // getInt returns 0 for SQL NULL, so a NULL value cannot be told apart from a real 0. This
        // suits numeric columns such as those of saLevelTagsStmt or saLabelTagsStmt.
        resultVector.addElement(new Integer(result.getInt(1)));
      }

      result.close();
    }
    finally
    {
      sqlQuery.close();
    }

    int[] ret = null;

    if (resultVector.size() > 0)
    {
      // The rows are boxed as Integer in the Vector, copied into an Integer array, then unboxed
      // one by one into the returned int array.
      Integer []values2 = new Integer[resultVector.size()];
      ret = new int[resultVector.size()];

      resultVector.copyInto(values2);

      for (int i = 0; i < values2.length; i++)
      {
        ret[i] = values2[i].intValue();
      }
    }

    return ret;
  }

  /**
   * Execute the passed sql statement with the bind values.
   * @param sqlStatement
   */
  public void executeStmtWithBinds(String sqlStatement, String []values)
    throws SQLException
  {
    // prepareCall handles the JDBC escape form "{call ...}" used by the procedure constants. Every
    // placeholder is bound as a string, so this suits calls whose parameters are all inputs, such
    // as dropPolicyStmt with {policyName}.
    CallableStatement sqlQuery =
      m_connection.prepareCall(sqlStatement);

    try
    {
      for (int i = 0; i < values.length; i++)
      {
        sqlQuery.setString(i+1, values[i]);
      }

      // Nothing is read back after execute. For a call that returns a value, use
      // isAuditLabelEnabled instead.
      sqlQuery.execute();
    }
    finally
    {
      sqlQuery.close();
    }
  }

  /**
   * Execute the passed sql statement.
   */
  public void executeSqlStmt(String stmt) throws SQLException
  {
    // No parameters are bound, so the text must be complete as passed in.
    PreparedStatement sqlStmt = m_connection.prepareStatement(stmt);

    try
    {
      sqlStmt.execute();
    }
    finally
    {
      sqlStmt.close();
    }
  }

  /**
   * Binds createLevelStmt in its parameter order: short name, numeric tag through setInt, long
   * name, description. The level helpers below follow the same pattern with their own constants.
   */
  public void createLevel(String shortN, int lvlTag, String longN,
                          String descrip) throws SQLException
  {
    CallableStatement level =
      m_connection.prepareCall(createLevelStmt);

    try
    {
      level.setString(1, shortN);
      level.setInt(2, lvlTag);
      level.setString(3, longN);
      level.setString(4, descrip);
      level.execute();
    }
    finally
    {
      level.close();
    }
  }

  /**
   * Same four bindings as createLevel, but run through alterLevelStmt.
   */
  public void alterLevel(String shortN, int lvlTag, String longN,
                          String descrip) throws SQLException
  {
    CallableStatement level =
      m_connection.prepareCall(alterLevelStmt);

    try
    {
      level.setString(1, shortN);
      level.setInt(2, lvlTag);
      level.setString(3, longN);
      level.setString(4, descrip);
      level.execute();
    }
    finally
    {
      level.close();
    }
  }

  /**
   * Same four-argument layout as createLevel, using the compartment tag and createCompStmt.
   */
  public void createComp(String shortN, int compTag, String longN,
                          String descrip) throws SQLException
  {
    CallableStatement level =
      m_connection.prepareCall(createCompStmt);

    try
    {
      level.setString(1, shortN);
      level.setInt(2, compTag);
      level.setString(3, longN);
      level.setString(4, descrip);
      level.execute();
    }
    finally
    {
      level.close();
    }
  }

  /**
   * Same layout as createComp, run through alterCompStmt.
   */
  public void alterComp(String shortN, int compTag, String longN,
                          String descrip) throws SQLException
  {
    CallableStatement level =
      m_connection.prepareCall(alterCompStmt);

    try
    {
      level.setString(1, shortN);
      level.setInt(2, compTag);
      level.setString(3, longN);
      level.setString(4, descrip);
      level.execute();
    }
    finally
    {
      level.close();
    }
  }

  /**
   * createGroupStmt takes five parameters. The parent group name is fourth and the description
   * fifth.
   */
  public void createGroup(String shortN, int groupTag, String longN,
                          String parentN, String descrip) throws SQLException
  {
    CallableStatement level =
      m_connection.prepareCall(createGroupStmt);

    try
    {
      level.setString(1, shortN);
      level.setInt(2, groupTag);
      level.setString(3, longN);
      level.setString(4, parentN);
      level.setString(5, descrip);
      level.execute();
    }
    finally
    {
      level.close();
    }
  }

  /**
   * alterGroupStmt has four placeholders here, and the fourth one receives parentN. No description
   * is passed.
   */
  public void alterGroup(String shortN, int groupTag, String longN,
                          String parentN) throws SQLException
  {
    CallableStatement level =
      m_connection.prepareCall(alterGroupStmt);

    try
    {
      level.setString(1, shortN);
      level.setInt(2, groupTag);
      level.setString(3, longN);
      level.setString(4, parentN);
      level.execute();
    }
    finally
    {
      level.close();
    }
  }

  /**
   * Binds the label short name, the numeric tag, then the label text into createLabelStmt.
   */
  public void createLabel(String labelShortName, int tag, String labelText)
    throws SQLException
  {
    CallableStatement level =
      m_connection.prepareCall(createLabelStmt);

    try
    {
      level.setString(1, labelShortName);
      level.setInt(2, tag);
      level.setString(3, labelText);
      level.execute();
    }
    finally
    {
      level.close();
    }
  }

  /**
   * Placeholder 1 is the function result of "{? = call ...}", and the label name goes in
   * placeholder 2. The return expression is evaluated before the finally block closes the
   * statement, so the value is read while it is still open.
   */
  public int isAuditLabelEnabled(String labelName) throws SQLException
  {
    CallableStatement level =
      m_connection.prepareCall(isAuditLabelEnabledStmt);

    try
    {
      // The out parameter must be registered before execute, or getInt afterwards has nothing to
      // read.
      level.registerOutParameter(1, Types.INTEGER);
      level.setString(2, labelName);
      level.execute();

      return level.getInt(1);
    }
    finally
    {
      level.close();
    }
  }

  /**
   * Creates the single instance lazily on the first call. Every field is static, so the state
   * belongs to the class rather than to the instance.
   */
  public static DbSessionManager getInstance()
  {
    if (m_session == null)
    {
      m_session = new DbSessionManager();
    }

    return m_session;
  }

  /**
   * Returns the stored array itself, so changes made by the caller are seen by later callers. It
   * is null until a connection method has run.
   */
  public String[] getDatabases()
  {
    return m_databases;
  }

  public String[] getUsers()
  {
    return m_users;
  }

  /**
   * Reports whether the LBACSYS account appears in all_users on the active connection. A
   * SQLException reads as false. A null m_connection throws NullPointerException from
   * prepareStatement, which the catch does not handle.
   */
  public boolean isSaInstalled()
  {
    Vector resultVector = new Vector();

    try
    {
      PreparedStatement sqlQuery =
        m_connection.prepareStatement(saInstalledStmt);

      try
      {
        ResultSet result = sqlQuery.executeQuery();

        while (result.next())
        {
          resultVector.addElement(result.getString(1));
        }

        result.close();
      }
      finally
      {
        sqlQuery.close();
      }
    }
    catch(SQLException e)
    {
    }

    if (resultVector.size() > 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Holds the result of the probes in the last establishConnection call. It is false until then.
   */
  public boolean isOIDEnabled()
  {
    return m_oidenabled;
  }

  private static String m_userName;
  private static String m_password;
  /**
   * This is the connection every helper uses. It is null until establishConnection or
   * setConnection assigns it.
   */
  private static Connection m_connection;
  /**
   * Maps a key to an open Connection. establishConnection uses the service value or the built
   * descriptor as the key, while establishConnections uses dbNames.
   */
  private static Hashtable m_hashtable = new Hashtable();
  private static String[] m_databases;
  private static String[] m_users;
  private static DbSessionManager m_session;
  private static boolean m_oidenabled;

  /**
   * Takes no binds, so it is run with executeQuery.
   */
  public static final String getPolicyStmt =
    "SELECT policy_name FROM all_sa_policies ORDER BY policy_name";

  /**
   * Takes one bind, the policy name, which suits executeQueryWithBinds with a one-element array.
   */
  public static final String policyColumnStmt =
    "SELECT column_name " +
    "FROM all_sa_policies WHERE policy_name = ?";

  public static final String policyOptionsStmt =
    "SELECT policy_options " +
    "FROM all_sa_policies WHERE policy_name = ?";

  public static final String policyStatusStmt =
    "SELECT status " +
    "FROM all_sa_policies WHERE policy_name = ?";

  /**
   * Called through executeStmtWithBinds with three string values. The procedure is qualified with
   * the lbacsys schema, while the sa_policy_admin calls further down are not.
   */
  public static final String createPolicyStmt =
    "{call lbacsys.sa_sysdba.create_policy(?, ?, ?)}";

  public static final String alterPolicyStmt =
    "{call lbacsys.sa_sysdba.alter_policy(?, ?)}";

  public static final String dropPolicyStmt =
    "{call lbacsys.sa_sysdba.drop_policy(?)}";

  public static final String enablePolicyStmt =
    "{call lbacsys.sa_sysdba.enable_policy(?)}";

  public static final String disablePolicyStmt =
    "{call lbacsys.sa_sysdba.disable_policy(?)}";

  public static final String getUserStmt =
    "SELECT user_name " +
    "FROM all_sa_users WHERE policy_name = ? " +
    "ORDER BY user_name";

  /**
   * In Oracle, unique(...) acts as DISTINCT, so each schema is listed once even when it has
   * several protected tables.
   */
  public static final String getSchemaTableStmt =
    "SELECT unique(schema_name) " +
    "FROM all_sa_table_policies WHERE policy_name = ? " +
    "ORDER BY schema_name";

  /**
   * Takes two binds in the order policy name, then schema name.
   */
  public static final String getTableStmt =
    "SELECT table_name " +
    "FROM all_sa_table_policies WHERE policy_name = ? AND " +
      "      schema_name = ? " +
    "ORDER BY table_name";

  public static final String getSchemaStmt =
    "SELECT schema_name " +
    "FROM all_sa_schema_policies WHERE policy_name = ? " +
    "ORDER BY schema_name";

  public static final String getSchemaPgStmt =
    "SELECT unique(schema_name) " +
    "FROM all_sa_programs WHERE policy_name = ? " +
    "ORDER BY schema_name";

  public static final String getPgStmt =
    "SELECT program_name " +
    "FROM all_sa_programs WHERE policy_name = ? AND " +
      "      schema_name = ? " +
    "ORDER BY program_name";

  public static final String schemaOptionsStmt =
    "SELECT schema_options " +
    "FROM all_sa_schema_policies WHERE policy_name = ? AND " +
      "      schema_name = ?";

  public static final String schemaStatusStmt =
    "SELECT status " +
    "FROM all_sa_schema_policies WHERE policy_name = ? AND " +
      "      schema_name = ?";

  public static final String applySchemaStmt =
    "{call sa_policy_admin.apply_schema_policy(?, ?, ?)}";

  public static final String alterSchemaStmt =
    "{call sa_policy_admin.alter_schema_policy(?, ?, ?)}";

  public static final String dropSchemaStmt =
    "{call sa_policy_admin.remove_schema_policy(?, ?)}";

  public static final String enableSchemaStmt =
    "{call sa_policy_admin.enable_schema_policy(?, ?)}";

  public static final String disableSchemaStmt =
    "{call sa_policy_admin.disable_schema_policy(?, ?)}";

  public static final String allUsersStmt =
    "SELECT username FROM all_users " +
    "ORDER by username";

  public static final String schemaFuncStmt =
    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
      "      object_type = 'FUNCTION' " +
    "ORDER BY object_name";

  public static final String schemaPackageStmt =
    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
      "      object_type = 'PACKAGE' " +
    "ORDER BY object_name";

  /**
   * Uses the same filter and ORDER BY as pgTypeStmt, so element i of one result lines up with
   * element i of the other as parallel arrays.
   */
  public static final String schemaPgStmt =
    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
      "      (object_type = 'PROCEDURE' OR " +
      "       object_type = 'PACKAGE' OR " +
      "       object_type = 'FUNCTION') " +
    "ORDER BY object_name";

  public static final String pgTypeStmt =
    "SELECT object_type FROM all_objects WHERE owner = ? AND " +
      "      (object_type = 'PROCEDURE' OR " +
      "       object_type = 'PACKAGE' OR " +
      "       object_type = 'FUNCTION') " +
    "ORDER BY object_name";

  public static final String schemaTableStmt =
    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
      "      object_type = 'TABLE' " +
    "ORDER BY object_name";

  /**
   * Uses the same filter and ordering as viewTableTypeStmt, so each table or view name pairs by
   * index with its type.
   */
  public static final String schemaViewTableStmt =
    "SELECT object_name FROM all_objects WHERE owner = ? AND " +
      "(object_type = 'TABLE' or object_type = 'VIEW') " +
    "ORDER BY object_name";

  public static final String viewTableTypeStmt =
    "SELECT object_type FROM all_objects WHERE owner = ? AND " +
      "(object_type = 'TABLE' or object_type = 'VIEW') " +
    "ORDER BY object_name";

  /**
   * This and the other table queries below take three binds: policy, schema, table.
   */
  public static final String tablePredicateStmt =
    "SELECT predicate " +
    "FROM all_sa_table_policies WHERE policy_name = ? AND " +
      "      schema_name = ? AND " +
      "      table_name = ?";

  public static final String labelFuncStmt =
    "SELECT function " +
    "FROM all_sa_table_policies WHERE policy_name = ? AND " +
      "      schema_name = ? AND " +
      "      table_name = ?";

  public static final String tableOptionsStmt =
    "SELECT table_options " +
    "FROM all_sa_table_policies WHERE policy_name = ? AND " +
      "      schema_name = ? AND " +
      "      table_name = ?";

  public static final String tableStatusStmt =
    "SELECT status " +
    "FROM all_sa_table_policies WHERE policy_name = ? AND " +
      "      schema_name = ? AND " +
      "      table_name = ?";

  /**
   * The four user-level queries take policy then user, and each returns one column of the same
   * all_sa_user_levels row.
   */
  public static final String userMaxLevelStmt =
    "SELECT max_level FROM all_sa_user_levels WHERE policy_name = ? AND " +
      "      user_name = ?";

  public static final String userMinLevelStmt =
    "SELECT min_level FROM all_sa_user_levels WHERE policy_name = ? AND " +
      "      user_name = ?";

  public static final String userDefLevelStmt =
    "SELECT def_level FROM all_sa_user_levels WHERE policy_name = ? AND " +
      "      user_name = ?";

  public static final String userRowLevelStmt =
    "SELECT row_level FROM all_sa_user_levels WHERE policy_name = ? AND " +
      "      user_name = ?";

  /**
   * A six-parameter procedure call that binds only strings through executeStmtWithBinds.
   */
  public static final String setUserLevelsStmt =
    "{call lbacsys.sa_user_admin.set_levels(?, ?, ?, ?, ?, ?)}";

  public static final String setUserCompsStmt =
    "{call lbacsys.sa_user_admin.set_compartments(?, ?, ?, ?, ?, ?)}";

  public static final String addUserCompsStmt =
    "{call lbacsys.sa_user_admin.add_compartments(?, ?, ?, ?, ?, ?)}";

  public static final String dropAllCompsStmt =
    "{call lbacsys.sa_user_admin.drop_all_compartments(?, ?)}";

  public static final String setUserGroupsStmt =
    "{call lbacsys.sa_user_admin.set_groups(?, ?, ?, ?, ?, ?)}";

  public static final String addUserGroupsStmt =
    "{call lbacsys.sa_user_admin.add_groups(?, ?, ?, ?, ?, ?)}";

  public static final String dropAllGroupsStmt =
    "{call lbacsys.sa_user_admin.drop_all_groups(?, ?)}";

  public static final String setUserPrivsStmt =
    "{call lbacsys.sa_user_admin.set_user_privs(?, ?, ?)}";

  /**
   * All four compartment queries filter and sort by comp in the same way, so their results are
   * parallel arrays per compartment. The group queries below do the same, sorted by grp.
   */
  public static final String userCompsStmt =
    "SELECT comp FROM all_sa_user_compartments WHERE policy_name = ? AND " +
      "      user_name = ? " +
    "ORDER BY comp";

  public static final String writeCompsStmt =
    "SELECT rw_access FROM all_sa_user_compartments WHERE policy_name = ? AND " +
      "      user_name = ? " +
    "ORDER BY comp";

  public static final String defCompsStmt =
    "SELECT def_comp FROM all_sa_user_compartments WHERE policy_name = ? AND " +
      "      user_name = ? " +
    "ORDER BY comp";

  public static final String rowCompsStmt =
    "SELECT row_comp FROM all_sa_user_compartments WHERE policy_name = ? AND " +
      "      user_name = ? " +
    "ORDER BY comp";

  public static final String userGroupsStmt =
    "SELECT grp FROM all_sa_user_groups WHERE policy_name = ? AND " +
      "      user_name = ? " +
    "ORDER BY grp";

  public static final String writeGroupsStmt =
    "SELECT rw_access FROM all_sa_user_groups WHERE policy_name = ? AND " +
      "      user_name = ? " +
    "ORDER BY grp";

  public static final String defGroupsStmt =
    "SELECT def_group FROM all_sa_user_groups WHERE policy_name = ? AND " +
      "      user_name = ? " +
    "ORDER BY grp";

  public static final String rowGroupsStmt =
    "SELECT row_group FROM all_sa_user_groups WHERE policy_name = ? AND " +
      "      user_name = ? " +
    "ORDER BY grp";

  public static final String convLevelStmt =
    "SELECT long_name FROM all_sa_levels WHERE policy_name = ? AND " +
      "      short_name = ?";

  public static final String convCompStmt =
    "SELECT long_name FROM all_sa_compartments WHERE policy_name = ? AND " +
      "      short_name = ?";

  public static final String convGroupStmt =
    "SELECT long_name FROM all_sa_groups WHERE policy_name = ? AND " +
      "      short_name = ?";

  public static final String userLabelsStmt =
    "SELECT user_labels FROM all_sa_users WHERE policy_name = ? AND " +
      "      user_name = ?";

  /**
   * The level name, long name and tag queries all sort by short_name, so index i describes the
   * same level in each. The compartment and group trios that follow use the same scheme.
   */
  public static final String saLevelsStmt =
    "SELECT short_name FROM all_sa_levels WHERE policy_name = ? " +
    "ORDER BY short_name";

  public static final String saLongLevelsStmt =
    "SELECT long_name FROM all_sa_levels WHERE policy_name = ? " +
    "ORDER BY short_name";

  public static final String saLevelTagsStmt =
    "SELECT level_num FROM all_sa_levels WHERE policy_name = ? " +
    "ORDER BY short_name";

  public static final String saCompsStmt =
    "SELECT short_name FROM all_sa_compartments WHERE policy_name = ? " +
    "ORDER BY short_name";

  public static final String saLongCompsStmt =
    "SELECT long_name FROM all_sa_compartments WHERE policy_name = ? " +
    "ORDER BY short_name";

  public static final String saCompTagsStmt =
    "SELECT comp_num FROM all_sa_compartments WHERE policy_name = ? " +
    "ORDER BY short_name";

  public static final String saGroupsStmt =
    "SELECT short_name FROM all_sa_groups WHERE policy_name = ? " +
    "ORDER BY short_name";

  public static final String saLongGroupsStmt =
    "SELECT long_name FROM all_sa_groups WHERE policy_name = ? " +
    "ORDER BY short_name";

  public static final String saGroupTagsStmt =
    "SELECT group_num FROM all_sa_groups WHERE policy_name = ? " +
    "ORDER BY short_name";

  /**
   * The label texts and the tags from saLabelTagsStmt share a filter and an ordering by label, so
   * they pair by index.
   */
  public static final String saLabelsStmt =
    "SELECT label FROM all_sa_labels WHERE policy_name = ? AND " +
      "      label_type = 'USER/DATA LABEL' " +
    "ORDER BY label";

  public static final String saLabelTagsStmt =
    "SELECT label_tag FROM all_sa_labels WHERE policy_name = ? AND " +
      "      label_type = 'USER/DATA LABEL' " +
    "ORDER BY label";

  /**
   * Sorted by short_name like saGroupsStmt, so each parent lines up with its group.
   */
  public static final String groupParentsStmt =
    "SELECT parent_name FROM all_sa_groups WHERE policy_name = ? " +
    "ORDER BY short_name";

  public static final String userPrivsStmt =
    "SELECT user_privileges FROM all_sa_users WHERE policy_name = ? AND " +
      "      user_name = ? " +
    "ORDER BY user_name";

  public static final String pgPrivsStmt =
    "SELECT prog_privileges FROM all_sa_programs WHERE policy_name = ? AND " +
      "      program_name = ? " +
    "ORDER BY program_name";

  public static final String pgLabelsStmt =
    "SELECT prog_labels FROM all_sa_programs WHERE policy_name = ? AND " +
      "      program_name = ? " +
    "ORDER BY program_name";

  public static final String applyTableStmt =
    "{call sa_policy_admin.apply_table_policy(?, ?, ?, ?, ?, ?)}";

  public static final String dropTableStmt =
    "{call sa_policy_admin.remove_table_policy(?, ?, ?)}";

  public static final String dropUserStmt =
    "{call sa_user_admin.drop_user_access(?, ?)}";

  /**
   * Calls the same set_prog_privs procedure as setPgPrivsStmt, but without the lbacsys prefix.
   */
  public static final String dropPgStmt =
    "{call sa_user_admin.set_prog_privs(?, ?, ?, ?)}";

  public static final String createLevelStmt =
    "{call sa_components.create_level(?, ?, ?, ?)}";

  public static final String alterLevelStmt =
    "{call sa_components.alter_level(?, ?, ?, ?)}";

  public static final String dropLevelStmt =
    "{call sa_components.drop_level(?, ?)}";

  public static final String createCompStmt =
    "{call sa_components.create_compartment(?, ?, ?, ?)}";

  public static final String alterCompStmt =
    "{call sa_components.alter_compartment(?, ?, ?, ?)}";

  public static final String dropCompStmt =
    "{call sa_components.drop_compartment(?, ?)}";

  public static final String createGroupStmt =
    "{call sa_components.create_group(?, ?, ?, ?, ?)}";

  public static final String alterGroupStmt =
    "{call sa_components.alter_group(?, ?, ?, ?)}";

  public static final String alterGroupParentStmt =
    "{call sa_components.alter_group_parent(?, ?, ?)}";

  public static final String dropGroupStmt =
    "{call sa_components.drop_group(?, ?)}";

  public static final String createLabelStmt =
    "{call sa_label_admin.create_label(?, ?, ?)}";

  public static final String alterLabelStmt =
    "{call sa_label_admin.alter_label(?, ?, ?)}";

  public static final String dropLabelStmt =
    "{call sa_label_admin.drop_label(?, ?)}";

  public static final String setPgPrivsStmt =
    "{call lbacsys.sa_user_admin.set_prog_privs(?, ?, ?, ?)}";

  /**
   * The audit option queries each read one column (APY, REM, SET_, PRV) for a policy and user,
   * taking two binds.
   */
  public static final String policyAuditApplyStmt =
    "SELECT APY FROM all_sa_audit_options WHERE policy_name = ? AND " +
      "      user_name = ?";

  public static final String policyAuditRemoveStmt =
    "SELECT REM FROM all_sa_audit_options WHERE policy_name = ? AND " +
      "      user_name = ?";

  public static final String policyAuditSetStmt =
    "SELECT SET_ FROM all_sa_audit_options WHERE policy_name = ? AND " +
      "      user_name = ?";

  public static final String policyAuditPrivStmt =
    "SELECT PRV FROM all_sa_audit_options WHERE policy_name = ? AND " +
      "      user_name = ?";

  public static final String auditStmt =
    "{call sa_audit_admin.audit(?, ?, ?, ?, ?)}";

  public static final String noAuditStmt =
    "{call sa_audit_admin.noaudit(?, ?, ?)}";

  public static final String enableAuditLabelStmt =
    "{call sa_audit_admin.audit_label(?)}";

  public static final String disableAuditLabelStmt =
    "{call sa_audit_admin.noaudit_label(?)}";

  /**
   * Run by isSaInstalled, where any returned row means true.
   */
  public static final String saInstalledStmt =
    "SELECT USERNAME FROM all_users where username = 'LBACSYS'";

  /**
   * The first OID probe in establishConnection. It returns a row only when the flag's value is
   * '1'.
   */
  public static final String oidEnabledStmt =
    "SELECT VALUE$ FROM LBACSYS.lbac$props where name = 'OID_STATUS_FLAG' AND VALUE$ = '1'";

  /**
   * The second OID probe, tried only when the first gives no rows.
   */
  public static final String oidEnabledStmt2 =
    "SELECT oid_enabled FROM dual WHERE oid_enabled = 1";

  public static final String getTableStatusStmt =
    "SELECT status " +
    "FROM all_sa_table_policies WHERE policy_name = ? AND " +
      "      schema_name = ? AND " +
      "      table_name = ?";

  public static final String enableTableStmt =
    "{call sa_policy_admin.enable_table_policy(?, ?, ?)}";

  public static final String disableTableStmt =
    "{call sa_policy_admin.disable_table_policy(?, ?, ?)}";

  /**
   * The leading ? is the function result, registered as an integer out parameter by
   * isAuditLabelEnabled.
   */
  public static final String isAuditLabelEnabledStmt =
    "{? = call sa_audit_admin.audit_label_enabled_sql(?)}";

  /**
   * The UNION ALL adds a literal SYS_DEFAULT row, so the list always includes it. ORDER BY sorts
   * the whole union.
   */
  public static final String fgacPolicyGroupStmt =
    "SELECT policy_group FROM sys.all_policy_groups UNION ALL " +
    "SELECT 'SYS_DEFAULT' from dual ORDER BY policy_group";

  /**
   * Returns three columns for executeQuery2. The NOT EXISTS branch adds a SYS_DEFAULT row only
   * when all_policies has no policy in that group, so SYS_DEFAULT appears at least once either
   * way.
   */
  public static final String fgacPolicyGroupWithObjectsStmt =
    "SELECT a.policy_group,a.object_owner,a.object_name FROM " +
    "sys.all_policy_groups a UNION ALL " +
    "(SELECT b.policy_group,b.object_owner,b.object_name FROM all_policies b " +
    "where b.policy_group = 'SYS_DEFAULT' UNION " +
    "SELECT 'SYS_DEFAULT','','' from dual where NOT EXISTS " +
    "(SELECT b.policy_group,b.object_owner,b.object_name FROM all_policies b " +
    "where b.policy_group = 'SYS_DEFAULT'))";

  public static final String fgacPolicyGroupSchemaStmt =
    "SELECT unique(object_owner) from all_policy_groups ORDER BY object_owner";

  public static final String fgacPolicyGroupObjectStmt =
    "SELECT object_name from all_policy_groups WHERE object_owner = ? AND " +
    "policy_group = ?";

  public static final String fgacPolicyGroupObjectTypeStmt =
    "SELECT a.object_type FROM all_objects a, all_policy_groups b " +
    "WHERE a.object_name = b.object_name AND b.object_owner = ? AND " +
    "b.policy_group = ?";

  public static final String fgacPolicyStmt =
    "SELECT policy_name FROM all_policies WHERE policy_group = ? AND " +
    "object_owner = ? AND object_name = ? ORDER BY policy_name";

  public static final String fgacObjectSchemaNameStmt =
    "SELECT unique(object_owner) FROM all_policies WHERE policy_group = ? AND " +
    "policy_name = ? ORDER BY object_owner";

  public static final String fgacObjectNameStmt =
    "SELECT object_name FROM all_policies WHERE policy_group = ? AND " +
    "policy_name = ? AND object_owner = ? ORDER BY object_name";

  /**
   * This and the following all_policies lookups take four binds: group, policy, owner, object.
   */
  public static final String fgacPolicyEnableStmt =
    "SELECT enable FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND " +
    "object_name = ?";

  public static final String fgacPolicyFunctionSchemaStmt =
    "SELECT pf_owner FROM all_policies WHERE policy_group = ? AND " +
    "policy_name = ? AND object_owner = ? AND object_name = ?";

  public static final String fgacPolicyFunctionPackageStmt =
    "SELECT package FROM all_policies WHERE policy_group = ? AND " +
    "policy_name = ? AND object_owner = ? AND object_name = ?";

  public static final String fgacPolicyFunctionStmt =
    "SELECT function FROM all_policies WHERE policy_group = ? AND " +
    "policy_name = ? AND object_owner = ? AND object_name = ?";

  public static final String fgacPolicyInsertStmt =
    "SELECT ins FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND " +
    "object_name = ?";

  public static final String fgacPolicyUpdateStmt =
    "SELECT upd FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND " +
    "object_name = ?";

  public static final String fgacPolicyDeleteStmt =
    "SELECT del FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND " +
    "object_name = ?";

  public static final String fgacPolicySelectStmt =
    "SELECT sel FROM all_policies WHERE policy_group = ? AND policy_name = ? AND object_owner = ? AND " +
    "object_name = ?";

  public static final String fgacPolicyCheckStmt =
    "SELECT chk_option FROM all_policies WHERE policy_group = ? AND policy_name = ? AND " +
    "object_owner = ? AND object_name = ?";

  public static final String fgacObjectGroupSchemaNameStmt =
    "SELECT object_owner FROM sys.all_policy_groups WHERE policy_group = ?";

  public static final String fgacObjectGroupNameStmt =
    "SELECT object_name FROM sys.all_policy_groups WHERE policy_group = ?";

  public static final String fgacContextNamespaceStmt =
    "SELECT namespace FROM dba_context ORDER BY namespace";

  public static final String fgacContextPackageSchemaStmt =
    "SELECT schema FROM dba_context WHERE namespace = ?";

  public static final String fgacContextPackageNameStmt =
    "SELECT package FROM dba_context WHERE namespace = ?";

  public static final String fgacContextTypeStmt =
    "SELECT type FROM dba_context WHERE namespace = ?";

  /**
   * Lists each namespace once, and the attribute, schema and object queries below narrow it step
   * by step with more binds.
   */
  public static final String fgacDrvcontextNamespaceStmt =
    "SELECT unique(namespace) FROM sys.all_policy_contexts ORDER BY namespace";

  public static final String fgacDrvcontextAttrStmt =
    "SELECT unique(attribute) FROM sys.all_policy_contexts WHERE namespace = ? ORDER BY attribute";

  public static final String fgacDrvcontextSchemaStmt =
    "SELECT unique(object_owner) FROM sys.all_policy_contexts WHERE namespace = ? AND attribute = ? ORDER BY object_owner";

  public static final String fgacDrvcontextObjectStmt =
    "SELECT object_name FROM sys.all_policy_contexts WHERE namespace = ? AND attribute = ? AND object_owner = ?";

  public static final String fgacAddContextStmt =
    "{call dbms_rls.add_policy_context(?, ?, ?, ?)}";

  public static final String fgacDropPolicyContextStmt =
    "{call dbms_rls.drop_policy_context(?, ?, ?, ?)}";

  public static final String fgacCreatePolicyGroupStmt =
    "{call dbms_rls.create_policy_group(?, ?, ?)}";

  public static final String fgacDropPolicyGroupStmt =
    "{call dbms_rls.delete_policy_group(?, ?, ?)}";

  /**
   * The true/false flag is fixed in the SQL text, so a caller binds four strings and chooses
   * enable or disable by picking this constant or fgacDisablePolicyStmt.
   */
  public static final String fgacEnablePolicyStmt =
    "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, true)}";

  public static final String fgacDisablePolicyStmt =
    "{call dbms_rls.enable_grouped_policy(?, ?, ?, ?, false)}";

  /**
   * Seven strings are bound. The two literals are fixed per constant: the first matches
   * Update/NoUpdate in the constant's name and the second matches Enable/Disable, so choosing one
   * of the four variants sets both flags.
   */
  public static final String fgacAddPolicyUpdateEnableStmt =
    "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, true)}";

  public static final String fgacAddPolicyNoUpdateEnableStmt =
    "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, true)}";

  public static final String fgacAddPolicyUpdateDisableStmt =
    "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, true, false)}";

  public static final String fgacAddPolicyNoUpdateDisableStmt =
    "{call dbms_rls.add_grouped_policy(?, ?, ?, ?, ?, ?, ?, false, false)}";

  /**
   * Takes four string binds, run through executeStmtWithBinds.
   */
  public static final String fgacDropPolicyStmt =
    "{call dbms_rls.drop_grouped_policy(?, ?, ?, ?)}";
}
