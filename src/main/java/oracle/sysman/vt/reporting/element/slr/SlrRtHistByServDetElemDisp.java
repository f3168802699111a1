package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the response time history by service element: the period options of every service level
 * report element, kept in a SlrRtHistByServDetElemInfo.
 */
public class SlrRtHistByServDetElemDisp extends SlrBaseElemDisp
{
  public SlrRtHistByServDetElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrRtHistByServDetElemInfo();
  }
}
