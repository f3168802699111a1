package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The images of the standby pages that come from the instance images (Vtoi): the traffic lights
 * of a status, 1000 red, 1001 yellow, 1002 green, 1029 gray.
 */
public class VtoImage
{
  private static ImageBundle s_imageBundle = null;

  private VtoImage()
  {
  }

  /**
   * @param key the image's key
   * @return the image (a blank placeholder when the bundle lacks it)
   */
  public static synchronized Image getImage(String key)
  {
    if (s_imageBundle == null)
    {
      s_imageBundle = new ImageBundle("Vtoi");
    }
    return s_imageBundle.getImage(key);
  }
}
