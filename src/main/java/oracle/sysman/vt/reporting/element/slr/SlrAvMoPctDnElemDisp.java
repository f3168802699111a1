package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the monthly percentage down element: the period options of every service level
 * report element, kept in a SlrAvMoPctDnElemInfo.
 */
public class SlrAvMoPctDnElemDisp extends SlrBaseElemDisp
{
  public SlrAvMoPctDnElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrAvMoPctDnElemInfo();
  }
}
