// Stands in for the outside oracle.ewt toolkit: which cells, rows or columns of a grid are selected.
package oracle.ewt.grid;

public interface GridSelection
{
  /** The grid this selection belongs to; set by Grid.setGridSelection. */
  void setParent(Grid grid);

  void rowsAdded(int start, int count);

  void rowsRemoved(int start, int count);

  void columnsAdded(int start, int count);

  void columnsRemoved(int start, int count);

  void selectAll();

  void deselectAll();

  boolean isSomethingSelected();

  void setColumnSelected(int column, boolean selected);

  boolean isColumnSelected(int column);

  int[] getSelectedColumns();

  void setRowSelected(int row, boolean selected);

  boolean isRowSelected(int row);

  int[] getSelectedRows();

  void setCellSelected(int column, int row, boolean selected);

  boolean isCellSelected(int column, int row);

  Cell[] getSelectedCells();

  /** Selects the cells from the anchor to the end cell, as a shift click does. */
  void selectCellRange(int anchorColumn, int anchorRow, int column, int row);

  /** Adds a cell to the selection, as a control click does. */
  void addCellToSelection(int column, int row);

  void removeCellFromSelection(int column, int row);
}
