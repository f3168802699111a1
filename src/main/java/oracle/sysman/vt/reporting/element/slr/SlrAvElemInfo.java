package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the availability element: the options (period settings) its renderer reads.
 */
public class SlrAvElemInfo extends SlrBaseElemInfo
{
  public SlrAvElemInfo()
  {
    super();
  }
}
