// Stands in for the outside oracle.ewt toolkit: a cell or row of a grid selected, focused or edited.
package oracle.ewt.grid;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;

public class GridEvent extends EwtEvent implements Cancelable
{
  public static final int CELL_SELECTING = 2001;
  public static final int CELL_SELECTED = 2002;
  public static final int CELL_DESELECTING = 2003;
  public static final int CELL_DESELECTED = 2004;
  public static final int ROW_SELECTING = 2005;
  public static final int ROW_SELECTED = 2006;
  public static final int ROW_DESELECTING = 2007;
  public static final int ROW_DESELECTED = 2008;
  public static final int FOCUS_CHANGING = 2013;
  public static final int FOCUS_CHANGED = 2014;
  public static final int CELL_EDITING = 2019;
  public static final int CELL_EDITED = 2020;

  public GridEvent(Grid source, int id, int column, int row)
  {
    super(source, id);
    m_column = column;
    m_row = row;
  }

  public int getColumn()
  {
    return m_column;
  }

  public int getRow()
  {
    return m_row;
  }

  public Cell getCell()
  {
    return new Cell(m_column, m_row);
  }

  public void cancel()
  {
    m_cancelled = true;
  }

  public boolean isCancelled()
  {
    return m_cancelled;
  }

  private final int m_column;
  private final int m_row;
  private boolean m_cancelled;
}
