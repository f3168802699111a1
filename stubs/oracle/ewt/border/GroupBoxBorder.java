// Stands in for the outside oracle.ewt toolkit: an etched frame with a title in its top edge.
package oracle.ewt.border;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.graphics.frame.FramePainter;
import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

public class GroupBoxBorder extends AbstractBorderPainter
{
  public GroupBoxBorder(String title, FramePainter framePainter, int thickness)
  {
    this(title, framePainter, thickness, null);
  }

  public GroupBoxBorder(String title, FramePainter framePainter, int thickness, Painter inner)
  {
    super(inner);
    m_title = title;
    m_frame = framePainter;
    m_thickness = thickness;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    int top = Math.max(m_thickness, _titleHeight(context));
    return new ImmInsets(top + 2, m_thickness + 4, m_thickness + 4, m_thickness + 4);
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width,
                             int height)
  {
    int th = _titleHeight(context);
    int fy = y + Math.max(0, th / 2 - 1);
    m_frame.paintFrame(g, x, fy, width, height - (fy - y), m_thickness);
    if (m_title == null || m_title.length() == 0)
      return;
    Font font = context.getPaintFont();
    if (font != null)
      g.setFont(font);
    FontMetrics fm = g.getFontMetrics();
    int tw = fm.stringWidth(m_title) + 4;
    Color old = g.getColor();
    Color bg = context.getPaintBackground();
    if (bg != null)
    {
      g.setColor(bg);
      g.fillRect(x + 6, y, tw, th);
    }
    g.setColor(context.getPaintForeground() == null ? Color.black : context.getPaintForeground());
    g.drawString(m_title, x + 8, y + fm.getAscent());
    g.setColor(old);
  }

  private int _titleHeight(PaintContext context)
  {
    if (m_title == null || m_title.length() == 0)
      return 0;
    Font font = context.getPaintFont();
    return (font == null) ? 14 : context.getFontMetrics(font).getHeight();
  }

  private final String m_title;
  private final FramePainter m_frame;
  private final int m_thickness;
}
