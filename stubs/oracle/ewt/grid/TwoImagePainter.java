// Stands in for the outside oracle.ewt toolkit: paints one image for true and another for false.
package oracle.ewt.grid;

import java.awt.Image;

import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.PaintContext;

public class TwoImagePainter extends ImagePainter
{
  public TwoImagePainter(Image trueImage, Image falseImage)
  {
    m_true = trueImage;
    m_false = falseImage;
  }

  protected Image getImageData(PaintContext context)
  {
    Object data = context.getPaintData(null);
    if (data == null)
      return null;
    return Boolean.TRUE.equals(data) || "true".equalsIgnoreCase(data.toString()) ? m_true : m_false;
  }

  private final Image m_true;
  private final Image m_false;
}
