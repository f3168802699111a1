package oracle.sysman.vtp;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The images of the capacity planner, from the Vtp image bundle.
 */
public class VtpImages
{
  private static ImageBundle s_imageBundle = ImageBundle.getImageBundle("Vtp");

  /**
   * Returns the image of the key, or a blank placeholder when it is missing.
   */
  public static Image getImage(String key)
  {
    return s_imageBundle.getImage(key);
  }
}
