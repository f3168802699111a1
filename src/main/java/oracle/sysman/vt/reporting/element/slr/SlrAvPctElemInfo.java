package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the availability percentage element: the options (period settings) its renderer reads.
 */
public class SlrAvPctElemInfo extends SlrBaseElemInfo
{
  public SlrAvPctElemInfo()
  {
    super();
  }
}
