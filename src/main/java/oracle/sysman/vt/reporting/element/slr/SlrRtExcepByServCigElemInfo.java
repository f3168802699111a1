package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the exceptions by service chart element: the options (period settings) its renderer reads.
 */
public class SlrRtExcepByServCigElemInfo extends SlrBaseElemInfo
{
  public SlrRtExcepByServCigElemInfo()
  {
    super();
  }
}
