// Stand-in for the database UI library's painter of a header item with a constraint button: the
// item's label, and at its right a small funnel that opens the column's condition.
package oracle.bali.dbUI.header;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.TextPainter;

public class CBHeaderItemPainter extends AbstractWrappingPainter
{
  /** The width of the constraint button at the item's right. */
  public static final int BUTTON_WIDTH = 14;

  public CBHeaderItemPainter()
  {
    super(new TextPainter(PaintContext.LABEL_KEY));
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension d = super.getPreferredSize(context);
    return new Dimension(d.width + BUTTON_WIDTH, Math.max(d.height, 12));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    super.paint(context, g, x, y, Math.max(0, width - BUTTON_WIDTH), height);
    int bx = x + width - BUTTON_WIDTH + 3;
    int by = y + (height - 8) / 2;
    g.setColor(((context.getPaintState() & PaintContext.STATE_DISABLED) != 0) ? Color.gray
                                                                               : Color.darkGray);
    int[] xs = { bx, bx + 8, bx + 5, bx + 5, bx + 3, bx + 3 };
    int[] ys = { by, by, by + 4, by + 8, by + 8, by + 4 };
    g.fillPolygon(xs, ys, xs.length);
  }
}
