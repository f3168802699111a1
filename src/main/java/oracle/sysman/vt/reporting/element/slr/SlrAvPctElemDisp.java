package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the availability percentage element: the period options of every service level
 * report element, kept in a SlrAvPctElemInfo.
 */
public class SlrAvPctElemDisp extends SlrBaseElemDisp
{
  public SlrAvPctElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrAvPctElemInfo();
  }
}
