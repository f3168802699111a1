package oracle.sysman.vtd;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The images of the diagnostics tools: those of the Vtd image bundle by key, and image files
 * named by resource path (the icons of the data items and service types).
 */
public class VtdImages
{
  private static ImageBundle s_imageBundle = ImageBundle.getImageBundle("Vtd");

  /**
   * Returns the image of the key, or a blank placeholder when it is missing.
   */
  public static Image getImage(String key)
  {
    return s_imageBundle.getImage(key);
  }

  /**
   * Returns the image of the resource path, or the toolkit's image that stands for one not
   * loaded when there is none.
   */
  public static Image getImageFromStr(String resName)
  {
    Image image = s_imageBundle.getImageFromString(resName);
    return (image == null || image == ImageBundle.getBlankImage())
           ? ImageUtils.getNotLoadedImage() : image;
  }
}
