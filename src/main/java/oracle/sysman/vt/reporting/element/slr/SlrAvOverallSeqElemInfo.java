package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the overall availability by sequence of events element: the options (period settings) its renderer reads.
 */
public class SlrAvOverallSeqElemInfo extends SlrBaseElemInfo
{
  public SlrAvOverallSeqElemInfo()
  {
    super();
  }
}
