package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the overall availability chart element: the options (period settings) its renderer reads.
 */
public class SlrAvOverallCigElemInfo extends SlrBaseElemInfo
{
  public SlrAvOverallCigElemInfo()
  {
    super();
  }
}
