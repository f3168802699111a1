/*
 * Wraps a JDBC result set so that each failure is rethrown as a VdbSQLException carrying the query
 * text. next and close go through rowsError, which turns a lost connection into
 * VdbLostConnectionException; the getters report every failure as VdbSQLException. When the
 * session asked for the timestamp format, getString gives DATE and TIMESTAMP columns as
 * Timestamp.toString text instead of the driver's own string.
 */
package oracle.sysman.vdb;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * VdbResultSet - the rows of a query run by a session. next() moves to the
 * next row; the getters read its columns, counted from 1. A getBoolean reads
 * a number as true when it is not 0, and the text "Y" or "TRUE" as true.
 */
public class VdbResultSet
{
  private ResultSet m_rs;
  private String m_sql;
  /**
   * Set from the statement that made the rows; only getString reads it.
   */
  private boolean m_useTimestampFormat;

  VdbResultSet(ResultSet rs, String sql, boolean useTimestampFormat)
  {
    m_rs = rs;
    m_sql = sql;
    m_useTimestampFormat = useTimestampFormat;
  }

  /**
   * Returns false once the rows are used up; a connection error while fetching becomes
   * VdbLostConnectionException.
   */
  public boolean next() throws VdbSQLException, VdbLostConnectionException
  {
    try
    {
      return m_rs.next();
    }
    catch (SQLException e)
    {
      throw rowsError(e);
    }
  }

  /**
   * Tells whether the last column read was SQL NULL, so call it right after a getter such as
   * getInt, which gives 0 for NULL.
   */
  public boolean wasNull() throws VdbSQLException
  {
    try
    {
      return m_rs.wasNull();
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  /**
   * Returns the index of the named column, counted from 1.
   */
  public int findColumn(String name) throws VdbSQLException
  {
    try
    {
      return m_rs.findColumn(name);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public int getNumColumns() throws VdbSQLException
  {
    try
    {
      return m_rs.getMetaData().getColumnCount();
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public void close() throws VdbSQLException, VdbLostConnectionException
  {
    try
    {
      m_rs.close();
    }
    catch (SQLException e)
    {
      throw rowsError(e);
    }
  }

  public String getString(int column) throws VdbSQLException
  {
    try
    {
      // The column's metadata is checked on each call. In the timestamp form, a DATE of noon on
      // the first of March 2004 gives 2004-03-01 12:00:00.0, and a NULL stays null.
      return (m_useTimestampFormat && isDateColumn(column)) ? timestampText(column) : m_rs.getString(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public int getInt(int column) throws VdbSQLException
  {
    try
    {
      return m_rs.getInt(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public long getLong(int column) throws VdbSQLException
  {
    try
    {
      return m_rs.getLong(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public short getShort(int column) throws VdbSQLException
  {
    try
    {
      return m_rs.getShort(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public double getDouble(int column) throws VdbSQLException
  {
    try
    {
      return m_rs.getDouble(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public float getFloat(int column) throws VdbSQLException
  {
    try
    {
      return m_rs.getFloat(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public boolean getBoolean(int column) throws VdbSQLException
  {
    try
    {
      // Worked cases: null gives false; " 1 " trims to 1, so true; "0.0" parses to 0, so false;
      // "y" and "True" are not numbers but match case-insensitively, so true; "N" or "yes" give
      // false.
      String value = m_rs.getString(column);
      if (value == null)
        return false;
      value = value.trim();
      try
      {
        return Double.parseDouble(value) != 0;
      }
      catch (NumberFormatException e)
      {
        return value.equalsIgnoreCase("Y") || value.equalsIgnoreCase("TRUE");
      }
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public byte[] getBytes(int column) throws VdbSQLException
  {
    try
    {
      return m_rs.getBytes(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public java.sql.Timestamp getTimestamp(int column) throws VdbSQLException
  {
    try
    {
      return m_rs.getTimestamp(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public java.sql.Date getDate(int column) throws VdbSQLException
  {
    try
    {
      return m_rs.getDate(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public Object getObject(int column) throws VdbSQLException
  {
    try
    {
      return m_rs.getObject(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public CLOB getClob(int column) throws VdbSQLException
  {
    try
    {
      // Goes through the standard getClob and converts the value with toCLOB, so it takes any Clob
      // the driver gives.
      return toCLOB(m_rs.getClob(column));
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public CLOB getCLOB(int column) throws VdbSQLException
  {
    try
    {
      // Casts to the Oracle result set, so a result set from another driver fails here with
      // ClassCastException, not with VdbSQLException.
      return ((OracleResultSet)m_rs).getCLOB(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  public BLOB getBLOB(int column) throws VdbSQLException
  {
    try
    {
      return ((OracleResultSet)m_rs).getBLOB(column);
    }
    catch (SQLException e)
    {
      throw VdbSession.sqlException(e, m_sql);
    }
  }

  static CLOB toCLOB(java.sql.Clob c)
  {
    // Null and an Oracle CLOB pass through unchanged; any other Clob is wrapped in a new CLOB.
    return (c == null || c instanceof CLOB) ? (CLOB)c : new CLOB(c);
  }

  static BLOB toBLOB(java.sql.Blob b)
  {
    return (b == null || b instanceof BLOB) ? (BLOB)b : new BLOB(b);
  }

  /**
   * DATE and TIMESTAMP are the only types that take the timestamp form; the type is read from the
   * metadata each time.
   */
  private boolean isDateColumn(int column) throws SQLException
  {
    int type = m_rs.getMetaData().getColumnType(column);
    return type == Types.DATE || type == Types.TIMESTAMP;
  }

  private String timestampText(int column) throws SQLException
  {
    java.sql.Timestamp ts = m_rs.getTimestamp(column);
    return (ts == null) ? null : ts.toString();
  }

  /**
   * Returns the error of reading the rows, or throws VdbLostConnectionException
   * when the connection is gone.
   */
  private VdbSQLException rowsError(SQLException e) throws VdbLostConnectionException
  {
    // Uses the same test as VdbSession; the message falls back to the exception's text when it has
    // none.
    if (VdbSession.isConnectionError(e))
      throw new VdbLostConnectionException(e.getMessage() == null ? e.toString() : e.getMessage(), e.getErrorCode());
    return VdbSession.sqlException(e, m_sql);
  }
}
