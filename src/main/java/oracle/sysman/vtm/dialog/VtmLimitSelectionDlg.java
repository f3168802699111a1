package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtm.detailPanel.VtmAllParamsPanel;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

// dialog showing all parameters of a chart runtime
public class VtmLimitSelectionDlg extends VtdOKDialog
{
  /**
   * masterCRT must not be null, since its chart data is read at once. A VtdException is passed on
   * to the caller.
   */
  public VtmLimitSelectionDlg(BufferedFrame parent, VtmChartRuntimeData masterCRT)
    throws VtdException
  {

    super(parent, MAX_WIDTH, MAX_HEIGHT);

    initialize();

    setTitle( VtmMessage.getMessage("6812") );
    setMinSize(MIN_WIDTH, MIN_HEIGHT);


    // the panel is built from the chart's data and its runtime
    m_paramsPanel = new VtmAllParamsPanel(masterCRT.getChartData(), masterCRT);

    m_centerPanel.setLayout(new BorderLayout());
    m_centerPanel.setBorderPainter(
            new FixedBorderPainter(10, 10, 0, 10) );

    m_centerPanel.add(BorderLayout.CENTER, m_paramsPanel);

    // Shown last, after the parameters panel is added.
    setVisible(true);
  }

  // nothing to do when the dialog ends; subclasses may override
  public void doEndDialog(boolean ok)
  {
  }

  public VtmAllParamsPanel getParamsPanel()
  {
    return m_paramsPanel;
  }

  protected VtmAllParamsPanel m_paramsPanel = null;
  /**
   * Opens at 640x480 and has a minimum of 370x400.
   */
  private static final int MAX_WIDTH = 640;
  private static final int MAX_HEIGHT = 480;
  private static final int MIN_WIDTH = 370;
  private static final int MIN_HEIGHT = 400;
}
