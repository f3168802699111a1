package oracle.sysman.vto.verWkspc;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;

/**
 * Input handler of the resolution column of the conflicts details grid: a click or the space bar
 * checks the row's radio button through a cell edit, which the conflicts dialog watches (it vetoes
 * unchecking the checked one and clears the other rows of the triplet). While disabled (the whole
 * table has one resolution) the cells ignore input.
 */
public class ResolutionColumnInputHandler extends BooleanInputHandler
{
  private boolean m_enabled = true;

  public ResolutionColumnInputHandler()
  {
  }

  /**
   * @param enabled false to make the cells ignore input
   */
  public void setResolutionEnabled(boolean enabled)
  {
    m_enabled = enabled;
  }

  /**
   * @return true when the cells take input
   */
  public boolean isResolutionEnabled()
  {
    return m_enabled;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if (m_enabled)
    {
      super.mousePressed(e, grid, column, row);
    }
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    if (m_enabled)
    {
      super.keyPressed(e, grid, column, row);
    }
  }
}
