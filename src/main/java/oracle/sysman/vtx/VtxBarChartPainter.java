/*
 * share turns a cell value into a fraction between 0 and 1. paint then draws a green bar that
 * fills that fraction of the cell inside a gray border, and centres the value's text over it.
 */
package oracle.sysman.vtx;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * VtxBarChartPainter - paints a cell holding "used/total" (or a percentage)
 * as a bar filled to the share used, with the text over it.
 */
public class VtxBarChartPainter extends AbstractPainter
{
  public VtxBarChartPainter()
  {
  }

  /**
   * Returns the share (0 to 1) a cell's value stands for.
   */
  static double share(Object data)
  {
    if (data == null)
      return 0;
    // A number is read as a percentage: 45 gives 0.45, and anything below 0 or above 100 is
    // clamped to the ends.
    if (data instanceof Number)
      return Math.max(0, Math.min(1, ((Number)data).doubleValue() / 100));
    String s = data.toString().trim();
    try
    {
      int slash = s.indexOf('/');
      // slash > 0 requires text before the slash. For example, "30/120" gives 30 / 120 = 0.25,
      // while a total of 0 or less gives 0 instead of dividing by it.
      if (slash > 0)
      {
        double total = Double.parseDouble(s.substring(slash + 1).trim());
        return (total <= 0) ? 0 : Math.max(0, Math.min(1, Double.parseDouble(s.substring(0, slash).trim()) / total));
      }
      if (s.endsWith("%"))
        s = s.substring(0, s.length() - 1);
      return Math.max(0, Math.min(1, Double.parseDouble(s) / 100));
    }
    catch (NumberFormatException e)
    {
      // Text that doesn't parse, such as "/5" or "n/a", draws an empty bar.
      return 0;
    }
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(60, 16);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(20, 10);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Object data = context.getPaintData(PaintContext.LABEL_KEY);
    // Two pixels of margin are left on each side: a 60-pixel cell at share 0.25 fills round(56 ×
    // 0.25) = 14 pixels.
    int filled = (int)Math.round((width - 4) * share(data));
    g.setColor(new Color(0, 128, 0));
    g.fillRect(x + 2, y + 2, filled, height - 4);
    g.setColor(Color.gray);
    g.drawRect(x + 2, y + 2, width - 5, height - 5);
    if (data != null)
    {
      String text = data.toString();
      FontMetrics fm = g.getFontMetrics();
      g.setColor(Color.black);
      g.drawString(text, x + (width - fm.stringWidth(text)) / 2, y + (height + fm.getAscent() - fm.getDescent()) / 2);
    }
  }
}
