package oracle.sysman.vt.slr;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The images of the service level reports.
 */
public class SlrImg
{
  private static ImageBundle s_imageBundle = new ImageBundle("VtSlr");

  private SlrImg()
  {
  }

  public static Image getImage(String id)
  {
    return s_imageBundle.getImage(id);
  }
}
