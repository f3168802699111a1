// Stand-in for the workbench runtime library xpcrto (native, not available): its Java half, over JDBC.
package xpcrto;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.vdkb.utilities.sqlexec.VdkbXPException;

/**
 * Stand-in for the workbench runtime library xpcrto (a native C library that is not available):
 * the Java half of it. The native library of this folder (xpcrto.c, built into libxpcrto.so) gives
 * each native method of oracle.sysman.vdkb.utilities.sqlexec.VdkbSqlExec a body that calls the
 * static method of the same name here.
 *
 * It keeps one connection to the repository and one to the target, opened from "user/password"
 * or "user/password@database" strings through the oracle.jdbc driver, runs statements with the
 * input arguments bound by position, and stores the columns of a fetched row into the output
 * arguments, each converted to the type its slot was declared with. Failures become
 * VdkbXPException with the database's message.
 */
public final class XpcrtoRuntime
{
  // type codes of VdkbSqlExecArg
  private static final int BOOLEAN = 1;
  private static final int BYTE    = 2;
  private static final int CHAR    = 3;
  private static final int SHORT   = 4;
  private static final int INT     = 5;
  private static final int LONG    = 6;
  private static final int FLOAT   = 7;
  private static final int DOUBLE  = 8;
  private static final int STRING  = 9;
  private static final int RAW     = 10;

  private static Connection s_repository;
  private static Connection s_target;
  private static final Map<Integer, ResultSet> s_streams = new HashMap<Integer, ResultSet>();
  private static int s_nextStream = 1;

  private XpcrtoRuntime()
  {
  }

  public static synchronized void initWorkbench() throws VdkbXPException
  {
    try
    {
      Class.forName("oracle.jdbc.OracleDriver");
    }
    catch (ClassNotFoundException e)
    {
      throw failure("the oracle.jdbc driver is not on the class path");
    }
  }

  public static synchronized void XPconnect(String credentials, int options, boolean isRepos)
    throws VdkbXPException
  {
    String logon = (credentials.indexOf('@') < 0) ? credentials + "@" : credentials;
    try
    {
      Connection connection = DriverManager.getConnection("jdbc:oracle:oci8:" + logon);
      connection.setAutoCommit(false);
      XPdisconnect(isRepos);
      if (isRepos)
        s_repository = connection;
      else
        s_target = connection;
    }
    catch (SQLException e)
    {
      throw failure(e.getMessage());
    }
  }

  public static synchronized void XPdisconnect(boolean isRepos) throws VdkbXPException
  {
    Connection connection = isRepos ? s_repository : s_target;
    if (isRepos)
      s_repository = null;
    else
      s_target = null;
    if (connection == null)
      return;
    try
    {
      connection.close();
    }
    catch (SQLException e)
    {
      throw failure(e.getMessage());
    }
  }

  /**
   * Runs the statement; a query stores its first row into the output arguments. Returns whether
   * the statement gave a row or changed one.
   */
  public static synchronized boolean XPexecute(String statement, Object[] inArgs, Object[] outArgs,
                                               boolean isRepos)
    throws VdkbXPException
  {
    Connection connection = connection(isRepos);
    try
    {
      String verb = statement.trim().toLowerCase();
      if (verb.equals("commit"))
      {
        connection.commit();
        return true;
      }
      if (verb.equals("rollback"))
      {
        connection.rollback();
        return true;
      }
      PreparedStatement ps = prepare(connection, statement, inArgs);
      try
      {
        if (!ps.execute())
          return ps.getUpdateCount() > 0;
        ResultSet rs = ps.getResultSet();
        boolean row = rs.next();
        if (row)
          storeRow(rs, outArgs);
        return row;
      }
      finally
      {
        ps.close();
      }
    }
    catch (SQLException e)
    {
      throw failure(e.getMessage());
    }
  }

  public static synchronized int XPopenStream(String statement, Object[] inArgs, Object[] outArgs,
                                              boolean isRepos)
    throws VdkbXPException
  {
    Connection connection = connection(isRepos);
    try
    {
      ResultSet rs = prepare(connection, statement, inArgs).executeQuery();
      int id = s_nextStream++;
      s_streams.put(Integer.valueOf(id), rs);
      return id;
    }
    catch (SQLException e)
    {
      throw failure(e.getMessage());
    }
  }

