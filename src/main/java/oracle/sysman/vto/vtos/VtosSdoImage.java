package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The images of the spatial (VtosSdo) pages, such as the tiling level wizard's (1001 progress,
 * 1002-1007 the wizard's pages).
 */
public class VtosSdoImage
{
  private static ImageBundle s_imgBundle = null;

  private VtosSdoImage()
  {
  }

  /**
   * @param key a VtosSdo image key
   * @return the image (a blank placeholder when the bundle lacks it)
   */
  public static synchronized Image getImage(String key)
  {
    if (s_imgBundle == null)
    {
      s_imgBundle = ImageBundle.getImageBundle("VtosSdo");
    }
    return s_imgBundle.getImage(key);
  }
}
