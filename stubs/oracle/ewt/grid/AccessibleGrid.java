// Stands in for the outside oracle.ewt toolkit: the accessible names of a grid's cells.
package oracle.ewt.grid;

public class AccessibleGrid
{
  /** Makes itself the accessible grid of the grid. */
  public AccessibleGrid(Grid grid)
  {
    m_grid = grid;
    grid.setAccessibleGrid(this);
  }

  public Grid getGrid()
  {
    return m_grid;
  }

  public String getAccessibleName(int column, int row)
  {
    return getAccessibleName(column, row, m_grid.getDataSource().getData(column, row));
  }

  protected String getAccessibleName(int column, int row, Object value)
  {
    return (value == null) ? "" : value.toString();
  }

  /** The grid column of the index-th visible column, or -1. */
  public int getAccessibleColumnAtIndex(int index)
  {
    for (int c = m_grid.getNextVisibleColumn(-1); c >= 0; c = m_grid.getNextVisibleColumn(c))
      if (index-- == 0)
        return c;
    return -1;
  }

  public String getAccessibleDescription(int column, int row)
  {
    return null;
  }

  private final Grid m_grid;
}
