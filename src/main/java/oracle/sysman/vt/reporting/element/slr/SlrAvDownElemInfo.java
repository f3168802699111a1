package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the downtime element: the options (period settings) its renderer reads.
 */
public class SlrAvDownElemInfo extends SlrBaseElemInfo
{
  public SlrAvDownElemInfo()
  {
    super();
  }
}
