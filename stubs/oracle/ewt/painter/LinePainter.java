// Stands in for the outside oracle.ewt toolkit: a one pixel line in the current colour.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class LinePainter extends AbstractPainter
{
  public LinePainter(boolean horizontal, boolean centered)
  {
    m_horizontal = horizontal;
    m_centered = centered;
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(1, 1);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (m_horizontal)
    {
      int ly = m_centered ? y + height / 2 : y;
      g.drawLine(x, ly, x + width - 1, ly);
    }
    else
    {
      int lx = m_centered ? x + width / 2 : x;
      g.drawLine(lx, y, lx, y + height - 1);
    }
  }

  private final boolean m_horizontal;
  private final boolean m_centered;
}
