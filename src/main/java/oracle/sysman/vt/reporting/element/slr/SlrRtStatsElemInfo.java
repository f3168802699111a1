package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.vt.slr.OptionsSettingsRT;

/**
 * The information of the response time statistics element: the options its renderer reads, the period
 * settings and the response time settings (which response times, violations only, outliers),
 * which start unfiltered and are edited in the report wizard's options page.
 */
public class SlrRtStatsElemInfo extends SlrBaseElemInfo
{
  public SlrRtStatsElemInfo()
  {
    super();
    add(new OptionsSettingsRT(null, null));
  }
}
