package oracle.sysman.vtcv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Locale;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.table.SpreadTable;

import org.junit.jupiter.api.Test;

/**
 * Edit Preferences > Schedule: a day chosen by its header, then one of its cells pressed, leaves
 * that cell alone chosen, so E-mail marks that hour and not the whole day.
 */
class VtcvWkScheduleSelectionTest
{
  @Test
  void aCellPressedAfterItsDayIsChosenAlone()
  {
    SpreadTable table = new VtcvWkSchedule(false, Locale.getDefault()).getTable();
    Grid grid = table.getGrid();

    _press(table.getRowHeader(), 5, table.getRowHeader().getItemPosition(1) + 2);
    assertEquals(1, grid.getGridSelection().getSelectedRows()[0]);

    _press(grid, grid.getColumnPosition(3) + 2, grid.getRowPosition(1) + 2);
    assertFalse(grid.getGridSelection().isRowSelected(1));
    Cell[] cells = grid.getGridSelection().getSelectedCells();
    assertEquals(1, cells.length);
    assertEquals(3, cells[0].column);
    assertEquals(1, cells[0].row);
  }

  private static void _press(Component c, int x, int y)
  {
    c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1,
                                   false, MouseEvent.BUTTON1));
  }
}
