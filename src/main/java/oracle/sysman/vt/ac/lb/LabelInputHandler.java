/*
 * Proxy input handler that makes one cell special: column 0 of the row given as lastRow uses a
 * choice list filled through setItems. Every other cell falls back to the null handler.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.event.MouseEvent;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;

public class LabelInputHandler extends ProxyInputHandler
{
  
  private ChoiceInputHandler m_choice = new ChoiceInputHandler();
  private int m_lastRow;

  public LabelInputHandler(int lastRow)
  {
    // This constructor delegates first and then sets the row; the other constructor leaves
    // m_lastRow at 0, so cell (0, 0) gets the choice.
    this(NullInputHandler.getCellInputHandler());
    m_lastRow = lastRow;
  }
  
  public LabelInputHandler(CellInputHandler cellInputHandler) 
  {
    super(cellInputHandler);
  }
  
  public CellInputHandler getCellInputHandler(Grid grid, int col, int row) 
  {
    if (col == 0 && row == m_lastRow)
    {
     return m_choice;
    }
    else
    {
    return NullInputHandler.getCellInputHandler();
    }
  }
   
  public CellInputHandler getDefaultCellInputHander() 
  {
    return NullInputHandler.getCellInputHandler();
  }
  
  /**
   * The argument is ignored, so the default stays the null handler.
   */
  public void setDefaultCellInputHandler(CellInputHandler defaultCellInputHandler) 
  {
  }
  
  protected void translateMouseEvent(MouseEvent evt, Grid grid) 
  {
  }
  
    public void setItems(String[] items) 
    {
    m_choice.setItems(items);
    }
}
