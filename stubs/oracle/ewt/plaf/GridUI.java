// Stands in for the outside oracle.ewt toolkit: the look of grids.
package oracle.ewt.plaf;

import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Grid;

public class GridUI
{
  /** A new appearance with the grid's colours and font. */
  public Appearance getDefaultAppearance(Grid grid)
  {
    Appearance a = new Appearance();
    a.setBackground(SystemColor.text);
    a.setForeground(SystemColor.textText);
    a.setSelectBackground(SystemColor.textHighlight);
    a.setSelectForeground(SystemColor.textHighlightText);
    a.setFont(grid.getPaintFont());
    return a;
  }

  /** The height of a row: the font's line height and a margin. */
  public int getDefaultRowHeight(Grid grid)
  {
    Font f = grid.getPaintFont();
    return grid.getFontMetrics(f).getHeight() + 4;
  }
}
