package oracle.sysman.vxx.vxxx;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VxxxStackTrace - writes the stack of the calling thread to the trace.
 */
public class VxxxStackTrace
{
  private VxxxStackTrace()
  {
  }

  /**
   * Writes the stack whether tracing is on or not.
   */
  public static void force()
  {
    new Throwable("Stack trace").printStackTrace(System.out);
    VxxtTRACE.stackTrace();
  }
}
