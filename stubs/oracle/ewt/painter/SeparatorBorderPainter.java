// Stands in for the outside oracle.ewt toolkit: an etched separator line along one edge.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class SeparatorBorderPainter extends AbstractBorderPainter
{
  /**
   * @param thickness width of the line
   * @param horizontal true for a line along the top or bottom edge, else the left or right edge
   * @param side 0 for the top or left edge, else the bottom or right edge
   */
  public SeparatorBorderPainter(int thickness, boolean horizontal, int side)
  {
    this(null, thickness, horizontal, side);
  }

  public SeparatorBorderPainter(Painter wrappedPainter, int thickness, boolean horizontal,
                                int side)
  {
    super(wrappedPainter);
    m_thickness = thickness;
    m_horizontal = horizontal;
    m_first = (side == 0);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    int t = m_thickness;
    if (m_horizontal)
      return m_first ? new ImmInsets(t, 0, 0, 0) : new ImmInsets(0, 0, t, 0);
    return m_first ? new ImmInsets(0, t, 0, 0) : new ImmInsets(0, 0, 0, t);
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width,
                             int height)
  {
    Color old = g.getColor();
    int t = m_thickness;
    int lx = m_horizontal ? x : (m_first ? x : x + width - t);
    int ly = m_horizontal ? (m_first ? y : y + height - t) : y;
    ThreeDSeparatorPainter.paintLine(g, lx, ly, m_horizontal ? width : t, m_horizontal ? t : height,
                                     m_horizontal);
    g.setColor(old);
  }

  private final int m_thickness;
  private final boolean m_horizontal;
  private final boolean m_first;
}
