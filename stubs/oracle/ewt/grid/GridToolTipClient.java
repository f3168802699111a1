// Stands in for the outside oracle.ewt toolkit: shows a grid cell's value as its tool tip.
package oracle.ewt.grid;

import java.awt.Component;
import java.awt.Rectangle;

import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class GridToolTipClient implements ToolTipClient
{
  protected GridToolTipClient()
  {
  }

  public static ToolTipClient getToolTipClient()
  {
    return s_client;
  }

  public ToolTipSite getToolTipSite(Component component, int x, int y)
  {
    if (!(component instanceof Grid))
      return null;
    Grid g = (Grid)component;
    int c = g.getColumnAt(x), r = g.getRowAt(y);
    if (c < 0 || r < 0 || !shouldDisplay(g, c, r))
      return null;
    Object value = getCellToolTipValue(g, c, r);
    if (value == null || "".equals(value.toString()))
      return null;
    Rectangle area = new Rectangle(g.getColumnPosition(c), g.getRowPosition(r), g.getColumnWidth(c),
                                   g.getRowHeight(r));
    return new ToolTipSite(value.toString(), area);
  }

  /** Whether the cell shows a tool tip: only when its value is wider than the cell. */
  protected boolean shouldDisplay(Grid grid, int column, int row)
  {
    Object v = grid.getDataSource().getData(column, row);
    if (v == null)
      return false;
    int w = grid.getFontMetrics(grid.getPaintFont()).stringWidth(v.toString()) + 6;
    return w > grid.getColumnWidth(column);
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    return grid.getDataSource().getData(column, row);
  }

  private static final GridToolTipClient s_client = new GridToolTipClient();
}
