package oracle.sysman.vtm.table;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * The input handler of the cells of a chart's grid: the cells are selected as usual, and the
 * clicks on them are handed to the chart (VtmGridMouseHandler).
 */
public class VtmGridMouseListener extends CellInputHandler
{
  private VtmGridMouseHandler m_handler;

  public VtmGridMouseListener(VtmGridMouseHandler handler)
  {
    m_handler = handler;
  }

  public void setMouseClickHandler(VtmGridMouseHandler handler)
  {
    m_handler = handler;
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    if (m_handler != null)
      m_handler.mouseClicked(e, grid, column, row);
  }
}
