package oracle.sysman.vt.euser.util;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * The images of a facility of the enterprise user tools: an image bundle.
 */
public class AdminImage extends ImageBundle
{
  public AdminImage(String facility)
  {
    super(facility);
  }
}
