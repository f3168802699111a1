// Stands in for the outside oracle.ewt toolkit: a table of cells held in arrays.
package oracle.ewt.dataSource;

import java.util.ArrayList;

public class ArrayTwoDDataSource extends AbstractTwoDDataSource
{
  public ArrayTwoDDataSource(int columns, int rows)
  {
    m_columns = columns;
    for (int i = 0; i < rows; i++)
      m_rows.add(new Object[columns]);
  }

  public int getColumnCount()
  {
    return m_columns;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getData(int column, int row)
  {
    return m_rows.get(row)[column];
  }

  public void setData(int column, int row, Object data)
  {
    m_rows.get(row)[column] = data;
    fireDataSourceEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, column, 1, row, 1);
  }

  /** Inserts count empty rows at row. */
  public void addRows(int row, int count)
  {
    for (int i = 0; i < count; i++)
      m_rows.add(row, new Object[m_columns]);
    if (count > 0)
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, row, count);
  }

  /**
   * Removes count rows at row, leaving the source count rows shorter: a negative count lengthens it
   * by empty rows at its end (the cube wizard's dimension page keeps one row of its empty join key
   * table with removeRows(1, getRowCount() - 1)).
   */
  public void removeRows(int row, int count)
  {
    if (count < 0)
      addRows(m_rows.size(), -count);
    if (count <= 0)
      return;
    m_rows.subList(row, row + count).clear();
    fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, row, count);
  }

  /** Inserts count empty columns at column. */
  public void addColumns(int column, int count)
  {
    for (int r = 0; r < m_rows.size(); r++)
    {
      Object[] old = m_rows.get(r), row = new Object[m_columns + count];
      System.arraycopy(old, 0, row, 0, column);
      System.arraycopy(old, column, row, column + count, m_columns - column);
      m_rows.set(r, row);
    }
    m_columns += count;
    if (count > 0)
      fireDataSourceEvent(TwoDDataSourceEvent.COLUMNS_ADDED, column, count);
  }

  public void removeColumns(int column, int count)
  {
    for (int r = 0; r < m_rows.size(); r++)
    {
      Object[] old = m_rows.get(r), row = new Object[m_columns - count];
      System.arraycopy(old, 0, row, 0, column);
      System.arraycopy(old, column + count, row, column, m_columns - column - count);
      m_rows.set(r, row);
    }
    m_columns -= count;
    if (count > 0)
      fireDataSourceEvent(TwoDDataSourceEvent.COLUMNS_REMOVED, column, count);
  }

  /** The rows in their order; subclasses reorder them. */
  ArrayList<Object[]> rows()
  {
    return m_rows;
  }

  private int m_columns;
  private final ArrayList<Object[]> m_rows = new ArrayList<Object[]>();
}
