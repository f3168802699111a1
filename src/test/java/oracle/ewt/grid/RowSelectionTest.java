package oracle.ewt.grid;

import static org.junit.jupiter.api.Assertions.assertFalse;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

import org.junit.jupiter.api.Test;

/**
 * A row selection selects only the grid's rows: the Discover Nodes wizard's page of the nodes
 * configured by hand selects its first row when its list is empty, and a selection of that row
 * made its listener read a node the list does not have.
 */
class RowSelectionTest
{
  @Test
  void aRowTheGridHasNotIsNotSelected()
  {
    Grid grid = new Grid(new ArrayTwoDDataSource(1, 0));
    grid.setGridSelection(new SingleRowSelection());
    grid.getGridSelection().setRowSelected(0, true);
    assertFalse(grid.getGridSelection().isSomethingSelected());
  }
}
