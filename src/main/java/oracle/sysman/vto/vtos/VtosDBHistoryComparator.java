package oracle.sysman.vto.vtos;

import oracle.bali.share.sort.Comparator;

/**
 * Orders the statements of a session's history (VtosDBHistoryElement) by one column of the
 * history dialog: their index, their SQL text (ignoring case), the time they took, or the number
 * of rows they touched.
 */
public class VtosDBHistoryComparator implements Comparator
{
  private int m_column;

  /**
   * @param column VtosShowHistoryDialog.INDEX_COL, SQL_COL, TIME_COL or NUM_ROWS_COL
   */
  public VtosDBHistoryComparator(int column)
  {
    m_column = column;
  }

  public int compare(Object o1, Object o2)
  {
    VtosDBHistoryElement a = (VtosDBHistoryElement) o1;
    VtosDBHistoryElement b = (VtosDBHistoryElement) o2;
    switch (m_column)
    {
      case VtosShowHistoryDialog.SQL_COL:
        String sqlA = (a.getSql() == null) ? "" : a.getSql();
        String sqlB = (b.getSql() == null) ? "" : b.getSql();
        return sqlA.compareToIgnoreCase(sqlB);
      case VtosShowHistoryDialog.TIME_COL:
        return Double.compare(a.getTime(), b.getTime());
      case VtosShowHistoryDialog.NUM_ROWS_COL:
        return compareInts(a.getNumRows(), b.getNumRows());
      default:
        return compareInts(a.getIndex(), b.getIndex());
    }
  }

  private static int compareInts(int a, int b)
  {
    return (a < b) ? -1 : ((a == b) ? 0 : 1);
  }
}
