package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the exceptions by service chart element: the period options of every service level
 * report element, kept in a SlrRtExcepByServCigElemInfo.
 */
public class SlrRtExcepByServCigElemDisp extends SlrBaseElemDisp
{
  public SlrRtExcepByServCigElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrRtExcepByServCigElemInfo();
  }
}