  /**
   * Fetches the next row of the stream into the output arguments; false at the end.
   */
  public static synchronized boolean XPfetchStream(int streamId, Object[] inArgs, Object[] outArgs)
    throws VdkbXPException
  {
    ResultSet rs = s_streams.get(Integer.valueOf(streamId));
    if (rs == null)
      throw failure("stream " + streamId + " is not open");
    try
    {
      if (!rs.next())
        return false;
      storeRow(rs, outArgs);
      return true;
    }
    catch (SQLException e)
    {
      throw failure(e.getMessage());
    }
  }

  public static synchronized void XPcloseStream(int streamId) throws VdkbXPException
  {
    ResultSet rs = s_streams.remove(Integer.valueOf(streamId));
    if (rs == null)
      return;
    try
    {
      rs.getStatement().close();
    }
    catch (SQLException e)
    {
      throw failure(e.getMessage());
    }
  }

  private static Connection connection(boolean isRepos) throws VdkbXPException
  {
    Connection connection = isRepos ? s_repository : s_target;
    if (connection == null)
      throw failure(isRepos ? "not connected to the repository" : "not connected to the target");
    return connection;
  }

  private static PreparedStatement prepare(Connection connection, String statement, Object[] inArgs)
    throws SQLException, VdkbXPException
  {
    PreparedStatement ps = connection.prepareStatement(statement);
    int count = (inArgs == null) ? 0 : inArgs.length;
    for (int i = 0; i < count; i++)
    {
      Object value = field(inArgs[i], "m_value");
      int type = ((Integer)field(inArgs[i], "m_type")).intValue();
      if (value == null)
        ps.setNull(i + 1, (type == RAW) ? Types.VARBINARY : Types.VARCHAR);
      else if (value instanceof Character)
        ps.setString(i + 1, value.toString());
      else
        ps.setObject(i + 1, value);
    }
    return ps;
  }

  /**
   * Stores column i + 1 of the current row into output argument i, as the type of the argument.
   */
  private static void storeRow(ResultSet rs, Object[] outArgs)
    throws SQLException, VdkbXPException
  {
    int count = (outArgs == null) ? 0 : Math.min(outArgs.length, rs.getMetaData().getColumnCount());
    for (int i = 0; i < count; i++)
    {
      int column = i + 1;
      Object value;
      switch (((Integer)field(outArgs[i], "m_type")).intValue())
      {
        case BOOLEAN: value = Boolean.valueOf(rs.getBoolean(column)); break;
        case BYTE:    value = Byte.valueOf(rs.getByte(column)); break;
        case SHORT:   value = Short.valueOf(rs.getShort(column)); break;
        case INT:     value = Integer.valueOf(rs.getInt(column)); break;
        case LONG:    value = Long.valueOf(rs.getLong(column)); break;
        case FLOAT:   value = Float.valueOf(rs.getFloat(column)); break;
        case DOUBLE:  value = Double.valueOf(rs.getDouble(column)); break;
        case CHAR:
          String s = rs.getString(column);
          value = (s == null || s.length() == 0) ? null : Character.valueOf(s.charAt(0));
          break;
        case RAW:     value = rs.getBytes(column); break;
        default:      value = rs.getString(column); break;
      }
      setField(outArgs[i], "m_value", rs.wasNull() ? null : value);
    }
  }

  private static Object field(Object arg, String name) throws VdkbXPException
  {
    try
    {
      return slot(arg, name).get(arg);
    }
    catch (IllegalAccessException e)
    {
      throw failure(e.toString());
    }
  }

  private static void setField(Object arg, String name, Object value) throws VdkbXPException
  {
    try
    {
      slot(arg, name).set(arg, value);
    }
    catch (IllegalAccessException e)
    {
      throw failure(e.toString());
    }
  }

  /**
   * The value and type code of an argument are private to VdkbSqlExecArg; the library reads and
   * writes them directly, as native code does.
   */
  private static Field slot(Object arg, String name) throws VdkbXPException
  {
    try
    {
      Field f = arg.getClass().getDeclaredField(name);
      f.setAccessible(true);
      return f;
    }
    catch (NoSuchFieldException e)
    {
      throw failure(e.toString());
    }
  }

  /**
   * The library reports its failures as VdkbXPException with a message.
   */
  private static VdkbXPException failure(String message)
  {
    return new VdkbXPException(message);
  }
}
