// Stands in for the outside oracle.ewt toolkit: a painter that paints nothing.
package oracle.ewt.painter;

import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public class NullPainter extends AbstractPainter implements BorderPainter
{
  public ImmInsets getInsets(PaintContext context)
  {
    return s_none;
  }

  public ImmInsets getFillInsets(PaintContext context)
  {
    return s_none;
  }

  public static NullPainter getPainter()
  {
    return s_painter;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
  }

  private static final ImmInsets s_none = new ImmInsets(0, 0, 0, 0);
  private static final NullPainter s_painter = new NullPainter();
}
