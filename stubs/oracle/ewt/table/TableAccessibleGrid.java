// Stands in for the outside oracle.ewt toolkit: the accessible names of a spread table's cells.
package oracle.ewt.table;

import oracle.ewt.grid.AccessibleGrid;

public class TableAccessibleGrid extends AccessibleGrid
{
  public TableAccessibleGrid(SpreadTable table)
  {
    super(table.getGrid());
  }
}
