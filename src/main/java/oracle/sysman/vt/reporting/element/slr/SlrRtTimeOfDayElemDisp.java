package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the response time by time of day element: the period options of every service level
 * report element, kept in a SlrRtTimeOfDayElemInfo.
 */
public class SlrRtTimeOfDayElemDisp extends SlrBaseElemDisp
{
  public SlrRtTimeOfDayElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrRtTimeOfDayElemInfo();
  }
}
