package oracle.sysman.vdb;

/**
 * The rows of a query as strings, in the form the IDL operations return
 * (a VdbStringResultSet sequence); rows and columns are counted from 0.
 */
public class VdbStringResultSet
{
  private String[][] m_rows;

  public VdbStringResultSet(String[][] rows)
  {
    m_rows = (rows == null) ? new String[0][] : rows;
  }

  /**
   * Reads the rows left in a result set, a null value as an empty string,
   * and closes it.
   */
  public VdbStringResultSet(VdbResultSet rs) throws VdbSQLException, VdbLostConnectionException
  {
    java.util.Vector rows = new java.util.Vector();
    try
    {
      int columns = rs.getNumColumns();
      while (rs.next())
      {
        String[] row = new String[columns];
        for (int c = 0; c < columns; c++)
        {
          String v = rs.getString(c + 1);
          row[c] = (v == null) ? "" : v;
        }
        rows.addElement(row);
      }
    }
    finally
    {
      rs.close();
    }
    m_rows = new String[rows.size()][];
    rows.copyInto(m_rows);
  }

  public int getNumRows()
  {
    return m_rows.length;
  }

  /**
   * Returns the number of columns of the first row, 0 when there is no row.
   */
  public int getNumColumns()
  {
    return (m_rows.length == 0) ? 0 : m_rows[0].length;
  }

  public String getItem(int row, int column)
  {
    return m_rows[row][column];
  }
}
