package oracle.sysman.vt.euser.util;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Trace output of the enterprise user tools: each line goes to the product trace.
 */
public class AdminTRACE
{
  private AdminTRACE()
  {
  }

  public static void out(String msg)
  {
    VxxtTRACE.out(msg);
  }
}
