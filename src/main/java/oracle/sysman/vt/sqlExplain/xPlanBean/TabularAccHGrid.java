package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.ewt.grid.AccessibleGrid;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.hGrid.HDataObject;

/**
 * The accessible names of the cells of the tabular view of a plan: a step cell is named by its
 * step, not by its tree data.
 */
class TabularAccHGrid extends AccessibleGrid
{
  TabularAccHGrid(Grid grid)
  {
    super(grid);
  }

  protected String getAccessibleName(int column, int row, Object value)
  {
    if (value instanceof HDataObject)
      value = ((HDataObject)value).getData();
    return super.getAccessibleName(column, row, value);
  }
}
