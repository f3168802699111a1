// Stand-in for the database maker's JDBC driver: wraps H2's connections, statements and results.
package oracle.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.tools.SimpleResultSet;

import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.STRUCT;

/**
 * Hands each call on to the H2 object it wraps. Statements and result sets it returns are wrapped
 * in turn, a statement's text goes to H2 through OracleRewriter (a call of DBMS_DRS to the standby
 * broker, DataGuardBroker), the changes it runs are kept in the redo log (OracleLogMiner), large
 * objects, arrays and row values come back
 * as oracle.sql values, oracle.sql values passed in go to H2 as their JDBC values, and H2's errors
 * that the code looks for come back as the server's. A BLOB that a SELECT ... FOR UPDATE gives is
 * its row's locator: what is written through it is written to the row, in the transaction.
 */
final class OracleProxy implements InvocationHandler
{
  /** The driver's getters and the JDBC getters that fetch their values. */
  private static final Map<String, String> JDBC_NAMES = new HashMap<String, String>();

  static
  {
    JDBC_NAMES.put("getCLOB", "getClob");
    JDBC_NAMES.put("getBLOB", "getBlob");
    JDBC_NAMES.put("getARRAY", "getArray");
    JDBC_NAMES.put("getNUMBER", "getBigDecimal");
  }

  /** The methods that take a statement's text first, which goes to H2 rewritten (OracleRewriter). */
  private static final Set<String> SQL_METHODS = new HashSet<String>(Arrays.asList(
    "prepareStatement", "prepareCall", "nativeSQL", "execute", "executeQuery", "executeUpdate",
    "executeLargeUpdate", "addBatch"));

  /** The methods that run a statement, whose changes the redo log keeps (OracleLogMiner). */
  private static final Set<String> EXECUTE_METHODS = new HashSet<String>(Arrays.asList(
    "execute", "executeUpdate", "executeLargeUpdate"));

  /** A query that selects rows for update: its tables, and the condition after them. */
  private static final Pattern FOR_UPDATE =
    Pattern.compile("(?is)\\s*SELECT\\s.*?\\sFROM\\s(.+?)(\\sWHERE\\s.*?)?\\sFOR\\s+UPDATE\\b.*");

  private final Object m_target;
  private final Object m_parent;
  /** The text of the statement, or of the query of the result set (as H2 runs it). */
  private final String m_sql;
  /** The text of a prepared statement as the caller gave it. */
  private String m_text;

  private OracleProxy(Object target, Object parent, String sql)
  {
    m_target = target;
    m_parent = parent;
    m_sql = sql;
  }

  static OracleConnection wrap(Connection connection)
  {
    return (OracleConnection)proxy(connection, null, oracle.jdbc.driver.OracleConnection.class, null);
  }

  private static Object proxy(Object target, Object parent, Class<?> type, String sql)
  {
    return Proxy.newProxyInstance(OracleProxy.class.getClassLoader(), new Class<?>[] {type},
                                  new OracleProxy(target, parent, sql));
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    String name = method.getName();
    if (method.getDeclaringClass() == Object.class)
    {
      if (name.equals("equals"))
        return proxy == args[0];
      if (name.equals("hashCode"))
        return System.identityHashCode(proxy);
      return m_target.toString();
    }
    if (name.equals("unwrap") && ((Class<?>)args[0]).isInstance(proxy))
      return proxy;
    if (name.equals("getConnection") && m_target instanceof Statement
        || name.equals("getStatement") && m_target instanceof ResultSet)
      return m_parent;
    if (name.equals("prepareCall") && DataGuardBroker.isCall((String)args[0]))
      return DataGuardBroker.prepareCall((Connection)proxy, (String)args[0]);
    String sql = m_sql;
    String text = m_text;
    if (args != null && args.length > 0 && args[0] instanceof String && SQL_METHODS.contains(name))
    {
      text = (String)args[0];
      sql = OracleRewriter.toH2(text);
      args[0] = sql;
    }
    if (args != null)
      for (int i = 0; i < args.length; i++)
        if (args[i] instanceof Datum)
          args[i] = ((Datum)args[i]).toJdbc();
    Method target = method;
    if (!method.getDeclaringClass().isInstance(m_target))
      target = m_target.getClass().getMethod(JDBC_NAMES.get(name), method.getParameterTypes());
    Object result;
    try
    {
      result = target.invoke(m_target, args);
    }
    catch (InvocationTargetException e)
    {
      Throwable cause = e.getCause();
      // A statement that is no query, given to executeQuery, runs as the server's driver runs it
      // and gives no rows (H2 refuses it, error 90002, before running it).
      if (name.equals("executeQuery") && cause instanceof SQLException
          && ((SQLException)cause).getErrorCode() == 90002)
        try
        {
          m_target.getClass().getMethod("execute", method.getParameterTypes()).invoke(m_target, args);
          OracleLogMiner.record((Statement)m_target, text, Boolean.FALSE);
          return wrap(new SimpleResultSet(), proxy, null);
        }
        catch (InvocationTargetException f)
        {
          cause = f.getCause();
        }
      if (cause instanceof SQLException)
        throw translate((SQLException)cause);
      throw cause;
    }
    if (m_target instanceof Statement && EXECUTE_METHODS.contains(name))
      OracleLogMiner.record((Statement)m_target, text, result);
    if (result instanceof BigDecimal && name.equals("getNUMBER"))
      return new NUMBER((BigDecimal)result);
    if (result instanceof String && name.equals("getString") && m_target instanceof ResultSet
        && (((String)result).indexOf('E') >= 0
            || ((String)result).indexOf('.') >= 0 && ((String)result).endsWith("0")))
    {
      // A NUMBER column reads back as its digits, as the server gives them (H2 writes 10 as 1E+1);
      // only a text with an exponent or trailing fraction zeros can differ, so only that is read again.
      Object value = (args[0] instanceof Integer) ? ((ResultSet)m_target).getObject((Integer)args[0])
                                                  : ((ResultSet)m_target).getObject((String)args[0]);
      if (value instanceof BigDecimal)
        return ((BigDecimal)value).stripTrailingZeros().toPlainString();
    }
    Matcher forUpdate;
    if (result instanceof Blob && m_target instanceof ResultSet && m_sql != null
        && (forUpdate = FOR_UPDATE.matcher(m_sql)).matches())
    {
      ResultSet rows = (ResultSet)m_target;
      String column = (args[0] instanceof Integer) ? rows.getMetaData().getColumnName((Integer)args[0])
                                                   : (String)args[0];
      return new BLOB((Blob)result, rows.getStatement().getConnection(), "UPDATE " + forUpdate.group(1)
                      + " SET " + column + " = ?" + (forUpdate.group(2) == null ? "" : forUpdate.group(2)));
    }
    // A row value (an object type's value, such as a geometry) comes back as a STRUCT.
    if (result instanceof ResultSet && name.equals("getObject"))
      return element(result);
    Object wrapped = wrap(result, proxy, sql);
    if (wrapped instanceof Statement)
      ((OracleProxy)Proxy.getInvocationHandler(wrapped)).m_text = text;
    return wrapped;
  }

