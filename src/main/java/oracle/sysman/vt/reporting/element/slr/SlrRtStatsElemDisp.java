package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the response time statistics element: the period options of every service level
 * report element, kept in a SlrRtStatsElemInfo.
 */
public class SlrRtStatsElemDisp extends SlrBaseElemDisp
{
  public SlrRtStatsElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrRtStatsElemInfo();
  }
}
