// Stands in for the outside oracle.ewt toolkit: a painter that hands on to a wrapped painter.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public abstract class AbstractWrappingPainter extends AbstractPainter
{
  public AbstractWrappingPainter(Painter wrappedPainter)
  {
    m_wrapped = (wrappedPainter == null) ? NullPainter.getPainter() : wrappedPainter;
  }

  public Painter getWrappedPainter()
  {
    return m_wrapped;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return m_wrapped.getPreferredSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return m_wrapped.getMinimumSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    m_wrapped.paint(context, g, x, y, width, height);
  }

  public Painter getPainterAt(PaintContext context, int width, int height, int x, int y,
                              Painter basePainter)
  {
    return m_wrapped.getPainterAt(context, width, height, x, y, basePainter);
  }

  public int getRepaintFlags(PaintContext context)
  {
    return m_wrapped.getRepaintFlags(context);
  }

  public int getInvalidateFlags(PaintContext context)
  {
    return m_wrapped.getInvalidateFlags(context);
  }

  private final Painter m_wrapped;
}
