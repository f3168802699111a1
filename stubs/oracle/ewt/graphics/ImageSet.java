// Stands in for the outside oracle.ewt toolkit: images for the paint states of one item.
package oracle.ewt.graphics;

import java.awt.Image;

public interface ImageSet
{
  /** The image for a paint state (see PaintContext.STATE_...). */
  Image getImage(int paintState);
}
