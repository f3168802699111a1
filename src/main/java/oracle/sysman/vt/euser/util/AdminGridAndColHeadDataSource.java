package oracle.sysman.vt.euser.util;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/**
 * The base of the grid data sources of the enterprise user tools: the rows and the column
 * headers in one source. A subclass changes its rows, then tells the grid with addRows,
 * removeRows or updateRows.
 */
public abstract class AdminGridAndColHeadDataSource extends VtxGridAndColHeadDataSource
{
  public AdminGridAndColHeadDataSource(OneDDataSource rowHeader)
  {
    super(rowHeader);
  }

  /**
   * Tells the grid that count rows were added at start.
   */
  public void addRows(int start, int count)
  {
    fireRows(TwoDDataSourceEvent.ROWS_ADDED, start, count);
  }

  /**
   * Tells the grid that the count rows at start were removed.
   */
  public void removeRows(int start, int count)
  {
    fireRows(TwoDDataSourceEvent.ROWS_REMOVED, start, count);
  }

  /**
   * Tells the grid that the count rows at start changed.
   */
  protected void updateRows(int start, int count)
  {
    fireRows(TwoDDataSourceEvent.INVALIDATE_ROWS, start, count);
  }

  private void fireRows(int id, int start, int count)
  {
    Vector listeners = getGridListeners();
    if (listeners == null)
      return;
    TwoDDataSourceEvent event = new TwoDDataSourceEvent(this, id, start, count);
    Object[] copy = listeners.toArray();
    for (int i = 0; i < copy.length; i++)
    {
      TwoDDataSourceListener l = (TwoDDataSourceListener)copy[i];
      if (id == TwoDDataSourceEvent.ROWS_ADDED)
        l.rowsAdded(event);
      else if (id == TwoDDataSourceEvent.ROWS_REMOVED)
        l.rowsRemoved(event);
      else
        l.invalidateRows(event);
    }
  }
}
