// Stands in for the outside oracle.ewt toolkit: where the arrow, tab and Enter keys move a grid's focus.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;

/**
 * Each method returns the cell the focus moves to from the cell, the same cell to stay, or null
 * to leave the grid (tab and Enter only).
 */
public interface GridKeyNavigator
{
  Cell up(Grid grid, Cell cell, KeyEvent e);

  Cell down(Grid grid, Cell cell, KeyEvent e);

  Cell left(Grid grid, Cell cell, KeyEvent e);

  Cell right(Grid grid, Cell cell, KeyEvent e);

  Cell home(Grid grid, Cell cell, KeyEvent e);

  Cell end(Grid grid, Cell cell, KeyEvent e);

  Cell pageUp(Grid grid, Cell cell, KeyEvent e);

  Cell pageDown(Grid grid, Cell cell, KeyEvent e);

  Cell tab(Grid grid, Cell cell, KeyEvent e, boolean back);

  Cell enter(Grid grid, Cell cell, KeyEvent e, boolean back);
}
