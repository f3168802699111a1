package oracle.sysman.vto;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ProxyInputHandler;

/**
 * The input handler of a list of object types to create: a click selects the row of the type,
 * and no cell of the read-only list is edited.
 */
public class VtoCreateObjInputProxy extends ProxyInputHandler
{
  public VtoCreateObjInputProxy(CellInputHandler realInputHandler)
  {
    super(realInputHandler);
  }

  public void mouseClicked(MouseEvent event, Grid grid, int column, int row)
  {
    if (row >= 0)
    {
      grid.getGridSelection().setRowSelected(row, true);
    }
  }
}
