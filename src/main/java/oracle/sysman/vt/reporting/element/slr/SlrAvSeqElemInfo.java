package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the availability by sequence of events element: the options (period settings) its renderer reads.
 */
public class SlrAvSeqElemInfo extends SlrBaseElemInfo
{
  public SlrAvSeqElemInfo()
  {
    super();
  }
}
