package oracle.sysman.vdb;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

/**
 * VdbCache - the rows of a query kept by the process that ran it, behind a
 * VdbCachedResultSet; clients read them in ranges and release them when
 * done. A null value is kept as an empty string.
 */
public class VdbCache implements VdbCachedResultSetOperations
{
  private String[] m_headers;
  private String[] m_typeNames;
  private boolean[] m_notNull;
  private Vector m_rows = new Vector();
  private int m_maxRowFetch = 0;
  private _tie_VdbCachedResultSet m_tie = null;

  /**
   * Reads the rows of a result set from row start, at most count of them
   * (all when count is negative), and closes it.
   */
  public VdbCache(ResultSet rs, int start, int count) throws SQLException
  {
    try
    {
      ResultSetMetaData md = rs.getMetaData();
      int n = md.getColumnCount();
      m_headers = new String[n];
      m_typeNames = new String[n];
      m_notNull = new boolean[n];
      for (int c = 0; c < n; c++)
      {
        m_headers[c] = md.getColumnLabel(c + 1);
        m_typeNames[c] = md.getColumnTypeName(c + 1);
        m_notNull[c] = md.isNullable(c + 1) == ResultSetMetaData.columnNoNulls;
      }
      int index = 0;
      while ((count < 0 || m_rows.size() < count) && rs.next())
      {
        if (index++ < start)
          continue;
        String[] row = new String[n];
        for (int c = 0; c < n; c++)
        {
          String v = rs.getString(c + 1);
          row[c] = (v == null) ? "" : v;
        }
        m_rows.addElement(row);
      }
    }
    finally
    {
      rs.close();
    }
  }

  /**
   * Keeps a rows cache made of the given rows and headers.
   */
  public VdbCache(String[] headers, String[][] rows)
  {
    m_headers = headers;
    m_typeNames = new String[headers.length];
    m_notNull = new boolean[headers.length];
    for (int c = 0; c < headers.length; c++)
      m_typeNames[c] = "VARCHAR2";
    for (int r = 0; r < rows.length; r++)
      m_rows.addElement(rows[r]);
  }

  void setTie(_tie_VdbCachedResultSet tie)
  {
    m_tie = tie;
  }

  public synchronized int getNumRows()
  {
    return m_rows.size();
  }

  public synchronized String[][] getRows(int start, int count)
  {
    int from = Math.max(0, start);
    if (m_maxRowFetch > 0)
      count = Math.min(count, m_maxRowFetch);
    int to = (int)Math.min(m_rows.size(), (long)from + Math.max(0, count));
    String[][] rows = new String[Math.max(0, to - from)][];
    for (int i = from; i < to; i++)
      rows[i - from] = (String[])m_rows.elementAt(i);
    return rows;
  }

  /**
   * Returns the number of rows fetched: all the rows of the query, read when
   * the cache was made.
   */
  public synchronized int getElementCount()
  {
    return m_rows.size();
  }

  public int getNumColumns()
  {
    return m_headers.length;
  }

  public String getColumnLabel(int column)
  {
    return m_headers[column];
  }

  public boolean isFinished()
  {
    return true;
  }

  public synchronized void setMaxRowFetch(int max)
  {
    m_maxRowFetch = max;
  }

  public String[] getColumnHeaders()
  {
    return m_headers;
  }

  public String getColumnTypeName(int column)
  {
    return m_typeNames[column];
  }

  public boolean columnIsNotNull(int column)
  {
    return m_notNull[column];
  }

  /**
   * Drops the rows and disconnects the object from the ORB.
   */
  public synchronized void release()
  {
    m_rows.removeAllElements();
    if (m_tie != null)
    {
      try
      {
        m_tie._orb().disconnect(m_tie);
      }
      catch (Exception e)
      {
      }
      m_tie = null;
    }
  }

  /**
   * Makes the cache's CORBA object, connected to the given ORB when there is
   * one.
   */
  public VdbCachedResultSet getTieObject(org.omg.CORBA.ORB orb)
  {
    if (m_tie == null)
    {
      m_tie = new _tie_VdbCachedResultSet(this);
      if (orb != null)
        orb.connect(m_tie);
    }
    return m_tie;
  }
}
