package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the exception timeline element: the period options of every service level
 * report element, kept in a SlrRtExcepTimelineElemInfo.
 */
public class SlrRtExcepTimelineElemDisp extends SlrBaseElemDisp
{
  public SlrRtExcepTimelineElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrRtExcepTimelineElemInfo();
  }
}
