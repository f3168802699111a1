package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of the client-side response time element: the options (period settings) its renderer reads.
 */
public class SlrRtCSResponseElemInfo extends SlrBaseElemInfo
{
  public SlrRtCSResponseElemInfo()
  {
    super();
  }
}
