// Stands in for the outside oracle.ewt toolkit: paints with one painter or with nothing.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public abstract class AbstractPainterSwitcher extends AbstractPainter
{
  public AbstractPainterSwitcher(Painter truePainter)
  {
    m_true = truePainter;
  }

  protected abstract boolean useTruePainter(PaintContext context);

  public Dimension getPreferredSize(PaintContext context)
  {
    return _painter(context).getPreferredSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return _painter(context).getMinimumSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    _painter(context).paint(context, g, x, y, width, height);
  }

  private Painter _painter(PaintContext context)
  {
    return useTruePainter(context) ? m_true : NullPainter.getPainter();
  }

  private final Painter m_true;
}
