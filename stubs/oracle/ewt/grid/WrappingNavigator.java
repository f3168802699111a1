// Stands in for the outside oracle.ewt toolkit: left and right wrap to the row above or below.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

public class WrappingNavigator extends StandardNavigator
{
  public WrappingNavigator()
  {
  }

  /** A navigator whose tab moves through the cells row by row and then leaves the grid. */
  public static GridKeyNavigator getTabKeyNavigator()
  {
    return s_tab;
  }

  public Cell left(Grid grid, Cell cell, KeyEvent e)
  {
    Cell c = super.left(grid, cell, e);
    if (c != cell)
      return c;
    int r = grid.getPreviousVisibleRow(cell.row);
    return (r < 0) ? cell : new Cell(grid.getPreviousVisibleColumn(grid.getColumnCount()), r);
  }

  public Cell right(Grid grid, Cell cell, KeyEvent e)
  {
    Cell c = super.right(grid, cell, e);
    if (c != cell)
      return c;
    int r = grid.getNextVisibleRow(cell.row);
    return (r < 0) ? cell : new Cell(grid.getNextVisibleColumn(-1), r);
  }

  private static final GridKeyNavigator s_tab = new StandardNavigator(true);
}
