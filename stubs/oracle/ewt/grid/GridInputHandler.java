// Stands in for the outside oracle.ewt toolkit: a cell handler acting on a double click or Enter.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class GridInputHandler extends CellInputHandler
{
  public GridInputHandler()
  {
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    if (e.getClickCount() == 2)
      actionPerformed(new GridEvent(grid, GridEvent.CELL_EDITED, column, row));
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      e.consume();
      actionPerformed(new GridEvent(grid, GridEvent.CELL_EDITED, column, row));
    }
  }

  /** The cell of the event was activated. */
  protected void actionPerformed(GridEvent e)
  {
  }
}
