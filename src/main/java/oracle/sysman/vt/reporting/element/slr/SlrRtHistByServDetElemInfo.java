package oracle.sysman.vt.reporting.element.slr;

import oracle.sysman.vt.slr.OptionsSettingsRT;

/**
 * The information of the response time history by service element: the options its renderer reads, the period
 * settings and the response time settings (which response times, violations only, outliers),
 * which start unfiltered and are edited in the report wizard's options page.
 */
public class SlrRtHistByServDetElemInfo extends SlrBaseElemInfo
{
  public SlrRtHistByServDetElemInfo()
  {
    super();
    add(new OptionsSettingsRT(null, null));
  }
}
