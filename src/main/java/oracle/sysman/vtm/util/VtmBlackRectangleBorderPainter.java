package oracle.sysman.vtm.util;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractBorderPainter;
import oracle.ewt.painter.LinePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.ImmInsets;

/**
 * Paints a one pixel wide black rectangle as a border.
 */
public class VtmBlackRectangleBorderPainter extends AbstractBorderPainter
{
  protected ImmInsets getOwnInsets(PaintContext ctx)
  {
    // Reserves one pixel on every side, matching the one-pixel lines drawn in paintBorder.
    return s_ourInsets;
  }

  protected void paintBorder(PaintContext ctx, Graphics g, int x, int y,
                              int width, int height)
  {
    Color oldColor = g.getColor();

    g.setColor(Color.black);

    // On the behalf of the top/bottom of the rect
    Painter p = s_horizLinePainter;
    p.paint(ctx, g, x, y, width, 1);
    // The bottom line is drawn at y+height-1 so it stays inside the area. For example, y=0 and
    // height=10 draws row 9.
    p.paint(ctx, g, x, y+height-1, width, 1);

    // On the behalf of the left/right of the rect
    p = s_vertLinePainter;
    p.paint(ctx, g, x, y, 1, height);
    p.paint(ctx, g, x+width-1, y, 1, height);

    // Restores the caller's colour so later painting with the same Graphics is not black.
    g.setColor(oldColor);
  } // end of paintBorder()

  protected boolean isBorderTransparent(PaintContext ctx)
  {
    return true;
  }

  private LinePainter       s_horizLinePainter = new LinePainter(true, false);
  private LinePainter       s_vertLinePainter  = new LinePainter(false, false);
  private ImmInsets         s_ourInsets        = new ImmInsets(  1, 1, 1, 1);
}
