package oracle.sysman.vto.vtoIcache;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.resources.VtoIcacheImgID;

/** Allows retrieval of VtoIcacheImgID images from the LOCALE specific bundle
  */
public class VtoImage
  implements VtoIcacheImgID
  {
  /**
   * Images come from the VtoIcache bundle in package oracle.sysman.resources, set up once when the
   * class loads.
   */
  private static ImageBundle s_imageBundle;

  static
    {
    s_imageBundle = new ImageBundle("VtoIcache");
    s_imageBundle.setPackage("oracle.sysman.resources");
    }

  /** Return image with given image type
    * @param imgId     the ID of the image to retrieve
    * @return the requested image.
    */
  public static Image getImage(final int imgId)
    {
    // Integer IDs are looked up by their decimal string, so ID 12 uses key "12".
    return s_imageBundle.getImage(Integer.toString(imgId));
    }

 /** Return image with given image  description
    * @param	imgDesc the key of the image in the bundle
    * @return The requested image.
    */

 public static Image getImage(final String imgDesc)
    {
    return s_imageBundle.getImage(imgDesc);
    }

  public static Image getImageFromStr(final String imgDesc)
    {
    return s_imageBundle.getImageFromString(imgDesc);
    }
  }
