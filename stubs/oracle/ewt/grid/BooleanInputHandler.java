// Stands in for the outside oracle.ewt toolkit: a click or the space bar switches a cell's Boolean.
package oracle.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class BooleanInputHandler extends CellInputHandler
{
  public BooleanInputHandler()
  {
  }

  public static CellInputHandler getCellInputHandler()
  {
    return s_handler;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    super.mousePressed(e, grid, column, row);
    if (!e.isShiftDown() && !e.isControlDown() && (e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)
      _toggle(grid, column, row);
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyCode() == KeyEvent.VK_SPACE)
    {
      e.consume();
      _toggle(grid, column, row);
    }
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    m_value = value;
  }

  /** The opposite of the value: false for true, else true. */
  public Object commitEdit(Grid grid, int column, int row)
  {
    return Boolean.valueOf(!Boolean.TRUE.equals(m_value));
  }

  private void _toggle(Grid grid, int column, int row)
  {
    if (grid.startCellEdit(column, row))
      grid.commitCellEdit();
  }

  private static final BooleanInputHandler s_handler = new BooleanInputHandler();

  private Object m_value;
}
