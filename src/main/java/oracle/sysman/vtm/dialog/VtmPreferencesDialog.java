/*
 * Shows two checkboxes whose starting states come from the user options TableFormat and
 * PauseCharts, and writes both options back when the dialog ends with OK. The constructor calls
 * initialize, which fills the inherited north panel with the checkboxes, a wrapped explanatory
 * label and a group-box border. createButtonPanel supplies the OK and Cancel buttons, and both
 * report to this dialog as action listener. doEndDialog reads the checkbox fields, so it relies on
 * initialize having built them first.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *  Allows the setting up of global VTD preferences.
 *
 */
public class VtmPreferencesDialog extends VtdOKDialog
{
  public VtmPreferencesDialog(BufferedFrame parent)
  {
    super(parent);
    initialize();
  }

  /**
   * Runs the inherited initialize first, then builds the preference controls inside the inherited
   * m_northPanel.
   */
  protected void initialize()
  {
    super.initialize();

    setTitle( VtmMessage.getMessage("7306") );

  /* North position  -------------------------*/
    m_tableChartsCB = new LWCheckbox( VtmMessage.getMessage("7302") );
    m_noRefreshCB   = new LWCheckbox( VtmMessage.getMessage("7303") );

    // Each checkbox starts in whatever state isUserOptionSet reports for its own option.
    boolean stateOk = VtdRegistry.isUserOptionSet("TableFormat");
    m_tableChartsCB.setState(stateOk);

    stateOk = VtdRegistry.isUserOptionSet("PauseCharts");
    m_noRefreshCB.setState(stateOk);

    LWContainer headerPanel = new LWContainer();

    headerPanel.setLayout( new BorderLayout() );
    headerPanel.setBorderPainter( new FixedBorderPainter(0, 15, 0, 0) );

    headerPanel.add(BorderLayout.CENTER,
                    new MultiLineLabel(WordWrapper.getTextWrapper(),
                                       VtmMessage.getMessage("7304")));

    // Two rows with 10 pixels between them, one row per checkbox.
    LWContainer checkPanel = new LWContainer( new GridLayout(2, 1, 0, 10) );

    checkPanel.add( m_tableChartsCB );
    checkPanel.add( m_noRefreshCB );

    m_northPanel.setLayout( new BorderLayout() );
    FixedBorderPainter bPainter =
      new FixedBorderPainter(10, 10, 0, 10);
    // The group-box painter has its own 10,10,0,10 insets and is wrapped in a second fixed border
    // with the same insets, so the spacing is applied on both layers.
    m_northPanel.setBorderPainter( new FixedBorderPainter(
                                     UIManager.createGroupBoxPainter(
                                       bPainter,
                                       VtmMessage.getMessage("7301")),
                                     10, 10, 0, 10) );

    // The checkboxes sit above the explanatory label.
    m_northPanel.add(BorderLayout.NORTH, checkPanel);
    m_northPanel.add(BorderLayout.CENTER, headerPanel);

  }


  /**
   * Replaces the inherited button row: OK is marked as the default button, both buttons send their
   * events to this dialog, and the row is pushed to the east edge.
   */
  protected EwtComponent createButtonPanel()
  {
    VtdButtonPanel bp = new VtdButtonPanel(true);

    m_ok = new PushButton( VtdMsgStr.getMessage("5003") );
    m_ok.addActionListener(this);
    m_ok.setDefault(true);
    m_cancel = new PushButton( VtdMsgStr.getMessage("5010") );
    m_cancel.addActionListener(this);
    bp.addButton(m_ok);
    bp.addButton(m_cancel);

    EwtComponent btnHolder = new EwtComponent();
    btnHolder.setLayout(new BorderLayout());
    btnHolder.add(BorderLayout.EAST, bp);

    return btnHolder;
  }

  /**
   * The options are written only on OK; Cancel leaves the stored values untouched. The values are
   * always the upper-case strings TRUE or FALSE.
   */
  public void doEndDialog(boolean ok)
  {
    if (ok)
    {
      VtdRegistry.setUserOption("TableFormat",
        m_tableChartsCB.getState() ? "TRUE" : "FALSE");
      VtdRegistry.setUserOption("PauseCharts",
        m_noRefreshCB.getState() ? "TRUE" : "FALSE");
    }
  }

  private LWCheckbox m_tableChartsCB = null;
  private LWCheckbox m_noRefreshCB   = null;
}
