package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.PaintContext;

/**
 * Paints the tree part of a step cell of the tabular view: the step's indent by its depth and,
 * for a step with children, a box with a minus (expanded) or a plus (collapsed).
 */
public class HGridNodeImagePainter extends AbstractPainter
{
  static final int INDENT = 12;
  static final int BOX = 9;

  public HGridNodeImagePainter()
  {
  }

  private static HDataObject getNode(PaintContext context)
  {
    Object data = context.getPaintData(PaintContext.LABEL_KEY);
    return (data instanceof HDataObject) ? (HDataObject)data : null;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    HDataObject node = getNode(context);
    int depth = (node == null) ? 0 : node.getDepth();
    return new Dimension((depth + 1) * INDENT, BOX + 2);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return getPreferredSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    HDataObject node = getNode(context);
    if (node == null || !node.hasChildren())
      return;
    int bx = x + node.getDepth() * INDENT + (INDENT - BOX) / 2;
    int by = y + (height - BOX) / 2;
    Color fg = context.getPaintForeground();
    g.setColor(fg == null ? Color.black : fg);
    g.drawRect(bx, by, BOX - 1, BOX - 1);
    int mid = BOX / 2;
    g.drawLine(bx + 2, by + mid, bx + BOX - 3, by + mid);
    if (!node.isExpanded())
      g.drawLine(bx + mid, by + 2, bx + mid, by + BOX - 3);
  }
}
