// Stands in for the outside oracle.ewt toolkit: paints one fixed image.
package oracle.ewt.painter;

import java.awt.Image;

public class FixedImagePainter extends ImagePainter
{
  public FixedImagePainter(Image image, int imageState)
  {
    super(image, imageState);
  }
}
