package oracle.sysman.vtd.guiUtil;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.Grid;

/**
 * The grid of a flag table (VtdFlagTable): F1 in the grid shows the help of the object of the
 * selected row through the table.
 */
public class VtdFlagGrid extends Grid
{
  private VtdFlagTable m_helpDisplay;

  public VtdFlagGrid(TwoDDataSource data)
  {
    super(data);
    addKeyListener(new KeyAdapter()
    {
      public void keyPressed(KeyEvent e)
      {
        if (e.getKeyCode() == KeyEvent.VK_F1 && m_helpDisplay != null)
        {
          m_helpDisplay.showHelp();
          e.consume();
        }
      }
    });
  }

  /**
   * Sets the table that shows the help.
   */
  public void setHelpDisplay(VtdFlagTable table)
  {
    m_helpDisplay = table;
  }
}
