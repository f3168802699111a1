package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the exceptions by service details element: the period options of every service level
 * report element, kept in a SlrRtExcepByServDetElemInfo.
 */
public class SlrRtExcepByServDetElemDisp extends SlrBaseElemDisp
{
  public SlrRtExcepByServDetElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrRtExcepByServDetElemInfo();
  }
}
