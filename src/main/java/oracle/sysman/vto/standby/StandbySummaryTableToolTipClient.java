package oracle.sysman.vto.standby;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

/**
 * The tool tips of a standby summary table: the status column shows an image, so its tool tip is
 * the status text the table keeps in its hidden column; other cells show their text when it does
 * not fit.
 */
public class StandbySummaryTableToolTipClient extends GridToolTipClient
{
  public StandbySummaryTableToolTipClient()
  {
  }

  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    if (column == StandbySummaryTable.STATUS_COLUMN)
    {
      return getCellToolTipValue(grid, column, row) != null;
    }
    return super.shouldDisplay(grid, column, row);
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    if (column == StandbySummaryTable.STATUS_COLUMN
        && grid.getDataSource().getColumnCount() > StandbySummaryTable.HIDDEN_STATUS_TEXT_COLUMN)
    {
      return grid.getDataSource().getData(StandbySummaryTable.HIDDEN_STATUS_TEXT_COLUMN, row);
    }
    return super.getCellToolTipValue(grid, column, row);
  }
}
