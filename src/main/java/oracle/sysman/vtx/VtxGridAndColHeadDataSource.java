package oracle.sysman.vtx;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;

/**
 * VtxGridAndColHeadDataSource - the data of a spread table and its column
 * headers in one source: subclasses give the rows (getRowCount, getData
 * (column, row)) and the header names (getItemCount, getData(column)); the
 * row header is the source given to the constructor, whose blank items follow
 * the rows added and removed.
 */
public abstract class VtxGridAndColHeadDataSource implements TwoDDataSource, OneDDataSource
{
  private OneDDataSource m_rowHeader;
  private int m_columnCount = 0;
  private Vector m_gridListeners = new Vector();
  private Vector m_headerListeners = new Vector();
  private boolean m_headerArray;

  public VtxGridAndColHeadDataSource(OneDDataSource rowHeader)
  {
    m_rowHeader = rowHeader;
  }

  public OneDDataSource getRowHeaderDataSource()
  {
    return m_rowHeader;
  }

  public void setColumnCount(int count)
  {
    m_columnCount = count;
  }

  public int getColumnCount()
  {
    return m_columnCount;
  }

  public int getItemCount()
  {
    return getColumnCount();
  }

  public abstract int getRowCount();

  public abstract Object getData(int column, int row);

  public void setData(int column, int row, Object data)
  {
  }

  public abstract Object getData(int column);

  public void setData(int column, Object data)
  {
  }

  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    m_gridListeners.addElement(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    m_gridListeners.removeElement(listener);
  }

  /**
   * Makes the names of the column headers, which a subclass holds: called once, when the source is
   * first shown as a header (after the subclass is made).
   */
  protected void createHeaderArray()
  {
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
    if (!m_headerArray)
    {
      m_headerArray = true;
      createHeaderArray();
    }
    m_headerListeners.addElement(listener);
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
    m_headerListeners.removeElement(listener);
  }

  /**
   * Tells the grid that count rows were added at start (the subclass holds
   * them already); a row header of blank items gets as many.
   */
  public void addRows(int start, int count)
  {
    if (m_rowHeader instanceof NullOneDDataSource)
      ((NullOneDDataSource)m_rowHeader).addItems(Math.min(start, m_rowHeader.getItemCount()), count);
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_ADDED, start, count));
  }

  /**
   * Tells the grid that count rows at start were removed, and a row header of
   * blank items that it has them no more.
   */
  public void removeRows(int start, int count)
  {
    int n = Math.min(count, m_rowHeader == null ? 0 : m_rowHeader.getItemCount() - start);
    if (m_rowHeader instanceof NullOneDDataSource && n > 0)
      ((NullOneDDataSource)m_rowHeader).removeItems(start, n);
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.ROWS_REMOVED, start, count));
  }

  /**
   * Tells the grid to show count rows from start again.
   */
  public void invalidateRows(int start, int count)
  {
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.INVALIDATE_ROWS, start, count));
  }

  /**
   * Tells the grid to show one cell again.
   */
  public void invalidateCell(int column, int row)
  {
    fire(new TwoDDataSourceEvent(this, TwoDDataSourceEvent.INVALIDATE_CELLS, column, 1, row, 1));
  }

  private void fire(TwoDDataSourceEvent event)
  {
    Vector listeners = (Vector)m_gridListeners.clone();
    for (int i = 0; i < listeners.size(); i++)
      event.dispatch((TwoDDataSourceListener)listeners.elementAt(i));
  }

  protected Vector getGridListeners()
  {
    return m_gridListeners;
  }

  protected Vector getHeaderListeners()
  {
    return m_headerListeners;
  }
}
