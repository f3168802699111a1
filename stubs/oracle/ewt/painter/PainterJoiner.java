// Stands in for the outside oracle.ewt toolkit: paints two painters side by side or one on the other.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class PainterJoiner extends AbstractPainter
{
  /**
   * @param flags bit 1 set: the second painter follows the first on the right; else the
   *              second paints over the first
   */
  public PainterJoiner(Painter first, Painter second, int flags)
  {
    m_first = first;
    m_second = second;
    m_beside = (flags & 1) != 0;
  }

  public PainterJoiner(Painter first, Painter second, int flags, boolean sizeToFirst)
  {
    this(first, second, flags);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return _join(m_first.getPreferredSize(context), m_second.getPreferredSize(context));
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _join(m_first.getMinimumSize(context), m_second.getMinimumSize(context));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (!m_beside)
    {
      m_first.paint(context, g, x, y, width, height);
      m_second.paint(context, g, x, y, width, height);
      return;
    }
    int w = Math.min(width, m_first.getPreferredSize(context).width);
    m_first.paint(context, g, x, y, w, height);
    m_second.paint(context, g, x + w, y, width - w, height);
  }

  public Painter getPainterAt(PaintContext context, int width, int height, int x, int y,
                              Painter basePainter)
  {
    int w = m_beside ? Math.min(width, m_first.getPreferredSize(context).width) : width;
    if (x < w)
      return m_first.getPainterAt(context, w, height, x, y, basePainter);
    return m_second.getPainterAt(context, width - w, height, x - w, y, basePainter);
  }

  private Dimension _join(Dimension a, Dimension b)
  {
    if (m_beside)
      return new Dimension(a.width + b.width, Math.max(a.height, b.height));
    return new Dimension(Math.max(a.width, b.width), Math.max(a.height, b.height));
  }

  private final Painter m_first;
  private final Painter m_second;
  private final boolean m_beside;
}
