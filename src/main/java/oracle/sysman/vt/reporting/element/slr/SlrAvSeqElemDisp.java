package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the availability by sequence of events element: the period options of every service level
 * report element, kept in a SlrAvSeqElemInfo.
 */
public class SlrAvSeqElemDisp extends SlrBaseElemDisp
{
  public SlrAvSeqElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrAvSeqElemInfo();
  }
}
