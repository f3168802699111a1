// Stands in for the outside oracle.ewt toolkit: base of the painters.
package oracle.ewt.painter;

import java.awt.Dimension;

public abstract class AbstractPainter implements Painter
{
  public Dimension getPreferredSize(PaintContext context)
  {
    return getMinimumSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public Painter getPainterAt(PaintContext context, int width, int height, int x, int y,
                              Painter basePainter)
  {
    return (x >= 0 && y >= 0 && x < width && y < height) ? this : null;
  }

  public boolean contains(PaintContext context, int width, int height, int x, int y)
  {
    return getPainterAt(context, width, height, x, y, this) != null;
  }

  public int getRepaintFlags(PaintContext context)
  {
    return 0;
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return 0;
  }
}
