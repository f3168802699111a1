package oracle.sysman.vtm.table;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;

/**
 * Hears the mouse clicks on the cells of the grid of a chart table.
 */
public interface VtmGridMouseHandler
{
  public void mouseClicked(MouseEvent e, Grid grid, int column, int row);
}
