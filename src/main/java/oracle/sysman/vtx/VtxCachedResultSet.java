package oracle.sysman.vtx;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

/**
 * VtxCachedResultSet - a client's copy of the rows of a query kept by the
 * server (a VdbCachedResultSet): the rows are fetched in blocks when it is
 * made, and release() frees the server's copy.
 */
public class VtxCachedResultSet
{
  private static final int BLOCK = 200;

  private VdbCachedResultSet m_remote;
  private String[][] m_rows;
  private String[] m_headers;
  private Object m_client = null;

  public VtxCachedResultSet(VdbCachedResultSet remote, VxxoEMORB orb)
  {
    this(remote, true);
  }

  public VtxCachedResultSet(VdbCachedResultSet remote, boolean fetchAll)
  {
    m_remote = remote;
    int n = remote.getNumRows();
    m_rows = new String[n][];
    for (int start = 0; start < n; start += BLOCK)
    {
      String[][] block = remote.getRows(start, Math.min(BLOCK, n - start));
      System.arraycopy(block, 0, m_rows, start, block.length);
    }
    m_headers = remote.getColumnHeaders();
  }

  /**
   * Records the data source that shows the rows.
   */
  public void set1DClient(Object client)
  {
    m_client = client;
  }

  /**
   * Returns once every row has been fetched (they are fetched when the set
   * is made).
   */
  public void waitFetchFinish()
  {
  }

  public int getNumRows()
  {
    return m_rows.length;
  }

  public int getNumColumns()
  {
    return m_headers.length;
  }

  public String getItem(int row, int column)
  {
    return m_rows[row][column];
  }

  /**
   * Frees the rows kept by the server.
   */
  public void release()
  {
    if (m_remote != null)
    {
      m_remote.release();
      m_remote = null;
    }
  }
}
