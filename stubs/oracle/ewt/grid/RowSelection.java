// Stands in for the outside oracle.ewt toolkit: a selection of whole rows, one or many.
package oracle.ewt.grid;

import java.util.BitSet;

abstract class RowSelection implements GridSelection
{
  RowSelection(boolean multiple)
  {
    m_multiple = multiple;
  }

  public void setParent(Grid grid)
  {
    m_grid = grid;
  }

  Grid getGrid()
  {
    return m_grid;
  }

  public void rowsAdded(int start, int count)
  {
    m_rows = Selections.shift(m_rows, start, count);
  }

  public void rowsRemoved(int start, int count)
  {
    m_rows = Selections.shift(m_rows, start, -count);
  }

  public void columnsAdded(int start, int count)
  {
  }

  public void columnsRemoved(int start, int count)
  {
  }

  public void selectAll()
  {
    if (!m_multiple || m_grid == null)
      return;
    for (int r = 0; r < m_grid.getRowCount(); r++)
      setRowSelected(r, true);
  }

  public void deselectAll()
  {
    for (int r : m_rows.stream().toArray())
      setRowSelected(r, false);
  }

  public boolean isSomethingSelected()
  {
    return !m_rows.isEmpty();
  }

  public void setColumnSelected(int column, boolean selected)
  {
  }

  public boolean isColumnSelected(int column)
  {
    return false;
  }

  public int[] getSelectedColumns()
  {
    return null;
  }

  /**
   * Selects or deselects the row; the listeners hear of it before and after and can veto it.
   * Selecting a row of a single selection first deselects the other one; a row the grid does not
   * have is not selected.
   */
  public void setRowSelected(int row, boolean selected)
  {
    if (isRowSelected(row) == selected)
      return;
    Grid g = m_grid;
    if (selected)
    {
      if (row < 0 || g != null && row >= g.getRowCount())
        return;
      if (g != null && g.fireCancelableRowEvent(row, GridEvent.ROW_SELECTING))
        return;
      if (!m_multiple)
      {
        deselectAll();
        if (isSomethingSelected())
          return;
      }
      m_rows.set(row);
      if (g != null)
        g.fireRowEvent(row, GridEvent.ROW_SELECTED);
    }
    else
    {
      if (g != null && g.fireCancelableRowEvent(row, GridEvent.ROW_DESELECTING))
        return;
      m_rows.clear(row);
      if (g != null)
        g.fireRowEvent(row, GridEvent.ROW_DESELECTED);
    }
    if (g != null)
      g.paintRow(row);
  }

  public boolean isRowSelected(int row)
  {
    return row >= 0 && m_rows.get(row);
  }

  /** Null when no row is selected. */
  public int[] getSelectedRows()
  {
    return m_rows.isEmpty() ? null : m_rows.stream().toArray();
  }

  public void setCellSelected(int column, int row, boolean selected)
  {
    setRowSelected(row, selected);
  }

  public boolean isCellSelected(int column, int row)
  {
    return isRowSelected(row);
  }

  /** A cell of each selected row, in its first column. */
  public Cell[] getSelectedCells()
  {
    int[] rows = m_rows.stream().toArray();
    Cell[] cells = new Cell[rows.length];
    for (int i = 0; i < rows.length; i++)
      cells[i] = new Cell(0, rows[i]);
    return cells;
  }

  public void selectCellRange(int anchorColumn, int anchorRow, int column, int row)
  {
    if (!m_multiple)
    {
      setRowSelected(row, true);
      return;
    }
    int lo = Math.min(anchorRow, row), hi = Math.max(anchorRow, row);
    for (int r : m_rows.stream().toArray())
      if (r < lo || r > hi)
        setRowSelected(r, false);
    for (int r = lo; r <= hi; r++)
      setRowSelected(r, true);
  }

  public void addCellToSelection(int column, int row)
  {
    setRowSelected(row, true);
  }

  public void removeCellFromSelection(int column, int row)
  {
    setRowSelected(row, false);
  }

  private final boolean m_multiple;
  private Grid m_grid;
  private BitSet m_rows = new BitSet();
}
