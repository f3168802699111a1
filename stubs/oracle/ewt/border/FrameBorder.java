// Stands in for the outside oracle.ewt toolkit: a bevelled frame around a component.
package oracle.ewt.border;

import java.awt.Graphics;

import oracle.ewt.graphics.frame.FramePainter;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

public class FrameBorder extends AbstractBorderPainter
{
  public FrameBorder(int thickness, FramePainter framePainter)
  {
    this(thickness, framePainter, null);
  }

  public FrameBorder(int thickness, FramePainter framePainter, Painter inner)
  {
    super(inner);
    m_thickness = thickness;
    m_frame = framePainter;
    m_insets = new ImmInsets(thickness, thickness, thickness, thickness);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return m_insets;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width,
                             int height)
  {
    m_frame.paintFrame(g, x, y, width, height, m_thickness);
  }

  private final int m_thickness;
  private final FramePainter m_frame;
  private final ImmInsets m_insets;
}
