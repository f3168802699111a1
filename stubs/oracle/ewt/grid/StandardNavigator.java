// Stands in for the outside oracle.ewt toolkit: the usual moves of the focus in a grid.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public class StandardNavigator implements GridKeyNavigator
{
  public StandardNavigator()
  {
    this(false);
  }

  /**
   * @param tabLeaves whether tab at the last cell (or shift tab at the first) leaves the grid
   */
  public StandardNavigator(boolean tabLeaves)
  {
    m_tabLeaves = tabLeaves;
  }

  public Cell up(Grid grid, Cell cell, KeyEvent e)
  {
    int r = grid.getPreviousVisibleRow(cell.row);
    return (r < 0) ? cell : new Cell(cell.column, r);
  }

  public Cell down(Grid grid, Cell cell, KeyEvent e)
  {
    int r = grid.getNextVisibleRow(cell.row);
    return (r < 0) ? cell : new Cell(cell.column, r);
  }

  public Cell left(Grid grid, Cell cell, KeyEvent e)
  {
    int c = grid.getPreviousVisibleColumn(cell.column);
    return (c < 0) ? cell : new Cell(c, cell.row);
  }

  public Cell right(Grid grid, Cell cell, KeyEvent e)
  {
    int c = grid.getNextVisibleColumn(cell.column);
    return (c < 0) ? cell : new Cell(c, cell.row);
  }

  public Cell home(Grid grid, Cell cell, KeyEvent e)
  {
    int r = grid.getNextVisibleRow(-1);
    return (r < 0) ? cell : new Cell(cell.column, r);
  }

  public Cell end(Grid grid, Cell cell, KeyEvent e)
  {
    int r = grid.getPreviousVisibleRow(grid.getRowCount());
    return (r < 0) ? cell : new Cell(cell.column, r);
  }

  public Cell pageUp(Grid grid, Cell cell, KeyEvent e)
  {
    Cell c = cell;
    for (int i = Math.max(1, grid.getOnScreenRowCount() - 1); i > 0; i--)
      c = up(grid, c, e);
    return c;
  }

  public Cell pageDown(Grid grid, Cell cell, KeyEvent e)
  {
    Cell c = cell;
    for (int i = Math.max(1, grid.getOnScreenRowCount() - 1); i > 0; i--)
      c = down(grid, c, e);
    return c;
  }

  /** The next cell of the row, else the first of the next row; past the end, null or stay. */
  public Cell tab(Grid grid, Cell cell, KeyEvent e, boolean back)
  {
    int c = back ? grid.getPreviousVisibleColumn(cell.column) : grid.getNextVisibleColumn(cell.column);
    if (c >= 0)
      return new Cell(c, cell.row);
    int r = back ? grid.getPreviousVisibleRow(cell.row) : grid.getNextVisibleRow(cell.row);
    if (r < 0)
      return m_tabLeaves ? null : cell;
    c = back ? grid.getPreviousVisibleColumn(grid.getColumnCount()) : grid.getNextVisibleColumn(-1);
    return new Cell(c, r);
  }

  /** The cell below (above when back), or null at the last row. */
  public Cell enter(Grid grid, Cell cell, KeyEvent e, boolean back)
  {
    int r = back ? grid.getPreviousVisibleRow(cell.row) : grid.getNextVisibleRow(cell.row);
    return (r < 0) ? null : new Cell(cell.column, r);
  }

  private final boolean m_tabLeaves;
}
