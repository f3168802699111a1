package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the overall availability chart element: the period options of every service level
 * report element, kept in a SlrAvOverallCigElemInfo.
 */
public class SlrAvOverallCigElemDisp extends SlrBaseElemDisp
{
  public SlrAvOverallCigElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrAvOverallCigElemInfo();
  }
}
