// Stands in for the outside oracle.ewt toolkit: a border painted around a wrapped painter.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public abstract class AbstractBorderPainter extends AbstractPainter implements BorderPainter
{
  public AbstractBorderPainter()
  {
    this(null);
  }

  public AbstractBorderPainter(Painter wrappedPainter)
  {
    m_wrapped = wrappedPainter;
  }

  /** Insets of this border alone. */
  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return s_none;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width,
                             int height)
  {
  }

  protected boolean isBorderTransparent(PaintContext context)
  {
    return true;
  }

  protected Painter getBorderPainterAt(PaintContext context, int width, int height, int x, int y,
                                       Painter basePainter)
  {
    return null;
  }

  public ImmInsets getInsets(PaintContext context)
  {
    ImmInsets own = getOwnInsets(context);
    if (!(m_wrapped instanceof BorderPainter))
      return own;
    ImmInsets in = ((BorderPainter)m_wrapped).getInsets(context);
    return new ImmInsets(own.top + in.top, own.left + in.left, own.bottom + in.bottom,
                         own.right + in.right);
  }

  public ImmInsets getFillInsets(PaintContext context)
  {
    return getOwnInsets(context);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _grow(context, (m_wrapped == null) ? null : m_wrapped.getPreferredSize(context));
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _grow(context, (m_wrapped == null) ? null : m_wrapped.getMinimumSize(context));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    ImmInsets own = getOwnInsets(context);
    if (!isBorderTransparent(context))
    {
      Color old = g.getColor();
      g.setColor(context.getPaintBackground());
      g.fillRect(x, y, width, height);
      g.setColor(old);
    }
    paintBorder(context, g, x, y, width, height);
    if (m_wrapped != null)
      m_wrapped.paint(context, g, x + own.left, y + own.top, width - own.left - own.right,
                      height - own.top - own.bottom);
  }

  public Painter getPainterAt(PaintContext context, int width, int height, int x, int y,
                              Painter basePainter)
  {
    ImmInsets own = getOwnInsets(context);
    int w = width - own.left - own.right, h = height - own.top - own.bottom;
    int ix = x - own.left, iy = y - own.top;
    if (m_wrapped != null && ix >= 0 && iy >= 0 && ix < w && iy < h)
      return m_wrapped.getPainterAt(context, w, h, ix, iy, basePainter);
    return getBorderPainterAt(context, width, height, x, y, basePainter);
  }

  private Dimension _grow(PaintContext context, Dimension inner)
  {
    ImmInsets own = getOwnInsets(context);
    Dimension d = (inner == null) ? new Dimension() : new Dimension(inner);
    d.width += own.left + own.right;
    d.height += own.top + own.bottom;
    return d;
  }

  private static final ImmInsets s_none = new ImmInsets(0, 0, 0, 0);

  private final Painter m_wrapped;
}
