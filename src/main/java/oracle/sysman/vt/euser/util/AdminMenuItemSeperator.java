package oracle.sysman.vt.euser.util;

import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.sysman.vtx.VtxSeperator;

/**
 * The separator put between the items of a popup menu list of the enterprise user tools.
 */
public class AdminMenuItemSeperator
{
  private AdminMenuItemSeperator()
  {
  }

  public static LWMenuSeparator getSeperator()
  {
    return VtxSeperator.getSeperator();
  }
}
