package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the availability element: the period options of every service level
 * report element, kept in a SlrAvElemInfo.
 */
public class SlrAvElemDisp extends SlrBaseElemDisp
{
  public SlrAvElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrAvElemInfo();
  }
}
