package oracle.sysman.vtd.guiUtil;

import java.awt.Image;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.TextPainter;

/**
 * Paints a grid cell whose value is a VtdGridImageTextSource: its image, and its text on the
 * right. Another value is painted as its text.
 */
public class VtdGridImageTextPainter extends PainterJoiner
{
  /**
   * @param context the object handed to the values for their image and text
   */
  public VtdGridImageTextPainter(final Object context)
  {
    super(new ImagePainter()
          {
            protected Image getImageData(PaintContext paintContext)
            {
              Object value = paintContext.getPaintData(null);
              return (value instanceof VtdGridImageTextSource)
                     ? ((VtdGridImageTextSource)value).getGridImage(context) : null;
            }
          },
          new TextPainter()
          {
            protected String getStringData(PaintContext paintContext)
            {
              Object value = paintContext.getPaintData(null);
              if (value instanceof VtdGridImageTextSource)
                return ((VtdGridImageTextSource)value).getGridText(context);
              return (value == null) ? null : value.toString();
            }
          },
          1);
  }
}
