package oracle.sysman.vt.standby.jobs;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The parameters panel of the job's display. The job takes no parameters, so the panel shows
 * only what the job does.
 */
class HotStandbyCreatePanel extends VtxGBPanel
{
  private HotStandbyCreateDisplay m_display;

  public HotStandbyCreatePanel(HotStandbyCreateDisplay display)
  {
    m_display = display;
    add(new MultiLineLabel(HotStandbyCreateDisplay.msgFile.getMessage("3223", false)),
        0, 0, 1, 1, 1, 18, 1.0, 1.0, 10, 10, 10, 10);
    setVisible(false);
  }
}
