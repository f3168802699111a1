// Stands in for the outside oracle.ewt toolkit: picks the painter of each grid cell.
package oracle.ewt.grid;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

public class ProxyPainter extends AbstractPainter
{
  public ProxyPainter()
  {
    this(null);
  }

  /**
   * @param next the painter of the cells for which getPainter gives none
   */
  public ProxyPainter(Painter next)
  {
    m_next = next;
  }

  /** The painter of the cell, or null for the next painter. */
  public Painter getPainter(Grid grid, int column, int row)
  {
    return null;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Painter p = _painter(context);
    return (p == null) ? new Dimension() : p.getPreferredSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    Painter p = _painter(context);
    return (p == null) ? new Dimension() : p.getMinimumSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Painter p = _painter(context);
    if (p != null)
      p.paint(context, g, x, y, width, height);
  }

  private Painter _painter(PaintContext context)
  {
    Object grid = context.getPaintData(Grid.GRID_KEY);
    Cell cell = (Cell)context.getPaintData(Grid.CELL_KEY);
    Painter p = (grid instanceof Grid && cell != null) ? getPainter((Grid)grid, cell.column, cell.row) : null;
    return (p != null) ? p : m_next;
  }

  private final Painter m_next;
}
