// Stands in for the outside oracle.ewt toolkit: paints its text wrapped at word breaks.
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.textWrapper.WordWrapper;

public class WrappingTextPainter extends TextPainter
{
  public WrappingTextPainter()
  {
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String s = getStringData(context);
    if (s == null)
      return;
    Font font = context.getPaintFont();
    if (font != null)
      g.setFont(font);
    FontMetrics fm = g.getFontMetrics();
    Color old = g.getColor();
    g.setColor(getTextColor(context));
    String[] lines = WordWrapper.getTextWrapper().wrapText(s, fm, width - 4);
    int ty = y + fm.getAscent() + 1;
    for (int i = 0; i < lines.length && ty - fm.getAscent() < y + height; i++, ty += fm.getHeight())
      g.drawString(lines[i], x + 2, ty);
    g.setColor(old);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension d = super.getPreferredSize(context);
    Font font = context.getPaintFont();
    String s = getStringData(context);
    if (font != null && s != null)
    {
      FontMetrics fm = context.getFontMetrics(font);
      int lines = WordWrapper.getTextWrapper().wrapText(s, fm, 200).length;
      d = new Dimension(Math.min(d.width, 204), lines * fm.getHeight() + 2);
    }
    return d;
  }
}
