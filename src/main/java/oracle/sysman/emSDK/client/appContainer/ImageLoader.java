package oracle.sysman.emSDK.client.appContainer;

import java.awt.Image;
import java.net.URL;

/**
 * ImageLoader - loads the images of an application, found by their resource URLs.
 */
public interface ImageLoader
{
  /**
   * Returns the image at the URL.
   */
  public Image getImage(URL url);
}
