/*
 * Builds a modal dialog that edits the file logging settings passed to the constructor and hands
 * them back through the getters. The constructor copies the settings into fields, initPage builds
 * controls seeded from those fields, and the enable checkbox turns the other controls on and off
 * through itemStateChanged. OK runs onOK, which copies the controls back into the fields, then
 * hides the dialog. Cancel only hides it, so the getters still return the constructor's values.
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The modal dialog of the settings of SQL logging to a local file: whether the logger is on, the
 * file, its largest size, whether the previous log is kept, and which statements are logged (1
 * DDL, 2 DML, 3 both). OK takes the values the user set; Cancel keeps the ones given.
 */
public class VtoSQLLoggerFileOptionsDlg extends BufferedDialog implements ActionListener, ItemListener
{
  protected static MessageBundle m_msgBundle = new MessageBundle("Vto");

  /**
   * These fields hold the constructor's values until onOK overwrites them, and they are what the
   * getters return.
   */
  private String m_logFile;
  private int m_maxFileSize;
  private boolean m_savePrev;
  private boolean m_enabled;
  private int m_sqlType;

  private LWCheckbox m_enableChkbox;
  private LWTextField m_fileField;
  private NumericSpinBox m_sizeSpinbox;
  private LWCheckbox m_savePrevChkbox;
  private LWCheckboxGroup m_sqlTypeGroup;
  private LWCheckbox m_ddlButton;
  private LWCheckbox m_dmlButton;
  private LWCheckbox m_bothButton;
  private LWButton m_okButton;
  private LWButton m_cancelButton;

  /**
   * Only builds, sizes and centres the dialog; the caller must show it. A sqlType other than 1, 2
   * or 3 starts with none of the three type boxes selected.
   */
  public VtoSQLLoggerFileOptionsDlg(BufferedFrame frame, String logFile, int maxFileSize,
                                    boolean savePrev, boolean enabled, int sqlType)
  {
    super(frame, m_msgBundle.getMessage("9543", false), true);
    m_logFile = logFile;
    m_maxFileSize = maxFileSize;
    m_savePrev = savePrev;
    m_enabled = enabled;
    m_sqlType = sqlType;
    initPage();
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  private void initPage()
  {
    setLayout(new BorderLayout());
    EwtContainer options = new EwtContainer(new GridLayout(0, 1));
    // A null log file shows as an empty field.
    m_fileField = new LWTextField((m_logFile == null) ? "" : m_logFile, 40);
    // The size can be set from 1 to 1,000,000.
    m_sizeSpinbox = new NumericSpinBox(1, 1000000);
    m_sizeSpinbox.setIntValue(m_maxFileSize);
    m_savePrevChkbox = new LWCheckbox(m_msgBundle.getMessage("9542", false), null, m_savePrev);
    options.add(new LWLabel(m_msgBundle.getMessage("9540", false)));
    options.add(m_fileField);
    options.add(new LWLabel(m_msgBundle.getMessage("9541", false)));
    options.add(m_sizeSpinbox);
    options.add(m_savePrevChkbox);

    EwtContainer types = new EwtContainer(new GridLayout(0, 1));
    types.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10013", false)));
    m_sqlTypeGroup = new LWCheckboxGroup();
    // All three boxes share one LWCheckboxGroup, so selecting one clears the others; only the box
    // matching m_sqlType starts selected.
    m_ddlButton = new LWCheckbox(m_msgBundle.getMessage("10014", false), m_sqlTypeGroup, m_sqlType == 1);
    m_dmlButton = new LWCheckbox(m_msgBundle.getMessage("10015", false), m_sqlTypeGroup, m_sqlType == 2);
    m_bothButton = new LWCheckbox(m_msgBundle.getMessage("10016", false), m_sqlTypeGroup, m_sqlType == 3);
    types.add(m_ddlButton);
    types.add(m_dmlButton);
    types.add(m_bothButton);
    options.add(types);

    m_enableChkbox = new LWCheckbox(m_msgBundle.getMessage("10017", false), null, m_enabled);
    m_enableChkbox.addItemListener(this);
    // This must run after all six controls it touches are created, or it would fail on a null
    // field. It greys them out to match the checkbox's starting state.
    enableAll(m_enabled);
    add(new GroupBoxContainer(m_enableChkbox, options), BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = new LWButton(m_msgBundle.getMessage("3003", false));
    m_okButton.addActionListener(this);
    m_cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    setHelpBook("master");
    setHelpTopic("VtoSQLLoggerFileOptionsDlg");
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);
  }

  /**
   * Covers every input except the enable checkbox itself, so the user can always turn the others
   * back on.
   */
  private void enableAll(boolean enabled)
  {
    m_fileField.setEnabled(enabled);
    m_sizeSpinbox.setEnabled(enabled);
    m_savePrevChkbox.setEnabled(enabled);
    m_ddlButton.setEnabled(enabled);
    m_dmlButton.setEnabled(enabled);
    m_bothButton.setEnabled(enabled);
  }

  /**
   * Takes the values of the dialog; called for OK.
   */
  protected void onOK()
  {
    // Every control is read even when it is disabled, so with logging off the other settings still
    // come back as last shown.
    m_enabled = m_enableChkbox.getState();
    // The text is trimmed, so " a.log " becomes "a.log"; an empty field gives "" rather than null.
    m_logFile = m_fileField.getText().trim();
    m_maxFileSize = m_sizeSpinbox.getIntValue();
    m_savePrev = m_savePrevChkbox.getState();
    LWCheckbox selected = m_sqlTypeGroup.getSelectedCheckbox();
    // Any selection other than the DDL or DML box maps to 3; for example, the DML box gives 2.
    m_sqlType = (selected == m_ddlButton) ? 1 : (selected == m_dmlButton) ? 2 : 3;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      onOK();
      // Hides without disposing, so the caller can still read the getters afterwards.
      setVisible(false);
    }
    else if (e.getSource() == m_cancelButton)
    {
      setVisible(false);
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == m_enableChkbox)
    {
      // Keeps the other controls' enabled state in step with the checkbox each time it changes.
      enableAll(m_enableChkbox.getState());
    }
  }

  public String getLogFile()
  {
    return m_logFile;
  }

  public int getMaxFileSize()
  {
    return m_maxFileSize;
  }

  public boolean getIsSavePrev()
  {
    return m_savePrev;
  }

  public boolean getSqlLogEnabled()
  {
    return m_enabled;
  }

  public int getSqlType()
  {
    return m_sqlType;
  }
}
