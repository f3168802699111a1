package oracle.sysman.vtm;

import oracle.sysman.vtm.dgData.VtmChartRecData;

/**
 * Hears that the recording state of a chart changed.
 */
public interface VtmChartRecListener
{
  public void onRecStatusChange(VtmChartRecData chartRecData);
}
