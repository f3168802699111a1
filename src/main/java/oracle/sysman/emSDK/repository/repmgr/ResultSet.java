/*
 * Wraps a result set of the repository session and turns its failures into this package's
 * SQLException or LostConnectionException, each carrying the reason text. Only next and close can
 * report a lost connection; the getters for typed columns report only database errors. The
 * constructor is package-private, so instances come from this package, such as from
 * JavaActionBase.executeQuery, which wraps the session's result.
 */
package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;

/**
 * ResultSet - the rows of a query of a repository action; columns count from 1.
 */
public class ResultSet
{
  private VdbResultSet m_rs;

  /**
   * Package-private, so callers outside this package get a ResultSet only from a repository
   * action's query and never wrap a session result set themselves.
   */
  ResultSet(VdbResultSet rs)
  {
    m_rs = rs;
  }

  public boolean next()
    throws SQLException, LostConnectionException
  {
    try
    {
      return m_rs.next();
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new LostConnectionException(e);
    }
  }

  public int getInt(int column)
    throws SQLException
  {
    try
    {
      return m_rs.getInt(column);
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
  }

  public long getLong(int column)
    throws SQLException
  {
    try
    {
      return m_rs.getLong(column);
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
  }

  public String getString(int column)
    throws SQLException
  {
    try
    {
      return m_rs.getString(column);
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
  }

  /**
   * Hands back the session's value as a java.sql.Date. Statement.bindParameter(Date) goes the
   * other way and binds such a value as a Timestamp.
   */
  public java.sql.Date getDate(int column)
    throws SQLException
  {
    try
    {
      return m_rs.getDate(column);
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
  }

  public byte[] getBytes(int column)
    throws SQLException
  {
    try
    {
      return m_rs.getBytes(column);
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
  }

  /**
   * Unlike the getters, closing can also report a lost connection, which reaches the caller as a
   * LostConnectionException.
   */
  public void close()
    throws SQLException, LostConnectionException
  {
    try
    {
      m_rs.close();
    }
    catch (VdbSQLException e)
    {
      throw new SQLException(e);
    }
    catch (VdbLostConnectionException e)
    {
      throw new LostConnectionException(e);
    }
  }
}
