// Stands in for the outside oracle.ewt toolkit: a table whose rows form a tree that opens and closes.
package oracle.ewt.grid.hGrid;

import oracle.ewt.dataSource.TwoDDataSource;

public interface HTwoDDataSource extends TwoDDataSource
{
  /** Shows the children of the row. */
  void expandRow(int column, int row);

  /** Hides the descendants of the row. */
  void collapseRow(int column, int row);
}
