// Stands in for the outside oracle.ewt toolkit: appearances by cell, else by row, else by column.
package oracle.ewt.grid;

import java.util.HashMap;

import oracle.ewt.graphics.Appearance;

public class ComplexAppearanceManager extends SingleAppearanceManager
{
  public ComplexAppearanceManager()
  {
  }

  /** A copy of the column's appearance, to change and set back. */
  public Appearance getColumnAppearance(int column)
  {
    return _copy(m_columns.get(Integer.valueOf(column)));
  }

  public void setColumnAppearance(int column, Appearance appearance)
  {
    m_columns.put(Integer.valueOf(column), appearance);
  }

  public Appearance getRowAppearance(int row)
  {
    return _copy(m_rows.get(Integer.valueOf(row)));
  }

  public void setRowAppearance(int row, Appearance appearance)
  {
    m_rows.put(Integer.valueOf(row), appearance);
  }

  public Appearance getCellAppearance(int column, int row)
  {
    return _copy(m_cells.get(new Cell(column, row)));
  }

  public void setCellAppearance(int column, int row, Appearance appearance)
  {
    m_cells.put(new Cell(column, row), appearance);
  }

  public Appearance getCellPaintingAppearance(int column, int row)
  {
    Appearance a = m_cells.get(new Cell(column, row));
    a = (a == null) ? m_rows.get(Integer.valueOf(row)) : a;
    a = (a == null) ? m_columns.get(Integer.valueOf(column)) : a;
    return (a == null) ? super.getCellPaintingAppearance(column, row) : a;
  }

  private Appearance _copy(Appearance a)
  {
    return (a == null) ? getAppearance() : (Appearance)a.clone();
  }

  private final HashMap<Integer, Appearance> m_columns = new HashMap<Integer, Appearance>();
  private final HashMap<Integer, Appearance> m_rows = new HashMap<Integer, Appearance>();
  private final HashMap<Cell, Appearance> m_cells = new HashMap<Cell, Appearance>();
}
