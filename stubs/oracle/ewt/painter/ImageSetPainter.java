// Stands in for the outside oracle.ewt toolkit: paints the state image of an image set.
package oracle.ewt.painter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;

public class ImageSetPainter extends ImagePainter
{
  public ImageSetPainter()
  {
    this(null);
  }

  public ImageSetPainter(ImageSet imageSet)
  {
    m_set = imageSet;
  }

  protected ImageSet getImageSet(PaintContext context)
  {
    return m_set;
  }

  protected Image getImageData(PaintContext context)
  {
    ImageSet set = getImageSet(context);
    return (set == null) ? null : set.getImage(context.getPaintState());
  }

  private final ImageSet m_set;
}
