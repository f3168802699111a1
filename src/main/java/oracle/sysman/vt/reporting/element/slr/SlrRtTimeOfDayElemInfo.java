package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the response time by time of day element: the options (period settings) its renderer reads.
 */
public class SlrRtTimeOfDayElemInfo extends SlrBaseElemInfo
{
  public SlrRtTimeOfDayElemInfo()
  {
    super();
  }
}
