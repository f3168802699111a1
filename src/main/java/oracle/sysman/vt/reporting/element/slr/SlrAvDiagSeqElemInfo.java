package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the availability diagnostics by sequence of events element: the options (period settings) its renderer reads.
 */
public class SlrAvDiagSeqElemInfo extends SlrBaseElemInfo
{
  public SlrAvDiagSeqElemInfo()
  {
    super();
  }
}
