package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the response time statistics element: the options (period settings) its renderer reads.
 */
public class SlrRtStatsElemInfo extends SlrBaseElemInfo
{
  public SlrRtStatsElemInfo()
  {
    super();
  }
}
