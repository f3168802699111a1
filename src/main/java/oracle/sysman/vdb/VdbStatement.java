package oracle.sysman.vdb;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

import oracle.sql.BLOB;
import oracle.sql.CLOB;

/**
 * VdbStatement - a statement of a session, with the values bound to its
 * placeholders in the order bindParameter is called. It is run by the
 * session or transaction that created it (executeQuery, executeDML...) and
 * closed with close().
 */
public class VdbStatement
{
  protected VdbSession m_session;
  protected String m_sql;
  protected Vector m_binds = new Vector();
  protected PreparedStatement m_stmt = null;
  protected boolean m_useTimestampFormat = false;
  protected int m_batchSize = 0;

  /** Stands for a null value of the given java.sql.Types type. */
  static final class Null
  {
    final int m_type;
    Null(int type)
    {
      m_type = type;
    }
  }

  VdbStatement(VdbSession session, String sql)
  {
    m_session = session;
    m_sql = sql;
  }

  public String getSQL()
  {
    return m_sql;
  }

  public void bindParameter(String value)
  {
    m_binds.addElement(value == null ? (Object)new Null(Types.VARCHAR) : value);
  }

  public void bindParameter(int value)
  {
    m_binds.addElement(new Integer(value));
  }

  public void bindParameter(long value)
  {
    m_binds.addElement(new Long(value));
  }

  public void bindParameter(double value)
  {
    m_binds.addElement(new Double(value));
  }

  /**
   * A boolean is bound as the number 1 or 0.
   */
  public void bindParameter(boolean value)
  {
    m_binds.addElement(new Integer(value ? 1 : 0));
  }

  public void bindParameter(byte[] value)
  {
    m_binds.addElement(value == null ? (Object)new Null(Types.VARBINARY) : value);
  }

  public void bindParameter(Timestamp value)
  {
    m_binds.addElement(value == null ? (Object)new Null(Types.TIMESTAMP) : value);
  }

  /**
   * Binds a large object of the database, as read from a result or an
   * output parameter.
   */
  public void bindParameter(CLOB value)
  {
    m_binds.addElement(value == null ? (Object)new Null(Types.CLOB) : value.toJdbc());
  }

  public void bindParameter(BLOB value)
  {
    m_binds.addElement(value == null ? (Object)new Null(Types.BLOB) : value.toJdbc());
  }

  /**
   * Forgets the bound values, so the statement can be run again with others.
   */
  public void clearParameters()
  {
    m_binds.removeAllElements();
  }

  /**
   * When set, dates are read with their time of day (getString gives the
   * timestamp text).
   */
  public void setUseTimestampFormat(boolean use)
  {
    m_useTimestampFormat = use;
  }

  /**
   * Sets the number of rows fetched at a time.
   */
  public void setBatchSize(int rows)
  {
    m_batchSize = rows;
  }

  public void close() throws VdbSQLException, VdbLostConnectionException
  {
    if (m_stmt == null)
      return;
    try
    {
      m_stmt.close();
    }
    catch (SQLException e)
    {
      throw m_session.error(e, m_sql);
    }
    finally
    {
      m_stmt = null;
    }
  }

  /**
   * Prepares the statement on the connection (once) and binds the values.
   */
  PreparedStatement prepare(Connection conn) throws SQLException
  {
    if (m_stmt == null || m_stmt.getConnection() != conn)
    {
      m_stmt = createJdbcStatement(conn);
      if (m_batchSize > 0)
        m_stmt.setFetchSize(m_batchSize);
    }
    else
      m_stmt.clearParameters();
    bind(m_stmt);
    return m_stmt;
  }

  PreparedStatement createJdbcStatement(Connection conn) throws SQLException
  {
    return conn.prepareStatement(m_sql);
  }

  void bind(PreparedStatement stmt) throws SQLException
  {
    for (int i = 0; i < m_binds.size(); i++)
    {
      Object v = m_binds.elementAt(i);
      if (v instanceof Null)
        stmt.setNull(i + 1, ((Null)v).m_type);
      else
        stmt.setObject(i + 1, v);
    }
  }
}
