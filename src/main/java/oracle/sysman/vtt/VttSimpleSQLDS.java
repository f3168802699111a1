/*
 * Keeps a query's result as a table of strings that getRows fills on first use; setQuery and
 * refresh drop it, and every count and cell goes through getRows, so the first read after either
 * runs the query again.
 */
package oracle.sysman.vtt;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The rows of a query on a database session, read when first asked for and again on refresh. A
 * query that fails leaves no rows; its error is traced.
 */
public class VttSimpleSQLDS extends VttRefreshableTwoDDataSource
{
  private VdbIDLSession m_session;
  private String m_query;
  private String[][] m_rows;

  public VttSimpleSQLDS(VdbIDLSession session)
  {
    m_session = session;
  }

  public void setQuery(String query)
  {
    m_query = query;
    m_rows = null;
  }

  public void refresh()
  {
    // The old count is taken before the rows are dropped; with 3 old rows and 5 new ones,
    // listeners hear 2005 for rows 0 to 2, then 2004 for rows 0 to 4.
    int oldCount = (m_rows == null) ? 0 : m_rows.length;
    m_rows = null;
    if (oldCount > 0)
      fireDataSourceEvent(2005, 0, oldCount);
    int count = getRowCount();
    if (count > 0)
      fireDataSourceEvent(2004, 0, count);
  }

  private String[][] getRows()
  {
    if (m_rows == null)
    {
      // Set before the query runs, so a failure leaves zero rows and is not retried until setQuery
      // or refresh.
      m_rows = new String[0][];
      if (m_session != null && m_query != null)
      {
        try
        {
          m_rows = m_session.executeQuery(m_query);
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out("VttSimpleSQLDS: " + e.reason);
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out("VttSimpleSQLDS: " + e.reason);
        }
      }
    }
    return m_rows;
  }

  public int getRowCount()
  {
    return getRows().length;
  }

  public int getColumnCount()
  {
    String[][] rows = getRows();
    // The width comes from the first row; with no rows it is zero.
    return (rows.length == 0) ? 0 : rows[0].length;
  }

  public Object getData(int column, int row)
  {
    return getRows()[row][column];
  }
}
