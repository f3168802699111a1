package oracle.sysman.vtd.guiUtil;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

/**
 * Tool tips of the cells of a table: the help text its data source gives for a cell.
 */
public class VtdTableToolTipClient extends GridToolTipClient
{
  private VtdTableDataInterface m_data;

  public VtdTableToolTipClient(VtdTableDataInterface data)
  {
    m_data = data;
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    return m_data.getHelp(row, column);
  }

  /**
   * A cell shows the help it has.
   */
  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    return getCellToolTipValue(grid, column, row) != null;
  }
}
