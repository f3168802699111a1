// Stands in for the outside oracle.ewt toolkit: places a painter at a fixed alignment.
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class FixedAlignmentPainter extends AbstractWrappingPainter
{
  public FixedAlignmentPainter(Painter wrappedPainter)
  {
    this(wrappedPainter, 0.0f, 0.5f);
  }

  /**
   * @param hAlign 0 left .. 1 right
   * @param vAlign 0 top .. 1 bottom
   */
  public FixedAlignmentPainter(Painter wrappedPainter, float hAlign, float vAlign)
  {
    super(wrappedPainter);
    m_h = hAlign;
    m_v = vAlign;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Dimension d = getWrappedPainter().getPreferredSize(context);
    int w = Math.min(width, d.width), h = Math.min(height, d.height);
    getWrappedPainter().paint(context, g, x + Math.round((width - w) * m_h),
                              y + Math.round((height - h) * m_v), w, h);
  }

  private final float m_h;
  private final float m_v;
}
