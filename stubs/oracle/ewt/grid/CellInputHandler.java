// Stands in for the outside oracle.ewt toolkit: handles the mouse, keys and editing of grid cells.
package oracle.ewt.grid;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * The grid hands each mouse and key event on a cell to the cell's input handler, with the mouse
 * coordinates relative to the cell. A press moves the focus to the cell and selects it; an
 * editing handler then gives the grid an edit control (getEditControl), fills it (startEdit) and
 * reads the new value back (commitEdit).
 */
public class CellInputHandler
{
  public CellInputHandler()
  {
  }

  /** Focuses and selects the cell: shift extends the selection, control adds to it. */
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    Cell anchor = grid.getFocusCell();
    grid.requestFocus(column, row, e);
    GridSelection s = grid.getGridSelection();
    if (e.isShiftDown() && anchor != null)
      s.selectCellRange(anchor.column, anchor.row, column, row);
    else if (e.isControlDown())
    {
      if (s.isCellSelected(column, row))
        s.removeCellFromSelection(column, row);
      else
        s.addCellToSelection(column, row);
    }
    else if (!isSelectedAlone(s, column, row))
    {
      s.deselectAll();
      s.setCellSelected(column, row, true);
    }
  }

  /**
   * Whether the cell is selected and nothing else is (a row selection's row alone), so that a plain
   * press or move keeps the selection; a cell of a row or column selected whole is not alone.
   */
  static boolean isSelectedAlone(GridSelection s, int column, int row)
  {
    int[] rows = s.getSelectedRows(), columns = s.getSelectedColumns();
    return s.isCellSelected(column, row) && s.getSelectedCells().length == 1
      && (columns == null || columns.length == 0)
      && (rows == null || rows.length == 0 || rows.length == 1 && !(s instanceof CellSelection));
  }

  public void mouseReleased(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void mouseMoved(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void mouseDragged(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
  }

  public void keyReleased(KeyEvent e, Grid grid, int column, int row)
  {
  }

  /** The focus came to the cell; the event that moved it may be null. */
  public void focusGained(AWTEvent e, Grid grid, int column, int row)
  {
  }

  public void focusLost(AWTEvent e, Grid grid, int column, int row)
  {
  }

  /** The component that edits the cell, or null when the cell cannot be edited. */
  public Component getEditControl(Grid grid, int column, int row)
  {
    return null;
  }

  /** Fills the edit control with the cell's value. */
  public void startEdit(Grid grid, int column, int row, Object value)
  {
  }

  /** The value the edit control holds, for the cell. */
  public Object commitEdit(Grid grid, int column, int row)
  {
    return grid.getDataSource().getData(column, row);
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
  }
}
