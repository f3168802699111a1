package oracle.sysman.vto.vtos;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;

/**
 * Input handler of the cells of the partitioning columns table (VtosAdvancedPartitionsPage): a
 * click or the space bar on a range or hash order cell picks the row's column as the next
 * partitioning column of that method, or drops it when already picked
 * (VtosPartitionsColumnsDataSource.nextIndexColumn). The name and type cells take no input.
 */
public class VtosPartitionsColumnOrderInputHandler extends CellInputHandler
{
  private static VtosPartitionsColumnOrderInputHandler s_handler = null;

  private VtosPartitionsColumnOrderInputHandler()
  {
  }

  /**
   * @return the shared handler
   */
  public static synchronized CellInputHandler getCellInputHandler()
  {
    if (s_handler == null)
    {
      s_handler = new VtosPartitionsColumnOrderInputHandler();
    }
    return s_handler;
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    super.mousePressed(e, grid, column, row);
    toggle(grid, column, row);
  }

  public void keyPressed(KeyEvent e, Grid grid, int column, int row)
  {
    if (e.getKeyCode() == KeyEvent.VK_SPACE || e.getKeyChar() == ' ')
    {
      e.consume();
      toggle(grid, column, row);
    }
  }

  private void toggle(Grid grid, int column, int row)
  {
    if (!grid.isEnabled())
    {
      return;
    }
    TwoDDataSource data = grid.getDataSource();
    if (data instanceof VtosPartitionsColumnsDataSource
        && (column == VtosPartitionsColumnsDataSource.RANGE_ORDER
            || column == VtosPartitionsColumnsDataSource.HASH_ORDER))
    {
      ((VtosPartitionsColumnsDataSource) data).nextIndexColumn(row, column);
    }
  }
}
