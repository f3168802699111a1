// Stands in for the outside oracle.ewt toolkit: drawing helpers.
package oracle.ewt.graphics;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

public class GraphicUtils
{
  /** Draws a dotted focus rectangle. */
  public static void drawFocusRect(Graphics g, int x, int y, int width, int height)
  {
    for (int i = x; i < x + width; i += 2)
    {
      g.drawLine(i, y, i, y);
      g.drawLine(i, y + height - 1, i, y + height - 1);
    }
    for (int j = y; j < y + height; j += 2)
    {
      g.drawLine(x, j, x, j);
      g.drawLine(x + width - 1, j, x + width - 1, j);
    }
  }

  /** Draws a line of the given thickness. */
  public static void drawLine(Graphics g, int x1, int y1, int x2, int y2, int thickness)
  {
    if (!(g instanceof Graphics2D) || thickness <= 1)
    {
      g.drawLine(x1, y1, x2, y2);
      return;
    }
    Graphics2D g2 = (Graphics2D)g;
    Stroke old = g2.getStroke();
    g2.setStroke(new BasicStroke(thickness));
    g2.drawLine(x1, y1, x2, y2);
    g2.setStroke(old);
  }
}
