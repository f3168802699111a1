/*
 * Chooses one of two image painters for each cell from that cell's label data, and hands it the
 * size queries and the painting. The preferred and minimum sizes therefore follow whichever image
 * that particular cell shows.
 */
package oracle.sysman.vtx;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.painter.AbstractPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;

/**
 * VtxTrueFalsePainterSwitcher - paints a cell holding a Boolean (or the
 * text "true") with the first image, any other with the second.
 */
public class VtxTrueFalsePainterSwitcher extends AbstractPainter
{
  private Painter m_true;
  private Painter m_false;

  public VtxTrueFalsePainterSwitcher(Image trueImage, Image falseImage)
  {
    m_true = new ImagePainter(trueImage);
    m_false = new ImagePainter(falseImage);
  }

  private Painter painter(PaintContext context)
  {
    Object data = context.getPaintData(PaintContext.LABEL_KEY);
    // A Boolean is used as it is; any other value counts as true only when its text is "true" in
    // any case, so null, "yes" or the number 1 all pick the false image.
    boolean t = (data instanceof Boolean) ? ((Boolean)data).booleanValue()
      : data != null && "true".equalsIgnoreCase(data.toString());
    return t ? m_true : m_false;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return painter(context).getPreferredSize(context);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return painter(context).getMinimumSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    painter(context).paint(context, g, x, y, width, height);
  }
}
