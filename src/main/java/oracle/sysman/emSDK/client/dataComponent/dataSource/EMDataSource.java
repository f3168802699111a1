package oracle.sysman.emSDK.client.dataComponent.dataSource;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * EMDataSource - the rows a query of a managed database returns, or rows given; the query can
 * be run again to refresh them. A failed query leaves no rows and its error string.
 */
public class EMDataSource extends DataSource
{
  /** The text that ends a value cut to the width of its column. */
  public static String outputTruncationString = "...";

  private String m_sql;
  private VdbIDLSession m_session;
  private VdbCachedResultSet m_resultSet;
  private String m_errorString = "";
  private int m_estimatedRowCount = -1;
  private boolean m_useTimestampFormat = false;

  public EMDataSource(String[] columnNames, String[][] rows)
  {
    super(columnNames, rows);
  }

  /**
   * Rows of the result set.
   */
  public EMDataSource(VdbCachedResultSet resultSet)
  {
    super(new String[0], null);
    replaceDataSet(resultSet);
  }

  /**
   * Rows the query returns in the session.
   */
  public EMDataSource(String sql, VdbIDLSession session)
  {
    super(new String[0], null);
    m_sql = sql;
    m_session = session;
    refreshData();
  }

  /**
   * Returns the session the query runs in, or null.
   */
  public VdbIDLSession getSession()
  {
    return m_session;
  }

  /**
   * Replaces the query and runs it: a subclass that adds columns to the query it was made with
   * sets the query after its construction ran the first.
   */
  public void setSqlText(String sql)
  {
    m_sql = sql;
    refreshData();
  }

  public void setEstimatedRowCount(int count)
  {
    m_estimatedRowCount = count;
  }

  /**
   * Shows dates with their time.
   */
  public void setUseTimestampFormat(boolean useTimestampFormat)
  {
    m_useTimestampFormat = useTimestampFormat;
  }

  /**
   * Returns why the last query failed, or an empty string (the console's detail view alerts a
   * text that is not empty).
   */
  public String getErrorString()
  {
    return m_errorString;
  }

  /**
   * Runs the query again.
   */
  public void refreshData()
  {
    if (m_sql == null || m_session == null)
      return;
    try
    {
      m_errorString = "";
      replaceDataSet(m_session.executeCachedQuery(m_sql));
    }
    catch (VdbSQLException e)
    {
      m_errorString = e.reason;
      clearData();
    }
    catch (VdbLostConnectionException e)
    {
      m_errorString = e.reason;
      clearData();
    }
  }

  /**
   * Takes the columns and rows of the result set.
   */
  public void replaceDataSet(VdbCachedResultSet resultSet)
  {
    resultSetReleased();
    m_resultSet = resultSet;
    if (resultSet == null)
    {
      clearData();
      return;
    }
    replaceDataSet(resultSet.getColumnHeaders(), resultSet.getRows(0, resultSet.getNumRows()));
  }

  public VdbCachedResultSet getCachedResultSet()
  {
    return m_resultSet;
  }

  public VdbCachedResultSet getVdbCachedResultSet()
  {
    return m_resultSet;
  }

  /**
   * Drops the rows.
   */
  public void clearData()
  {
    if (getRowCount() > 0)
      removeRows(0, getRowCount());
  }

  /**
   * Releases the result set on the server.
   */
  public void resultSetReleased()
  {
    if (m_resultSet != null)
    {
      try
      {
        m_resultSet.release();
      }
      catch (RuntimeException e)
      {
        // the server already dropped it
      }
      m_resultSet = null;
    }
  }

  public void doCleanup()
  {
    resultSetReleased();
  }
}
