package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the exception timeline element: the options (period settings) its renderer reads.
 */
public class SlrRtExcepTimelineElemInfo extends SlrBaseElemInfo
{
  public SlrRtExcepTimelineElemInfo()
  {
    super();
  }
}
