// Stands in for the outside oracle.ewt toolkit: a cell handler that edits in a control over the cell.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

abstract class EditingInputHandler extends CellInputHandler
{
  /** A press on the focused cell, or a double click, starts editing it. */
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    Cell f = grid.getFocusCell();
    boolean focused = f != null && f.column == column && f.row == row;
    super.mousePressed(e, grid, column, row);
    if ((focused || e.getClickCount() >= 2) && !e.isShiftDown() && !e.isControlDown())
      grid.startCellEdit(column, row);
  }

  /** Typing on a cell starts editing it. */
  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    char c = e.getKeyChar();
    if (c == KeyEvent.CHAR_UNDEFINED || c < ' ' || c == 127 || e.isControlDown() || e.isAltDown())
      return;
    if (grid.startCellEdit(column, row))
      typed(e, grid, column, row);
  }

  /** F2 starts editing the focused cell. */
  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyCode() == KeyEvent.VK_F2)
    {
      e.consume();
      grid.startCellEdit(column, row);
    }
  }

  /** A key typed on the cell that started editing; the control gets it. */
  void typed(KeyEvent e, Grid grid, int column, int row)
  {
  }
}
