package oracle.sysman.emSDK.client.dataComponent.dataSource;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.SortableTwoDDataSource;

/**
 * DataSource - rows of strings under named columns, for a multi column widget: the data a
 * grid shows and, as a one dimensional source, the column names its header shows (a spread
 * table can take the one source for both).
 */
public class DataSource extends SortableTwoDDataSource implements OneDDataSource
{
  private ArrayOneDDataSource m_columnNames;

  /**
   * An empty source, of no columns and no rows.
   */
  public DataSource()
  {
    this(null, null);
  }

  /**
   * @param columnNames the names of the columns
   * @param rows the rows, each a string for every column
   */
  public DataSource(String[] columnNames, String[][] rows)
  {
    super((columnNames == null) ? 0 : columnNames.length, 0);
    m_columnNames = new ArrayOneDDataSource((columnNames == null) ? new Object[0] : columnNames);
    setRows(rows);
  }

  private void setRows(String[][] rows)
  {
    if (rows == null)
      return;
    for (int i = 0; i < rows.length; i++)
      addData(rows[i]);
  }

  /**
   * Returns the names of the columns, for the header of the grid.
   */
  public OneDDataSource getColumnHeaderDataSource()
  {
    return m_columnNames;
  }

  public String getColumnName(int column)
  {
    return (String)m_columnNames.getData(column);
  }

  /**
   * Adds the row at the end.
   */
  public void addData(String[] row)
  {
    addDataAt(row, getRowCount());
  }

  /**
   * Inserts the row at the index. Its cells are stored as they are: a subclass's setData (the
   * data browser's, which records a user's edits) is not called for them.
   */
  public void addDataAt(String[] row, int index)
  {
    addRows(index, 1);
    for (int c = 0; c < getColumnCount() && row != null && c < row.length; c++)
      super.setData(c, index, row[c]);
  }

  /**
   * Sets the value of a cell. It is stored as it is: a subclass's setData (the data browser's,
   * which records a user's edit and then calls this) is not called again.
   */
  public void updateData(int column, int row, Object value)
  {
    super.setData(column, row, value);
  }

  /**
   * Returns the number of columns (the items of the column header).
   */
  public int getItemCount()
  {
    return m_columnNames.getItemCount();
  }

  /**
   * Returns the name of the column at the index.
   */
  public Object getData(int column)
  {
    return m_columnNames.getData(column);
  }

  /**
   * Renames the column at the index.
   */
  public void setData(int column, Object name)
  {
    m_columnNames.setData(column, name);
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    m_columnNames.addDataSourceListener(listener);
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    m_columnNames.removeDataSourceListener(listener);
  }

  public void removeDataAt(int row)
  {
    removeRows(row, 1);
  }

  /**
   * Replaces the columns and rows. The columns kept are renamed in place, so the header's items
   * keep their sizes as the grid's columns keep their widths; a set of no rows (a view clearing
   * its rows) keeps the columns past those it names, and the grid their widths and hidden state.
   */
  public void replaceDataSet(String[] columnNames, String[][] rows)
  {
    if (getRowCount() > 0)
      removeRows(0, getRowCount());
    int given = (columnNames == null) ? 0 : columnNames.length;
    int columns = (rows == null || rows.length == 0) ? Math.max(given, getColumnCount()) : given;
    if (getColumnCount() > columns)
      removeColumns(columns, getColumnCount() - columns);
    else if (getColumnCount() < columns)
      addColumns(getColumnCount(), columns - getColumnCount());
    int names = m_columnNames.getItemCount();
    if (names > columns)
      m_columnNames.removeItems(columns, names - columns);
    for (int c = 0; c < Math.min(names, given); c++)
      m_columnNames.setData(c, columnNames[c]);
    if (columns > names)
      m_columnNames.addItems(names, java.util.Arrays.copyOfRange(columnNames, names, columns));
    setRows(rows);
  }
}
