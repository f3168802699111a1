package oracle.sysman.vt.reporting.element.slr;

/**
 * The display of the availability diagnostics by sequence of events element: the period options of every service level
 * report element, kept in a SlrAvDiagSeqElemInfo.
 */
public class SlrAvDiagSeqElemDisp extends SlrBaseElemDisp
{
  public SlrAvDiagSeqElemDisp()
  {
    super();
  }

  /**
   * Starts from a fresh info of this element holding only the default period setting.
   */
  public void init()
  {
    m_elementInfo = new SlrAvDiagSeqElemInfo();
  }
}
