package oracle.sysman.vtx;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;

/**
 * VtxRowSelectCellInputHandler - a cell that is not edited: pressing it
 * selects its row alone (with control, besides the others).
 */
public class VtxRowSelectCellInputHandler extends CellInputHandler
{
  public VtxRowSelectCellInputHandler()
  {
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    GridSelection sel = grid.getGridSelection();
    if (sel == null)
      return;
    int[] rows = sel.getSelectedRows();
    if (!e.isControlDown() && (rows == null || rows.length != 1 || rows[0] != row))
      sel.deselectAll();
    sel.setRowSelected(row, true);
  }
}
