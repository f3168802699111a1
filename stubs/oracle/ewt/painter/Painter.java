// Stands in for the outside oracle.ewt toolkit: something that paints itself into a rectangle.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Painter
{
  Dimension getPreferredSize(PaintContext context);

  Dimension getMinimumSize(PaintContext context);

  void paint(PaintContext context, Graphics g, int x, int y, int width, int height);

  /**
   * Returns the painter hit at (x, y) of a width x height area, or null; basePainter is the
   * painter the caller asks about.
   */
  Painter getPainterAt(PaintContext context, int width, int height, int x, int y,
                       Painter basePainter);

  int getRepaintFlags(PaintContext context);

  int getInvalidateFlags(PaintContext context);
}
