// Stands in for the outside oracle.ewt toolkit: loading images.
package oracle.ewt.graphics;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

public class ImageUtils
{
  /**
   * The image of a resource beside a class; a missing image is a blank placeholder.
   */
  public static Image getImageResource(Class owner, String name)
  {
    URL url = (owner == null) ? null : owner.getResource(name);
    if (url == null)
      return getNotLoadedImage();
    return loadImage(Toolkit.getDefaultToolkit().createImage(url));
  }

  /** Waits until the image is loaded, so that its size is known. */
  public static Image loadImage(Image image)
  {
    if (image == null || image instanceof BufferedImage)
      return image;
    MediaTracker tracker = new MediaTracker(s_observer);
    tracker.addImage(image, 0);
    try
    {
      tracker.waitForID(0);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    return tracker.isErrorID(0) ? getNotLoadedImage() : image;
  }

  /** The blank placeholder of an image that is missing. */
  public static Image getNotLoadedImage()
  {
    return s_blank;
  }

  private static final Component s_observer = new Component()
  {
  };
  private static final Image s_blank = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
}
