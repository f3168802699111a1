/*
 * Wraps a ProgressBar around its own range model so the maximum and value can change after
 * creation; callers set both through this class and place the bar returned by getComponent.
 */
package oracle.sysman.vtp;

import oracle.ewt.meter.ProgressBar;
import oracle.sysman.vtd.Vtd;

/**
 * A progress bar whose range can be modified.
 */
public class VtpChartProgressBar
{
  private VtpChartProgressRangeModel m_model = new VtpChartProgressRangeModel();
  private ProgressBar m_bar = new ProgressBar(m_model);
  
  public void setValue(int value)
  {
	Vtd.TRACE("VtpChartProgressBar.setValue(" + value + ")");
    m_model.setValue(value);
  }
  
  public void setMaximum(int max)
  {
	Vtd.TRACE("VtpChartProgressBar.setMaximum(" + max + ")");
    m_model.setMaximum(max);
  }
  
  public int getMaximum()
  {
  	return m_model.getMaximum();
  }
  
  public ProgressBar getComponent()
  {
    return m_bar;
  }
}
