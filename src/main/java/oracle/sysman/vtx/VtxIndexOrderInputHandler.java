package oracle.sysman.vtx;

import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * VtxIndexOrderInputHandler - the cell of the order column of a
 * VtxIndexOrderDS: a click on it passes its row to the data source.
 */
public class VtxIndexOrderInputHandler extends CellInputHandler
{
  private static VtxIndexOrderInputHandler s_handler = null;

  public VtxIndexOrderInputHandler()
  {
  }

  public static synchronized VtxIndexOrderInputHandler getCellInputHandler()
  {
    if (s_handler == null)
      s_handler = new VtxIndexOrderInputHandler();
    return s_handler;
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    TwoDDataSource data = grid.getDataSource();
    if (data instanceof VtxIndexOrderDS && grid.isEnabled())
      ((VtxIndexOrderDS)data).nextIndexColumn(row);
  }
}
