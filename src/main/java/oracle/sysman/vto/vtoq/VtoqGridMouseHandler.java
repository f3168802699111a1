package oracle.sysman.vto.vtoq;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.Grid;

/**
  Handler to be implemented by classes to be notified about grid cell mouse selections.
*/
public interface VtoqGridMouseHandler
{
  /**
   Notification about click on a grid cell.
   @param me The mouse event
   @param g The grid component
   @param row The row of the clicked cell
   @param col The column of the clicked cell
   */
  public void mouseClicked(MouseEvent me, Grid g, int row, int col);
  
}
