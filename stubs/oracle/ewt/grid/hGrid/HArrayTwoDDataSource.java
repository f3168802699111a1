// Stands in for the outside oracle.ewt toolkit: a tree of rows held in arrays; the rows of open
// parents are the visible rows of the table.
package oracle.ewt.grid.hGrid;

import java.util.ArrayList;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;

/**
 * Rows are kept in tree order (each row followed by its descendants); "expanded" indices count
 * all of them, visible indices only those whose ancestors are all open. Column 0 holds the tree:
 * its values come back wrapped in an HDataObject.
 */
public class HArrayTwoDDataSource extends AbstractTwoDDataSource implements HTwoDDataSource
{
  public HArrayTwoDDataSource(int columns, int rootRows)
  {
    m_columns = columns;
    for (int i = 0; i < rootRows; i++)
      m_rows.add(new Row(-1));
  }

  public int getColumnCount()
  {
    return m_columns;
  }

  // The tree

  public int getExpandedRowCount()
  {
    return m_rows.size();
  }

  public Object getExpandedData(int column, int row)
  {
    Row r = m_rows.get(row);
    return (column == 0) ? new Node(row) : r.m_data[column];
  }

  public void setExpandedData(int column, int row, Object data)
  {
    m_rows.get(row).m_data[column] = data;
    int v = getVisibleIndex(row);
    if (v >= 0)
      fireDataSourceEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, column, 1, v, 1);
  }

  /** The parent of the row, or -1 for a root. */
  public int getParentRow(int row)
  {
    return m_rows.get(row).m_parent;
  }

  /** The number of children of the row; of -1, the number of roots. */
  public int getDescendantCount(int row)
  {
    int n = 0;
    for (int i = row + 1; i < m_rows.size() && (row < 0 || _isDescendant(i, row)); i++)
      n += (m_rows.get(i).m_parent == row) ? 1 : 0;
    return n;
  }

  /** Inserts count root rows at the row index. */
  public void addRootRows(int row, int count)
  {
    _insert(row, count, -1);
  }

  /** Adds count rows as the last children of the row. */
  public void addChildrenRows(int row, int count)
  {
    _insert(_end(row), count, row);
  }

  /** Adds count rows after the row and its descendants, with the row's parent; returns the first. */
  public int addSiblingRows(int row, int count)
  {
    int at = _end(row);
    _insert(at, count, m_rows.get(row).m_parent);
    return at;
  }

  /** Removes count rows from the row on, each with its descendants. */
  public void removeRows(int row, int count)
  {
    for (int i = 0; i < count && row < m_rows.size(); i++)
    {
      int end = _end(row), removed = end - row;
      int first = -1, visible = 0;
      for (int r = row; r < end; r++)
        if (isRowVisible(r))
        {
          first = (first < 0) ? getVisibleIndex(r) : first;
          visible++;
        }
      m_rows.subList(row, end).clear();
      for (Row r : m_rows)
        if (r.m_parent >= end)
          r.m_parent -= removed;
      if (visible > 0)
        fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, first, visible);
    }
  }

  public void expandExpandedRow(int row)
  {
    _setOpen(row, true);
  }

  public void collapseExpandedRow(int row)
  {
    _setOpen(row, false);
  }

  /** Whether every ancestor of the row is open. */
  public boolean isRowVisible(int row)
  {
    for (int p = m_rows.get(row).m_parent; p >= 0; p = m_rows.get(p).m_parent)
      if (!m_rows.get(p).m_open)
        return false;
    return true;
  }

  /** The visible index of the row, or -1 when it is hidden. */
  public int getVisibleIndex(int row)
  {
    if (!isRowVisible(row))
      return -1;
    int v = 0;
    for (int r = 0; r < row; r++)
      v += isRowVisible(r) ? 1 : 0;
    return v;
  }

  /** The expanded index of the visible row. */
  public int getExpandedIndex(int visibleRow)
  {
    for (int r = 0, v = -1; r < m_rows.size(); r++)
      if (isRowVisible(r) && ++v == visibleRow)
        return r;
    return -1;
  }

  // The visible table

  public int getRowCount()
  {
    int n = 0;
    for (int r = 0; r < m_rows.size(); r++)
      n += isRowVisible(r) ? 1 : 0;
    return n;
  }

  public Object getData(int column, int row)
  {
    return getExpandedData(column, getExpandedIndex(row));
  }

  public void setData(int column, int row, Object data)
  {
    setExpandedData(column, getExpandedIndex(row), data);
  }

  public void expandRow(int column, int row)
  {
    expandExpandedRow(getExpandedIndex(row));
  }

  public void collapseRow(int column, int row)
  {
    collapseExpandedRow(getExpandedIndex(row));
  }

  private void _setOpen(int row, boolean open)
  {
    Row r = m_rows.get(row);
    if (r.m_open == open)
      return;
    int before = getRowCount();
    r.m_open = open;
    int v = getVisibleIndex(row), delta = getRowCount() - before;
    if (v < 0)
      return;
    fireDataSourceEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, 0, 1, v, 1);
    if (delta > 0)
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, v + 1, delta);
    else if (delta < 0)
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, v + 1, -delta);
  }

  private void _insert(int at, int count, int parent)
  {
    for (Row r : m_rows)
      if (r.m_parent >= at)
        r.m_parent += count;
    for (int i = 0; i < count; i++)
      m_rows.add(at + i, new Row(parent));
    if (isRowVisible(at))
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, getVisibleIndex(at), count);
    else if (parent >= 0 && getVisibleIndex(parent) >= 0)
      fireDataSourceEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, 0, 1, getVisibleIndex(parent), 1);
  }

  /** The index after the row and its descendants. */
  private int _end(int row)
  {
    int i = row + 1;
    while (i < m_rows.size() && _isDescendant(i, row))
      i++;
    return i;
  }

  private boolean _isDescendant(int row, int ancestor)
  {
    for (int p = m_rows.get(row).m_parent; p >= 0; p = m_rows.get(p).m_parent)
      if (p == ancestor)
        return true;
    return false;
  }

  private int _depth(int row)
  {
    int d = 0;
    for (int p = m_rows.get(row).m_parent; p >= 0; p = m_rows.get(p).m_parent)
      d++;
    return d;
  }

  private class Row
  {
    Row(int parent)
    {
      m_parent = parent;
      m_data = new Object[m_columns];
    }

    int m_parent;
    boolean m_open;
    final Object[] m_data;
  }

  /** The tree column's value of a row, with its depth and state. */
  private class Node implements HDataObject
  {
    Node(int row)
    {
      m_row = row;
      m_value = m_rows.get(row).m_data[0];
    }

    public Object getData()
    {
      return m_value;
    }

    public int getDepth()
    {
      return _depth(m_row);
    }

    public boolean isExpanded()
    {
      return m_rows.get(m_row).m_open;
    }

    public boolean hasChildren()
    {
      return m_row + 1 < m_rows.size() && m_rows.get(m_row + 1).m_parent == m_row;
    }

    public String toString()
    {
      return (m_value == null) ? "" : m_value.toString();
    }

    private final int m_row;
    private final Object m_value;
  }

  private final int m_columns;
  private final ArrayList<Row> m_rows = new ArrayList<Row>();
}
