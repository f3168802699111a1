package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the downtime element: the period options of every service level
 * report element, kept in a SlrAvDownElemInfo.
 */
public class SlrAvDownElemDisp extends SlrBaseElemDisp
{
  public SlrAvDownElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrAvDownElemInfo();
  }
}
