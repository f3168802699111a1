package oracle.sysman.vto.vtoq;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/** Class wich overrides CellInputHandler mouse release method, so
 *  we can get notified about click on a grid cell.
 */
public class VtoqGridMouseListener extends CellInputHandler
{
  /**  
   * @param handler The handler to be notified about cell clicks
   */
  public VtoqGridMouseListener(VtoqGridMouseHandler handler)
  {
    super();
    m_mouseClickHandler = handler;
  }


  /**
   * @see oracle.ewt.grid.CellInputHandler#mouseReleased(java.awt.event.MouseEvent, oracle.ewt.grid.Grid, int, int)
   */
  public void mouseReleased(MouseEvent me, Grid grid, int row, int col)
  {
    // Fires on mouse release, not press. With no handler set, releases are ignored.
    if(m_mouseClickHandler != null)
    {
      m_mouseClickHandler.mouseClicked(me,grid,row,col);
    }
  }

  
  /**
   * Replaces any earlier handler; passing null turns notification off.
   */
  public void setMouseClickHandler(VtoqGridMouseHandler handler)
  {
    m_mouseClickHandler = handler;
  }

  VtoqGridMouseHandler m_mouseClickHandler = null;
}
