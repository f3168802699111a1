package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the availability percentage chart element: the options (period settings) its renderer reads.
 */
public class SlrAvPctCigElemInfo extends SlrBaseElemInfo
{
  public SlrAvPctCigElemInfo()
  {
    super();
  }
}
