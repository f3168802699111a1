/*
 * Holds at most one selected grid row as an index in _row, with -1 meaning none. Cell, range and
 * add/remove calls reduce to setRowSelected on a row, and column selection is never kept. Row
 * insertions and removals shift or clear the index so it stays on the same row.
 */
package oracle.sysman.vtcv;

import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridSelection;

public class WorkAroundSelection implements GridSelection
{
   public WorkAroundSelection()
   {}

   /**
    * Call this before any selection change, because setRowSelected calls into _grid. It clears the
    * selection without firing events.
    */
   public void setParent(Grid grid)
   {
      _row = -1;
      _grid = grid;
   }

   public void rowsAdded(int index, int count)
   {
      if ((_row != -1) && (_row >= index))
         _row += count;
   }

   /**
    * Example: with _row 5, removing 2 rows at index 3 drops rows 3 and 4, so _row becomes 3. With
    * _row 4 the selected row is itself removed and the selection is cleared.
    */
   public void rowsRemoved(int index, int count)
   {
      if ((_row != -1) && (_row >= index))
      {
         if (_row < index + count)
            _row = -1;
         else
            _row -= count;
      }
   }

   public void columnsAdded(int index, int count)
   {}

   public void columnsRemoved(int index, int count)
   {}

   public void selectAll()
   {
      // Only one row can be held, so this selects just row 0.
      deselectAll();
      setRowSelected(0, true);
   }

   public void deselectAll()
   {
      if (_row != -1)
         setRowSelected(_row, false);
   }

   public boolean isSomethingSelected()
   {
      return _row != -1;
   }

   public void setColumnSelected(int col, boolean selected)
   {
   }

   public boolean isColumnSelected(int col)
   {
      return false;
   }

   public int[] getSelectedColumns()
   {
      return null;
   }

   public void setRowSelected(int row, boolean selected)
   {
      if (isRowSelected(row) == selected)
         return;
      if (selected)
      {
         // A true result from the cancelable event stops the change and leaves the selection as it
         // was.
         if (_grid.fireCancelableRowEvent(row, 2005))
            return;
         deselectAll();
         // If deselecting the old row was cancelled, the old row stays selected and the new one is
         // not taken.
         if (_row != -1)
            return;
         _row = row;
         _grid.fireRowEvent(row, 2006);
      }
      else
      {
         if (_grid.fireCancelableRowEvent(row, 2007))
            return;
         _row = -1;
         _grid.fireRowEvent(row, 2008);
      }
      _grid.paintRow(row);
   }

   public boolean isRowSelected(int row)
   {
      return _row == row;
   }

   public int[] getSelectedRows()
   {
      if (_row == -1)
         return null;
      else
      {
         int[] rows = new int[1];
         rows[0] = _row;
         return rows;
      }
   }

   public void setCellSelected(int column, int row, boolean selected)
   {
      setRowSelected(row, selected);
   }

   public boolean isCellSelected(int column, int row)
   {
      return isRowSelected(row);
   }

   public Cell[] getSelectedCells()
   {
      return null;
   }

   public void selectCellRange(int startColumn, int startRow, int endColumn, int endRow)
   {
      setRowSelected(startRow, true);
   }

   public void addCellToSelection(int column, int row)
   {
      setRowSelected(row, true);
   }

   public void removeCellFromSelection(int column, int row)
   {
      setRowSelected(row, false);
   }

   private Grid _grid;
   private int _row;
}
