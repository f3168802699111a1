package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

/** Representation of a chart display.
 */
public interface VtmChartRepresentation
{
  /**
   * Returns the runtime data of this display; any lookup failure propagates as an exception.
   */
  public VtmDisplayRuntimeData getDisplayRuntime() throws VtdException, Exception;

  /** Delete the top-level window.
   * @param terminateApp if true, the entire application is
   * terminated, else, this window is deleted from memory.
   * @return true if window closed.
   * @exception Exception if the display could not be deleted.
   **/
  public boolean deleteDisplay(boolean terminateApp) throws Exception;
}
