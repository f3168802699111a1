package oracle.sysman.vt.reporting.element.slr;

/**
 * The information of an availability element that holds further options (children).
 */
public class SlrAvOptionsElemInfo extends SlrBaseElemInfo
{
  public SlrAvOptionsElemInfo()
  {
    super();
  }
}
