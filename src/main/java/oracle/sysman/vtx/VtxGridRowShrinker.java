package oracle.sysman.vtx;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.grid.Grid;

/**
 * VtxGridRowShrinker - keeps a grid from asking for more height than its
 * rows take: each time the grid is resized its preferred number of rows on
 * screen is set to its number of rows. One instance serves every grid.
 */
public class VtxGridRowShrinker extends ComponentAdapter
{
  private static final VtxGridRowShrinker s_instance = new VtxGridRowShrinker();

  public static VtxGridRowShrinker getInstance()
  {
    return s_instance;
  }

  public void componentResized(ComponentEvent e)
  {
    if (e.getComponent() instanceof Grid)
    {
      Grid grid = (Grid)e.getComponent();
      grid.setPreferredRowsOnScreen(Math.max(1, grid.getRowCount()));
    }
  }
}
