package oracle.sysman.vto.standby;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

/**
 * The tool tips of a resource's property table (ResourceParamTable): the status column shows an
 * image (valid, warning, optional, read only), so its tool tip is the status message the table
 * keeps in its hidden status column; other cells show their text when it does not fit.
 */
public class DBParamGridToolTipClient extends GridToolTipClient
{
  public DBParamGridToolTipClient()
  {
  }

  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    if (column == ResourceParamTable.STATUS_COLUMN)
    {
      Object tip = getCellToolTipValue(grid, column, row);
      return tip != null && tip.toString().length() > 0;
    }
    return super.shouldDisplay(grid, column, row);
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    if (column == ResourceParamTable.STATUS_COLUMN
        && grid.getDataSource().getColumnCount() > ResourceParamTable.HIDDEN_STATUS_COLUMN)
    {
      return grid.getDataSource().getData(ResourceParamTable.HIDDEN_STATUS_COLUMN, row);
    }
    return super.getCellToolTipValue(grid, column, row);
  }
}