  private static Object wrap(Object result, Object parent, String sql) throws SQLException
  {
    if (result instanceof CallableStatement)
      return proxy(result, parent, OracleCallableStatement.class, sql);
    if (result instanceof PreparedStatement)
      return proxy(result, parent, PreparedStatement.class, sql);
    if (result instanceof Statement)
      return proxy(result, parent, Statement.class, sql);
    if (result instanceof ResultSet)
      return proxy(result, parent, OracleResultSet.class, sql);
    if (result instanceof Clob)
      return new CLOB((Clob)result);
    if (result instanceof Blob)
      return new BLOB((Blob)result);
    if (result instanceof java.sql.Array)
    {
      java.sql.Array array = (java.sql.Array)result;
      Object[] elements = (Object[])array.getArray();
      for (int i = 0; i < elements.length; i++)
        elements[i] = element(elements[i]);
      return new ARRAY(array.getBaseTypeName(), elements);
    }
    return result;
  }

  /** An array element: a row value becomes a STRUCT of its attributes. */
  private static Object element(Object value) throws SQLException
  {
    if (value instanceof ResultSet)
    {
      ResultSet row = (ResultSet)value;
      if (!row.next())
        return null;
      Object[] attributes = new Object[row.getMetaData().getColumnCount()];
      for (int i = 0; i < attributes.length; i++)
        attributes[i] = element(row.getObject(i + 1));
      return new STRUCT("ROW", attributes);
    }
    return wrap(value, null, null);
  }

  /** The server's error for an H2 error the code looks for by number; others as they are. */
  static SQLException translate(SQLException e)
  {
    // The server's own error, raised by a function of the stand-in that H2 ran, is given as it is.
    for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause())
      if (cause instanceof SQLException && String.valueOf(cause.getMessage()).startsWith("ORA-"))
        return (SQLException)cause;
    SQLException oracle;
    switch (e.getErrorCode())
    {
      case 28000:
        oracle = error(1017, "invalid username/password; logon denied", e.getSQLState());
        break;
      case 42102:
      case 42103:
      case 42104:
        oracle = error(942, "table or view does not exist", e.getSQLState());
        break;
      case 42101:
        oracle = error(955, "name is already used by an existing object", e.getSQLState());
        break;
      case 23505:
        oracle = error(1, "unique constraint violated", e.getSQLState());
        break;
      case 23502:
        oracle = error(1400, "cannot insert NULL", e.getSQLState());
        break;
      case 42122:
        oracle = error(904, "invalid column name", e.getSQLState());
        break;
      case 90096:
      case 90040:
        oracle = error(1031, "insufficient privileges", e.getSQLState());
        break;
      default:
        return e;
    }
    oracle.initCause(e);
    return oracle;
  }

  static SQLException error(int code, String text, String state)
  {
    return new SQLException(String.format("ORA-%05d: %s", code, text), state, code);
  }
}
