package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the availability percentage chart element: the period options of every service level
 * report element, kept in a SlrAvPctCigElemInfo.
 */
public class SlrAvPctCigElemDisp extends SlrBaseElemDisp
{
  public SlrAvPctCigElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrAvPctCigElemInfo();
  }
}
