/*
 * Draws one line of text for a tabular-view cell: the node's data when the paint data is an
 * HDataObject, else the paint data itself. Size and drawing share the same text and a 2-pixel
 * margin on each side.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints the name of a step cell of the tabular view: the data of the cell's tree node.
 */
public class HGridNodeTextPainter extends AbstractPainter
{
  public HGridNodeTextPainter()
  {
  }

  private static String getText(PaintContext context)
  {
    Object data = context.getPaintData(PaintContext.LABEL_KEY);
    if (data instanceof HDataObject)
      data = ((HDataObject)data).getData();
    // Null data measures and paints as an empty string.
    return (data == null) ? "" : data.toString();
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    FontMetrics fm = context.getFontMetrics(context.getPaintFont());
    // The extra 4 pixels leave room for the 2-pixel offset paint uses on the left and the same on
    // the right.
    return new Dimension(fm.stringWidth(getText(context)) + 4, fm.getHeight());
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return getPreferredSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    FontMetrics fm = context.getFontMetrics(context.getPaintFont());
    Color fg = context.getPaintForeground();
    g.setColor(fg == null ? Color.black : fg);
    g.setFont(context.getPaintFont());
    // Centers the line vertically: with height 20, font height 14 and ascent 11 the baseline lands
    // at y + 3 + 11 = y + 14.
    g.drawString(getText(context), x + 2, y + (height - fm.getHeight()) / 2 + fm.getAscent());
  }
}
