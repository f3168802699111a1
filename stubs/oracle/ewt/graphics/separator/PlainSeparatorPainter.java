// Stands in for the outside oracle.ewt toolkit: a plain filled separator line.
package oracle.ewt.graphics.separator;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Fills a solid bar; a null colour keeps the graphics colour.
 */
public class PlainSeparatorPainter implements SeparatorPainter
{
  public static SeparatorPainter getSeparatorPainter()
  {
    return s_painter;
  }

  public void paintSeparator(Graphics g, Color color, int x, int y, int length, int thickness,
                             boolean horizontal)
  {
    Color old = g.getColor();
    if (color != null)
      g.setColor(color);
    if (horizontal)
      g.fillRect(x, y, length, thickness);
    else
      g.fillRect(x, y, thickness, length);
    g.setColor(old);
  }

  private static final PlainSeparatorPainter s_painter = new PlainSeparatorPainter();
}
