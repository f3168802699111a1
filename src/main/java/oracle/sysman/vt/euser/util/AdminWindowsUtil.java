package oracle.sysman.vt.euser.util;

import java.awt.Component;

import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Window helpers of the enterprise user tools.
 */
public class AdminWindowsUtil
{
  private AdminWindowsUtil()
  {
  }

  /**
   * Sets the cursor of the type given (a java.awt.Cursor type) on the component's window.
   */
  public static void setCursor(int type, Component c)
  {
    VtxWindowsUtil.setCursor(type, c);
  }
}
