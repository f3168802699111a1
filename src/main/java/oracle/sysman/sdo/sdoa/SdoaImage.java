package oracle.sysman.sdo.sdoa;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The images of the spatial analyzer: those of the Sdoa image bundle by key.
 */
public class SdoaImage
{
  private static ImageBundle s_imageBundle = ImageBundle.getImageBundle("Sdoa");

  /**
   * Returns the image of the key, or a blank placeholder when it is missing.
   */
  public static Image getImage(String key)
  {
    return s_imageBundle.getImage(key);
  }
}
