package oracle.sysman.vtm.table;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;

/**
 * Extends CellInputHandler; a plain mouse press deselects all cells
 * and selects only the pressed cell.
 *
 */
public class VtmNullInputHandler extends CellInputHandler
{

 
  /**
   * One shared instance, created on the first call to getCellInputHandler.
   */
  private static VtmNullInputHandler _sInputHandler;

  /**
   * This method returns the _sInputHandler for the class. 
   * If the _sInputHandler value is found to be null then a new _sInputHandler is created 
   * with the default constructor.
   */
  public static VtmNullInputHandler getCellInputHandler()
  {
    if (_sInputHandler == null)
      _sInputHandler = new VtmNullInputHandler();

    return _sInputHandler;
  }

  /**
   * This method gets called when a mouse button is pressed. 
   * If neither shift nor control keys are pressed then all cells are deselected 
   * and the newly selected cell is marked as selected.
   *
   * @param e The mouse event that triggered the method call.
   * @param grid The grid containing the cell over which the mouse was pressed.
   * @param i The index of the column that contains the cell over which the mouse was pressed.
   * @param j The index of the row that contains the cell over which the mouse 
   * was pressed.
   */
  public void mousePressed(MouseEvent e, Grid grid, int i, int j) 
  {
    // Focus moves to the pressed cell on every press, including shift or control presses.
    grid.requestFocus(i,j,e);
    // With shift or control held, this method leaves the selection unchanged.
    if(!e.isShiftDown() && !e.isControlDown())
    {
      GridSelection gridselection = grid.getGridSelection();
      gridselection.deselectAll();
      gridselection.setCellSelected(i,j,true);
    }

  }

  /**
   * This constructor creates a new vtmnullinputhandler .
   */
   private VtmNullInputHandler()
  {
  }
}// end of VtmNullInputHandler
