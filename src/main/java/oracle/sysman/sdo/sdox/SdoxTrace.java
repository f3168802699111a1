package oracle.sysman.sdo.sdox;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Trace output of the spatial tools, written through the console's trace when it is enabled.
 */
public class SdoxTrace
{
  private SdoxTrace()
  {
  }

  public static void println(String message)
  {
    VxxtTRACE.out("Sdo: " + message);
  }
}
