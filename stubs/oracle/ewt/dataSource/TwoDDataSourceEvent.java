// Stands in for the outside oracle.ewt toolkit: rows, columns or cells of a table that changed.
package oracle.ewt.dataSource;

import oracle.ewt.event.EwtEvent;

public class TwoDDataSourceEvent extends EwtEvent
{
  public static final int COLUMNS_ADDED = 2001;
  public static final int COLUMNS_REMOVED = 2002;
  public static final int INVALIDATE_COLUMNS = 2003;
  public static final int ROWS_ADDED = 2004;
  public static final int ROWS_REMOVED = 2005;
  public static final int INVALIDATE_ROWS = 2006;
  public static final int INVALIDATE_CELLS = 2007;

  /** An event about rows (ids 2004 to 2006) or columns (2001 to 2003). */
  public TwoDDataSourceEvent(Object source, int id, int start, int count)
  {
    this(source, id, (id <= INVALIDATE_COLUMNS) ? start : 0, (id <= INVALIDATE_COLUMNS) ? count : 0,
         (id <= INVALIDATE_COLUMNS) ? 0 : start, (id <= INVALIDATE_COLUMNS) ? 0 : count);
  }

  public TwoDDataSourceEvent(Object source, int id, int columnStart, int columnCount,
                             int rowStart, int rowCount)
  {
    super(source, id);
    m_columnStart = columnStart;
    m_columnCount = columnCount;
    m_rowStart = rowStart;
    m_rowCount = rowCount;
  }

  public TwoDDataSource getTwoDDataSource()
  {
    return (TwoDDataSource)getSource();
  }

  public int getColumnStartIndex()
  {
    return m_columnStart;
  }

  public int getColumnCount()
  {
    return m_columnCount;
  }

  public int getRowStartIndex()
  {
    return m_rowStart;
  }

  public int getRowCount()
  {
    return m_rowCount;
  }

  /** Hands the event to the listener method for its id. */
  public void dispatch(TwoDDataSourceListener l)
  {
    switch (getID())
    {
      case COLUMNS_ADDED: l.columnsAdded(this); break;
      case COLUMNS_REMOVED: l.columnsRemoved(this); break;
      case INVALIDATE_COLUMNS: l.invalidateColumns(this); break;
      case ROWS_ADDED: l.rowsAdded(this); break;
      case ROWS_REMOVED: l.rowsRemoved(this); break;
      case INVALIDATE_ROWS: l.invalidateRows(this); break;
      default: l.invalidateCells(this); break;
    }
  }

  private final int m_columnStart;
  private final int m_columnCount;
  private final int m_rowStart;
  private final int m_rowCount;
}
