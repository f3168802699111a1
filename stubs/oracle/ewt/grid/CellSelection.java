// Stands in for the outside oracle.ewt toolkit: a selection of cells, one or many, and of rows and
// columns selected whole (a header press selects one).
package oracle.ewt.grid;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashSet;

abstract class CellSelection implements GridSelection
{
  CellSelection(boolean multiple)
  {
    m_multiple = multiple;
  }

  public void setParent(Grid grid)
  {
    m_grid = grid;
  }

  public void rowsAdded(int start, int count)
  {
    _shift(false, start, count);
    m_rows = Selections.shift(m_rows, start, count);
  }

  public void rowsRemoved(int start, int count)
  {
    _shift(false, start, -count);
    m_rows = Selections.shift(m_rows, start, -count);
  }

  public void columnsAdded(int start, int count)
  {
    _shift(true, start, count);
    m_columns = Selections.shift(m_columns, start, count);
  }

  public void columnsRemoved(int start, int count)
  {
    _shift(true, start, -count);
    m_columns = Selections.shift(m_columns, start, -count);
  }

  public void selectAll()
  {
    if (!m_multiple || m_grid == null)
      return;
    for (int r = 0; r < m_grid.getRowCount(); r++)
      for (int c = 0; c < m_grid.getColumnCount(); c++)
        setCellSelected(c, r, true);
  }

  public void deselectAll()
  {
    for (Cell c : getSelectedCells())
      setCellSelected(c.column, c.row, false);
    _deselectWhole();
  }

  public boolean isSomethingSelected()
  {
    return !m_cells.isEmpty() || !m_rows.isEmpty() || !m_columns.isEmpty();
  }

  /** Selects the column whole; selecting it in a single selection first deselects the rest. */
  public void setColumnSelected(int column, boolean selected)
  {
    if (column < 0 || m_columns.get(column) == selected)
      return;
    if (selected && !m_multiple)
    {
      deselectAll();
      if (isSomethingSelected())
        return;
    }
    m_columns.set(column, selected);
    if (m_grid != null)
      m_grid.paintColumn(column);
  }

  public boolean isColumnSelected(int column)
  {
    return column >= 0 && m_columns.get(column);
  }

  /** The columns selected whole; null when there are none, as getSelectedRows. */
  public int[] getSelectedColumns()
  {
    return m_columns.isEmpty() ? null : m_columns.stream().toArray();
  }

  /**
   * Selects the row whole; the listeners hear of it before and after and can veto it. Selecting it
   * in a single selection first deselects the rest.
   */
  public void setRowSelected(int row, boolean selected)
  {
    if (row < 0 || m_rows.get(row) == selected)
      return;
    Grid g = m_grid;
    if (g != null && g.fireCancelableRowEvent(row, selected ? GridEvent.ROW_SELECTING : GridEvent.ROW_DESELECTING))
      return;
    if (selected && !m_multiple)
    {
      deselectAll();
      if (isSomethingSelected())
        return;
    }
    m_rows.set(row, selected);
    if (g != null)
    {
      g.fireRowEvent(row, selected ? GridEvent.ROW_SELECTED : GridEvent.ROW_DESELECTED);
      g.paintRow(row);
    }
  }

  public boolean isRowSelected(int row)
  {
    return row >= 0 && m_rows.get(row);
  }

  /** The rows selected whole: none for cells alone. */
  public int[] getSelectedRows()
  {
    return m_rows.isEmpty() ? null : m_rows.stream().toArray();
  }

  /**
   * Selects or deselects the cell; the listeners hear of it before and after and can veto it.
   * Selecting a cell of a single selection first deselects the other one.
   */
  public void setCellSelected(int column, int row, boolean selected)
  {
    Cell cell = new Cell(column, row);
    if (m_cells.contains(cell) == selected)
      return;
    Grid g = m_grid;
    if (selected)
    {
      if (g != null && g.fireCancelableCellEvent(column, row, GridEvent.CELL_SELECTING))
        return;
      if (!m_multiple)
      {
        deselectAll();
        if (isSomethingSelected())
          return;
      }
      m_cells.add(cell);
      if (g != null)
        g.fireCellEvent(column, row, GridEvent.CELL_SELECTED);
    }
    else
    {
      if (g != null && g.fireCancelableCellEvent(column, row, GridEvent.CELL_DESELECTING))
        return;
      m_cells.remove(cell);
      if (g != null)
        g.fireCellEvent(column, row, GridEvent.CELL_DESELECTED);
    }
    if (g != null)
      g.paintCell(column, row);
  }

  /** Selected alone or in a row or column selected whole. */
  public boolean isCellSelected(int column, int row)
  {
    return m_cells.contains(new Cell(column, row)) || isRowSelected(row) || isColumnSelected(column);
  }

  public Cell[] getSelectedCells()
  {
    return m_cells.toArray(new Cell[m_cells.size()]);
  }

  public void selectCellRange(int anchorColumn, int anchorRow, int column, int row)
  {
    if (!m_multiple)
    {
      setCellSelected(column, row, true);
      return;
    }
    int c0 = Math.min(anchorColumn, column), c1 = Math.max(anchorColumn, column);
    int r0 = Math.min(anchorRow, row), r1 = Math.max(anchorRow, row);
    _deselectWhole();
    for (Cell c : getSelectedCells())
      if (c.column < c0 || c.column > c1 || c.row < r0 || c.row > r1)
        setCellSelected(c.column, c.row, false);
    for (int r = r0; r <= r1; r++)
      for (int c = c0; c <= c1; c++)
        setCellSelected(c, r, true);
  }

  public void addCellToSelection(int column, int row)
  {
    setCellSelected(column, row, true);
  }

  public void removeCellFromSelection(int column, int row)
  {
    setCellSelected(column, row, false);
  }

  private void _deselectWhole()
  {
    for (int r : m_rows.stream().toArray())
      setRowSelected(r, false);
    for (int c : m_columns.stream().toArray())
      setColumnSelected(c, false);
  }

  private void _shift(boolean columns, int start, int delta)
  {
    ArrayList<Cell> old = new ArrayList<Cell>(m_cells);
    m_cells.clear();
    for (Cell c : old)
    {
      int i = columns ? c.column : c.row;
      if (i >= start && delta < 0 && i < start - delta)
        continue;
      if (i >= start)
        i += delta;
      m_cells.add(columns ? new Cell(i, c.row) : new Cell(c.column, i));
    }
  }

  private final boolean m_multiple;
  private Grid m_grid;
  private final LinkedHashSet<Cell> m_cells = new LinkedHashSet<Cell>();
  private BitSet m_rows = new BitSet(), m_columns = new BitSet();
}
