/*
 * Builds a modal dialog that edits the table logging settings: whether logging is on, a row limit
 * and the statement type. The constructor stores the given values, initPage builds controls seeded
 * from them, and the enable checkbox greys the other controls in or out through itemStateChanged.
 * OK copies the controls into the fields and sets m_okPressed before hiding; Cancel only hides.
 * Callers check isOKPressed before using the getters, which otherwise return the constructor's
 * values.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * The modal dialog of the settings of SQL logging to the repository table: whether the logger is
 * on, how many rows the table keeps, and which statements it logs (1 DDL, 2 DML, 3 both). The
 * caller reads the settings back when OK was pressed.
 */
public class VtoSQLLoggerOptionsDlg extends BufferedDialog implements ActionListener, ItemListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vto");

  private boolean m_enabled;
  private int m_maxRows;
  private int m_sqlType;
  /**
   * Stays false unless OK is pressed, including when the dialog is closed by Cancel.
   */
  private boolean m_okPressed = false;

  private LWCheckbox m_enableChkbox;
  private LWLabel m_maxRowsLabel;
  private NumericSpinBox m_maxRowsSpinbox;
  private LWCheckboxGroup m_sqlTypeGroup;
  private LWCheckbox m_ddlButton;
  private LWCheckbox m_dmlButton;
  private LWCheckbox m_bothButton;
  private LWButton m_okButton;
  private LWButton m_cancelButton;

  /**
   * Only builds, sizes and centres the dialog; the caller shows it. A sqlType outside 1 to 3
   * starts with no type box selected.
   */
  public VtoSQLLoggerOptionsDlg(BufferedFrame frame, boolean enabled, int maxRows, int sqlType)
  {
    super(frame, m_msgBundle.getMessage("10026", false), true);
    m_enabled = enabled;
    m_maxRows = maxRows;
    m_sqlType = sqlType;
    initPage();
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  private void initPage()
  {
    setLayout(new BorderLayout());
    EwtContainer options = new EwtContainer(new GridLayout(0, 1));
    m_maxRowsLabel = new LWLabel(m_msgBundle.getMessage("10019", false));
    // The row limit can be set from 0 to 1,000,000.
    m_maxRowsSpinbox = new NumericSpinBox(0, 1000000);
    m_maxRowsSpinbox.setIntValue(m_maxRows);
    // Ties the label to the spin box it describes.
    m_maxRowsLabel.setLabelFor(m_maxRowsSpinbox);
    options.add(m_maxRowsLabel);
    options.add(m_maxRowsSpinbox);

    EwtContainer types = new EwtContainer(new GridLayout(0, 1));
    types.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10013", false)));
    m_sqlTypeGroup = new LWCheckboxGroup();
    // The three boxes share one group, so only one can be selected; the one matching m_sqlType
    // starts selected.
    m_ddlButton = new LWCheckbox(m_msgBundle.getMessage("10014", false), m_sqlTypeGroup, m_sqlType == 1);
    m_dmlButton = new LWCheckbox(m_msgBundle.getMessage("10015", false), m_sqlTypeGroup, m_sqlType == 2);
    m_bothButton = new LWCheckbox(m_msgBundle.getMessage("10016", false), m_sqlTypeGroup, m_sqlType == 3);
    types.add(m_ddlButton);
    types.add(m_dmlButton);
    types.add(m_bothButton);
    options.add(types);

    m_enableChkbox = new LWCheckbox(m_msgBundle.getMessage("10017", false), null, m_enabled);
    m_enableChkbox.addItemListener(this);
    // Runs after every control it touches is created; greys them out when logging starts off.
    enableAll(m_enabled);

    // The explanatory text goes above the options, with a 5-pixel vertical gap.
    EwtContainer page = new EwtContainer(new BorderLayout(0, 5));
    page.add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                       m_msgBundle.getMessage("10018", false)), BorderLayout.NORTH);
    page.add(new GroupBoxContainer(m_enableChkbox, options), BorderLayout.CENTER);
    add(page, BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = new LWButton(m_msgBundle.getMessage("3003", false));
    m_okButton.addActionListener(this);
    m_cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    setHelpBook("master");
    setHelpTopic("VtoSQLLoggerOptionsDlg");
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);
  }

  /**
   * The label is greyed out along with the spin box; the enable checkbox is left alone so it can
   * always switch the others back on.
   */
  private void enableAll(boolean enabled)
  {
    m_maxRowsLabel.setEnabled(enabled);
    m_maxRowsSpinbox.setEnabled(enabled);
    m_ddlButton.setEnabled(enabled);
    m_dmlButton.setEnabled(enabled);
    m_bothButton.setEnabled(enabled);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      m_enabled = m_enableChkbox.getState();
      // Read even when disabled, so the last shown limit comes back with logging off.
      m_maxRows = m_maxRowsSpinbox.getIntValue();
      LWCheckbox selected = m_sqlTypeGroup.getSelectedCheckbox();
      // Any selection other than the DDL or DML box maps to 3; for example, the DDL box gives 1.
      m_sqlType = (selected == m_ddlButton) ? 1 : (selected == m_dmlButton) ? 2 : 3;
      m_okPressed = true;
      // Hides without disposing, so isOKPressed and the getters stay readable.
      setVisible(false);
    }
    else if (e.getSource() == m_cancelButton)
    {
      // m_okPressed stays false and the fields keep the constructor's values.
      setVisible(false);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_enableChkbox)
    {
      // Keeps the other controls' enabled state in step with the checkbox.
      enableAll(m_enableChkbox.getState());
    }
  }

  public boolean isOKPressed()
  {
    return m_okPressed;
  }

  public boolean isSQLLoggerEnabled()
  {
    return m_enabled;
  }

  public int getMaxRows()
  {
    return m_maxRows;
  }

  public int getSqlType()
  {
    return m_sqlType;
  }
}
