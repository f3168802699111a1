package oracle.sysman.vtx;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;

/**
 * VtxRowSelectCellInputHandler - a cell that is not edited: pressing it
 * selects its row.
 */
public class VtxRowSelectCellInputHandler extends CellInputHandler
{
  public VtxRowSelectCellInputHandler()
  {
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    GridSelection sel = grid.getGridSelection();
    if (sel != null)
      sel.setRowSelected(row, true);
  }
}
