// Stands in for the outside oracle.ewt toolkit: hands each cell's events to the handler it picks.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class ProxyInputHandler extends CellInputHandler
{
  public ProxyInputHandler()
  {
    this(NullInputHandler.getCellInputHandler());
  }

  public ProxyInputHandler(CellInputHandler handler)
  {
    m_handler = handler;
  }

  /** The handler getCellInputHandler gives unless overridden. */
  public void setDefaultCellInputHandler(CellInputHandler handler)
  {
    m_handler = handler;
  }

  /** The handler of the cell; the wrapped one unless overridden. */
  public CellInputHandler getCellInputHandler(Grid grid, int column, int row)
  {
    return m_handler;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).mousePressed(e, grid, column, row);
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).mouseReleased(e, grid, column, row);
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).mouseClicked(e, grid, column, row);
  }

  public void mouseMoved(MouseEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).mouseMoved(e, grid, column, row);
  }

  public void mouseDragged(MouseEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).mouseDragged(e, grid, column, row);
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).keyPressed(e, grid, column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).keyTyped(e, grid, column, row);
  }

  public void keyReleased(KeyEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).keyReleased(e, grid, column, row);
  }

  public void focusGained(AWTEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).focusGained(e, grid, column, row);
  }

  public void focusLost(AWTEvent e, Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).focusLost(e, grid, column, row);
  }

  public Component getEditControl(Grid grid, int column, int row)
  {
    return getCellInputHandler(grid, column, row).getEditControl(grid, column, row);
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    getCellInputHandler(grid, column, row).startEdit(grid, column, row, value);
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    return getCellInputHandler(grid, column, row).commitEdit(grid, column, row);
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
    getCellInputHandler(grid, column, row).cancelEdit(grid, column, row);
  }

  private CellInputHandler m_handler;
}
