// Stands in for the outside oracle.ewt toolkit: paints the string of its paint data.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.SystemColor;

public class TextPainter extends AbstractPainter
{
  public TextPainter()
  {
    this(null);
  }

  /**
   * @param dataKey key of the paint data to paint; null paints the default data
   */
  public TextPainter(Object dataKey)
  {
    m_key = dataKey;
  }

  protected String getStringData(PaintContext context)
  {
    Object data = context.getPaintData(m_key);
    return (data == null) ? null : data.toString();
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    FontMetrics fm = _metrics(context);
    String s = getStringData(context);
    if (fm == null)
      return new Dimension(0, 0);
    return new Dimension((s == null) ? 0 : fm.stringWidth(s) + 4, fm.getHeight() + 2);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    FontMetrics fm = _metrics(context);
    return new Dimension(0, (fm == null) ? 0 : fm.getHeight() + 2);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String s = getStringData(context);
    if (s == null || s.length() == 0)
      return;
    Font font = context.getPaintFont();
    if (font != null)
      g.setFont(font);
    FontMetrics fm = g.getFontMetrics();
    s = fitString(fm, s, width - 4);
    Color old = g.getColor();
    g.setColor(getTextColor(context));
    int ty = y + (height - fm.getHeight()) / 2 + fm.getAscent();
    g.drawString(s, x + 2, ty);
    g.setColor(old);
  }

  /** The part of the string drawn in the given width; all of it here. */
  protected String fitString(FontMetrics fm, String s, int width)
  {
    return s;
  }

  static Color getTextColor(PaintContext context)
  {
    if ((context.getPaintState() & PaintContext.STATE_DISABLED) != 0)
      return SystemColor.textInactiveText;
    Color c = context.getPaintForeground();
    return (c == null) ? Color.black : c;
  }

  private static FontMetrics _metrics(PaintContext context)
  {
    Font font = context.getPaintFont();
    return (font == null) ? null : context.getFontMetrics(font);
  }

  private final Object m_key;
}
