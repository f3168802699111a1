package oracle.sysman.vto.vtoIcache;

import java.awt.Color;
import java.awt.Graphics;

import oracle.ewt.painter.AbstractWrappingPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PaintContextProxy;
import oracle.ewt.painter.Painter;

/**
 * Paints the wrapped painter (the annotation beside a tree node) in the gray of disabled text
 * while the node is enabled and not selected, so the annotation reads as secondary to the node's
 * name; a selected or disabled node keeps the context's colors.
 */
class EnabledColorChange extends AbstractWrappingPainter
{
  /** The color of the annotation of an enabled, unselected node. */
  static final Color ANNOTATION_COLOR = Color.gray;

  /**
   * @param wrappedPainter the painter of the annotation
   */
  EnabledColorChange(Painter wrappedPainter)
  {
    super(wrappedPainter);
  }

  public void paint(final PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    super.paint(changeColor(context), g, x, y, width, height);
  }

  /**
   * The context to paint with: the given one, or one whose foreground is ANNOTATION_COLOR.
   */
  static PaintContext changeColor(final PaintContext context)
  {
    int state = context.getPaintState();
    if ((state & (PaintContext.STATE_DISABLED | PaintContext.STATE_SELECTED)) != 0)
    {
      return context;
    }
    return new PaintContextProxy()
    {
      protected PaintContext getPaintContext()
      {
        return context;
      }

      public Color getPaintForeground()
      {
        return ANNOTATION_COLOR;
      }
    };
  }
}
