package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the exceptions by service details element: the options (period settings) its renderer reads.
 */
public class SlrRtExcepByServDetElemInfo extends SlrBaseElemInfo
{
  public SlrRtExcepByServDetElemInfo()
  {
    super();
  }
}
