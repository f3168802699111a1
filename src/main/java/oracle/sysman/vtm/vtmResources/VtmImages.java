package oracle.sysman.vtm.vtmResources;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The images of the performance tools, from the Vtm image bundle.
 */
public class VtmImages
{
  private static ImageBundle s_imageBundle = ImageBundle.getImageBundle("Vtm");

  /**
   * Returns the image of the key, or a blank placeholder when it is missing.
   */
  public static Image getImage(String key)
  {
    return s_imageBundle.getImage(key);
  }
}
