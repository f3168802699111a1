package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the overall availability by sequence of events element: the period options of every service level
 * report element, kept in a SlrAvOverallSeqElemInfo.
 */
public class SlrAvOverallSeqElemDisp extends SlrBaseElemDisp
{
  public SlrAvOverallSeqElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrAvOverallSeqElemInfo();
  }
}
