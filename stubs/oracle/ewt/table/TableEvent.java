// Stands in for the outside oracle.ewt toolkit: a cell, row or column of a spread table selected,
// focused, edited, scrolled, moved or resized.
package oracle.ewt.table;

import oracle.ewt.event.Cancelable;
import oracle.ewt.event.EwtEvent;
import oracle.ewt.grid.Cell;

public class TableEvent extends EwtEvent implements Cancelable
{
  public static final int CELL_SELECTING = 2001;
  public static final int CELL_SELECTED = 2002;
  public static final int CELL_DESELECTING = 2003;
  public static final int CELL_DESELECTED = 2004;
  public static final int COLUMN_SELECTING = 2005;
  public static final int COLUMN_SELECTED = 2006;
  public static final int COLUMN_DESELECTING = 2007;
  public static final int COLUMN_DESELECTED = 2008;
  public static final int ROW_SELECTING = 2009;
  public static final int ROW_SELECTED = 2010;
  public static final int ROW_DESELECTING = 2011;
  public static final int ROW_DESELECTED = 2012;
  public static final int FOCUS_CELL_CHANGING = 2013;
  public static final int FOCUS_CELL_CHANGED = 2014;
  public static final int CELL_EDITING = 2017;
  public static final int CELL_EDITED = 2018;
  public static final int COLUMN_SCROLLING = 2019;
  public static final int COLUMN_SCROLLED = 2020;
  public static final int ROW_SCROLLING = 2021;
  public static final int ROW_SCROLLED = 2022;
  public static final int COLUMN_MOVING = 2023;
  public static final int COLUMN_MOVED = 2024;
  public static final int ROW_MOVING = 2025;
  public static final int ROW_MOVED = 2026;
  public static final int COLUMN_RESIZING = 2027;
  public static final int COLUMN_RESIZED = 2028;
  public static final int ROW_RESIZING = 2029;
  public static final int ROW_RESIZED = 2030;

  public TableEvent(Object source, int id, int column, int row)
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
