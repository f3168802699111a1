// Stands in for the outside oracle.ewt toolkit: bands of rows in alternating backgrounds.
package oracle.ewt.grid;

import java.awt.Color;

import oracle.ewt.graphics.Appearance;

public class RowGroupingAppearance extends SingleAppearanceManager
{
  public RowGroupingAppearance()
  {
    m_banded.setBackground(new Color(0xe8ecf4));
  }

  /** How many rows a band has. */
  public void setRows(int rows)
  {
    m_rows = Math.max(1, rows);
  }

  public Appearance getCellPaintingAppearance(int column, int row)
  {
    return ((row / m_rows) % 2 == 1) ? m_banded : super.getCellPaintingAppearance(column, row);
  }

  private final Appearance m_banded = new Appearance();
  private int m_rows = 1;
}
