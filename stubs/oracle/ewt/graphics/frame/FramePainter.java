// Stands in for the outside oracle.ewt toolkit: paints a bevelled frame of some thickness.
package oracle.ewt.graphics.frame;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.SystemColor;

/**
 * Draws thickness rings in system colours; if etched, the outer ring is dark top-left, inner ones
 * light top-left.
 */
public abstract class FramePainter
{
  FramePainter(boolean raised, boolean etched)
  {
    m_raised = raised;
    m_etched = etched;
  }

  public void paintFrame(Graphics g, int x, int y, int width, int height, int thickness)
  {
    Color old = g.getColor();
    Color light = SystemColor.controlLtHighlight, dark = SystemColor.controlShadow;
    Color tl = m_raised ? light : dark, br = m_raised ? dark : light;
    for (int i = 0; i < thickness; i++)
    {
      if (m_etched)
      {
        tl = (i == 0) ? dark : light;
        br = (i == 0) ? light : dark;
      }
      g.setColor(tl);
      g.drawLine(x + i, y + i, x + width - 1 - i, y + i);
      g.drawLine(x + i, y + i, x + i, y + height - 1 - i);
      g.setColor(br);
      g.drawLine(x + i, y + height - 1 - i, x + width - 1 - i, y + height - 1 - i);
      g.drawLine(x + width - 1 - i, y + i, x + width - 1 - i, y + height - 1 - i);
    }
    g.setColor(old);
  }

  private final boolean m_raised;
  private final boolean m_etched;
}
