// Stands in for the outside oracle.ewt toolkit: a table of cells that sorts its rows by a column.
package oracle.ewt.dataSource;

import java.util.Collections;
import java.util.HashMap;

import oracle.bali.share.sort.Comparator;

public class SortableTwoDDataSource extends ArrayTwoDDataSource implements Sortable
{
  public SortableTwoDDataSource(int columns, int rows)
  {
    super(columns, rows);
  }

  public void setColumnComparator(int column, Comparator comparator)
  {
    m_comparators.put(Integer.valueOf(column), comparator);
  }

  /** The comparator of the columns that have none of their own. */
  public void setDefaultComparator(Comparator comparator)
  {
    m_defaultComparator = comparator;
  }

  public Comparator getColumnComparator(int column)
  {
    Comparator c = m_comparators.get(Integer.valueOf(column));
    return (c != null) ? c : m_defaultComparator;
  }

  /**
   * Sorts the rows by the column: with its comparator if it has one, else comparable values by
   * their order and others by their strings; empty cells come first.
   */
  public void sort(int column, boolean ascending)
  {
    Comparator c = getColumnComparator(column);
    java.util.Comparator<Object[]> order = (a, b) ->
    {
      Object x = a[column], y = b[column];
      if (c != null)
        return c.compare(x, y);
      if (x == null || y == null)
        return (x == null) ? ((y == null) ? 0 : -1) : 1;
      if (x instanceof Comparable && x.getClass() == y.getClass())
        return ((Comparable)x).compareTo(y);
      return x.toString().compareToIgnoreCase(y.toString());
    };
    Collections.sort(rows(), ascending ? order : order.reversed());
    if (getRowCount() > 0)
      fireDataSourceEvent(TwoDDataSourceEvent.INVALIDATE_ROWS, 0, getRowCount());
  }

  private Comparator m_defaultComparator;
  private final HashMap<Integer, Comparator> m_comparators = new HashMap<Integer, Comparator>();
}
