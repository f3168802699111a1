package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * The input handler of a column of the index columns table: it hands every event to the handler
 * it wraps (which edits the cell, or not) and, when a cell is pressed or gets the focus, selects
 * the cell's whole row, so that the row header and the row stay in step.
 */
public class VtosIndexCellInputHandler extends CellInputHandler
{
  private CellInputHandler m_handler;

  /**
   * @param handler the handler that edits the cells (or refuses to)
   */
  public VtosIndexCellInputHandler(CellInputHandler handler)
  {
    m_handler = handler;
  }

  /** @return the handler wrapped */
  public CellInputHandler getWrappedHandler()
  {
    return m_handler;
  }

  private static void selectRow(Grid grid, int row)
  {
    if (grid.getGridSelection() != null && row >= 0 && !grid.getGridSelection().isRowSelected(row))
    {
      grid.getGridSelection().deselectAll();
      grid.getGridSelection().setRowSelected(row, true);
    }
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    m_handler.mousePressed(e, grid, column, row);
    if (!e.isShiftDown() && !e.isControlDown())
    {
      selectRow(grid, row);
    }
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
  {
    m_handler.mouseReleased(e, grid, column, row);
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    m_handler.mouseClicked(e, grid, column, row);
  }

  public void mouseMoved(MouseEvent e, Grid grid, int column, int row)
  {
    m_handler.mouseMoved(e, grid, column, row);
  }

  public void mouseDragged(MouseEvent e, Grid grid, int column, int row)
  {
    m_handler.mouseDragged(e, grid, column, row);
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    m_handler.keyPressed(e, grid, column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    m_handler.keyTyped(e, grid, column, row);
  }

  public void keyReleased(KeyEvent e, Grid grid, int column, int row)
  {
    m_handler.keyReleased(e, grid, column, row);
  }

  public void focusGained(AWTEvent e, Grid grid, int column, int row)
  {
    m_handler.focusGained(e, grid, column, row);
    selectRow(grid, row);
  }

  public void focusLost(AWTEvent e, Grid grid, int column, int row)
  {
    m_handler.focusLost(e, grid, column, row);
  }

  public Component getEditControl(Grid grid, int column, int row)
  {
    return m_handler.getEditControl(grid, column, row);
  }

  public void startEdit(Grid grid, int column, int row, Object value)
  {
    m_handler.startEdit(grid, column, row, value);
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    return m_handler.commitEdit(grid, column, row);
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
    m_handler.cancelEdit(grid, column, row);
  }
}
