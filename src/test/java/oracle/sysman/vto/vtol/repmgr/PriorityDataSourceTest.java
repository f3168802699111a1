package oracle.sysman.vto.vtol.repmgr;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;

import org.junit.jupiter.api.Test;

/**
 * The priority group dialog's value table: a value added keeps the selected rows on the values
 * they were on.
 */
class PriorityDataSourceTest
{
  @Test
  void valueAddedKeepsTheSelectedRow()
  {
    PriorityDataSource ds = new PriorityDataSource();
    ds.addObject(new PriorityValue("1", "LOW"));
    ds.addObject(new PriorityValue("2", "HIGH"));
    Grid grid = new Grid(ds);
    MultipleRowSelection selection = new MultipleRowSelection();
    grid.setGridSelection(selection);
    selection.setRowSelected(0, true);

    ds.addObject(new PriorityValue("3", "TOP"));

    assertArrayEquals(new int[] {0}, selection.getSelectedRows());
  }
}
