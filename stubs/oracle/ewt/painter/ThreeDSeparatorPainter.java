// Stands in for the outside oracle.ewt toolkit: an etched (shadow and highlight) line.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.SystemColor;

public class ThreeDSeparatorPainter extends AbstractPainter
{
  /**
   * @param horizontal true for a line running left to right
   */
  public ThreeDSeparatorPainter(boolean horizontal, boolean raised, boolean thin)
  {
    m_horizontal = horizontal;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return m_horizontal ? new Dimension(0, 2) : new Dimension(2, 0);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Color old = g.getColor();
    paintLine(g, x, y, width, height, m_horizontal);
    g.setColor(old);
  }

  static void paintLine(Graphics g, int x, int y, int width, int height, boolean horizontal)
  {
    g.setColor(SystemColor.controlShadow);
    if (horizontal)
    {
      int my = y + Math.max(0, height / 2 - 1);
      g.drawLine(x, my, x + width - 1, my);
      g.setColor(SystemColor.controlLtHighlight);
      g.drawLine(x, my + 1, x + width - 1, my + 1);
    }
    else
    {
      int mx = x + Math.max(0, width / 2 - 1);
      g.drawLine(mx, y, mx, y + height - 1);
      g.setColor(SystemColor.controlLtHighlight);
      g.drawLine(mx + 1, y, mx + 1, y + height - 1);
    }
  }

  private final boolean m_horizontal;
}
