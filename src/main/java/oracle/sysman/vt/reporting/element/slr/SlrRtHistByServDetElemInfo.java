package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the response time history by service element: the options (period settings) its renderer reads.
 */
public class SlrRtHistByServDetElemInfo extends SlrBaseElemInfo
{
  public SlrRtHistByServDetElemInfo()
  {
    super();
  }
}
