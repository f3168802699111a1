package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the client-side response time element: the period options of every service level
 * report element, kept in a SlrRtCSResponseElemInfo.
 */
public class SlrRtCSResponseElemDisp extends SlrBaseElemDisp
{
  public SlrRtCSResponseElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrRtCSResponseElemInfo();
  }
}
