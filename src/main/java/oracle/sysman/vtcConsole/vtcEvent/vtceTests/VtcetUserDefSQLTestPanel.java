/*
 * Builds an editing panel for a user-defined SQL test. It has an optional credential override, a
 * SQL text area that can be filled from a file, an occurrence-count spinner, and an operator with
 * alert and warning thresholds. Getters and setters expose every value as a String, and the
 * operator and threshold calls are delegated to evt_spec. getState serializes eight of those
 * strings in a fixed order, and setState must read them back in the same order. The override
 * checkbox decides whether the username and password controls can ever be enabled. doValidation
 * gathers every problem found rather than stopping at the first.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.EwtContainer;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.util.ImportFile;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The panel is its own listener for the override checkbox (ItemListener) and the import button
 * (ActionListener).
 */
class VtcetUserDefSQLTestPanel extends VtxGBPanel implements ItemListener, ActionListener
{
  /**
   * Its checked state is the single gate for the credential fields and is stored as the string
   * "true" or "false".
   */
  private LWCheckbox m_overrideCB;
  private LWTextField m_usernameTF;
  private FixedLengthPasswordField m_passwordTF;
  private LWLabel m_passwordLB;
  private LWLabel m_usernameLB;
  private LWButton m_importBT = null;
  private GroupBoxContainer m_credGroupBox = null;
  private LWTextArea sql_ta;
  private EwtContainer evt_panel;
  private VtxGBPanel usrPanel;
  VtxGBPanel mainPanel;
  private NumericSpinBox sbx;
  private VTCEEvtSpecForRetType_SQL evt_spec;
  protected ClientRuntime m_cltRT;
  VtcetUserDefSQLTestDisplay myTaskDisplay;

  /**
   * myTaskDisplay must be assigned before addControls runs, because every label text is looked up
   * through its msgFile.
   */
  VtcetUserDefSQLTestPanel(VtcetUserDefSQLTestDisplay mtd)
  {
    myTaskDisplay = mtd;
    m_cltRT = ClientRuntime.getDefault();
    addControls();
  }

  private void addControls()
  {
    int internal_gap = 5;

    GridBagLayout gb = new GridBagLayout();
    VtxGBPanel credentials_panel;

    //////////////////////////////////////////////////////////////////
    // Override Credential panel
    //

    credentials_panel = new VtxGBPanel(gb);

    m_overrideCB = new LWCheckbox(myTaskDisplay.msgFile.getMessage("3012", false));
    m_overrideCB.addItemListener(this);
    // Starting unchecked matches the disabled state given to the four credential controls below.
    m_overrideCB.setState(false);

    // The checkbox serves as the group box header, so the toggle sits on the credential frame
    // itself.
    m_credGroupBox = new GroupBoxContainer(m_overrideCB, credentials_panel);

    add(m_credGroupBox, 0, 2, 0, 1, 1, GridBagConstraints.WEST, 1.0, 0.0, 0, 0, 0, 0);

    int borders = 5;

    m_usernameLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3013", false));
    m_usernameLB.setEnabled(false);
    credentials_panel.add(m_usernameLB, 0, 1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);

    m_usernameTF = new LWTextField(20);
    m_usernameTF.setEnabled(false);
    credentials_panel.add(m_usernameTF, 1, 1, 1, 1, 2, GridBagConstraints.WEST, 1.0, 0.0, 0, internal_gap * 2, 0, 0);

    m_passwordLB = new LWLabel(myTaskDisplay.msgFile.getMessage("3014", false));
    m_passwordLB.setEnabled(false);
    credentials_panel.add(m_passwordLB, 2, 1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 0, internal_gap * 3, 0, 0);

    m_passwordTF = new FixedLengthPasswordField(20);
    m_passwordTF.setEnabled(false);
    credentials_panel.add(m_passwordTF, 3, 1, 1, 1, 2, GridBagConstraints.WEST, 1.0, 0.0, 0, internal_gap * 2, 0, 0);

    mainPanel = new VtxGBPanel(gb);
    add(mainPanel, 0, 1, 1, 1, 1, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, internal_gap * 3, 0);

    mainPanel.setLayout(gb);
    // event specification
    int ex = 0;
    int ey = 0;
    int num_col = 0;
    ey++;
    evt_spec = new VTCEEvtSpecForRetType_SQL(this);
    evt_spec.init(1);

    VtxGBPanel sqlPanel = new VtxGBPanel(gb);
    // Rows stack as sqlPanel at gridy 0, mainPanel at gridy 1 and the credential group box at
    // gridy 2.
    add(sqlPanel, 0, 0, 1, 1, 1, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0, 0);
    LWLabel sbx_label = new LWLabel(myTaskDisplay.msgFile.getMessage("3255", false));
    mainPanel.add(sbx_label, 0, 2, 2, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
    // Limits the occurrence count to 1 through 100; getNumOccurrences reports the current value as
    // text.
    sbx = new NumericSpinBox(1, 100);
    mainPanel.add(sbx, 2, 2, 0, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 0, internal_gap, 0, 0);

    sqlPanel.add(new LWLabel(myTaskDisplay.msgFile.getMessage("3256", false)), 0, 0, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);

    sql_ta = new LWTextArea();
    ey++;
    // The ScrollBox takes weight 1.0 in both directions, so the SQL area absorbs any extra panel
    // space.
    sqlPanel.add(new ScrollBox(sql_ta, 0, 0), 0, 2, 4, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 1.0, internal_gap, 0, 0, internal_gap);

    m_importBT = new LWButton(myTaskDisplay.msgFile.getMessage("3275"));
    m_importBT.addActionListener(this);

    sqlPanel.add(m_importBT, 3, 3, 1, 1, 0, GridBagConstraints.SOUTHEAST, 0.0, 0.0, 0, 0, 0, internal_gap);

    validate();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_importBT)
    {
      doImport();
    }
  }

  /**
   * Opens a load dialog owned by the application frame; an AWT FileDialog is modal, so show()
   * returns only after the user picks a file or cancels.
   */
  private void doImport()
  {

    BufferedFrame bf = (BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC");
    FileDialog fd = new FileDialog(bf, myTaskDisplay.msgFile.getMessage("3276"), FileDialog.LOAD);
    fd.show();

    String dirname = fd.getDirectory();
    String filename = fd.getFile();

    // Cancelling leaves getFile null, so nothing is imported and the text area is untouched.
    if ((filename != null) && (filename.length() > 0))
    {
      importFile(dirname, filename);
    }

  }

  /**
   * Checks run in this order: exists, readable, regular file, name ending in "sql"; the first
   * failure picks the message key, and only a file passing all four replaces the SQL text.
   */
  private void importFile(String dirname, String filename)
  {

    char cbuf[] = null;
    String key = null;
    File f;

    try
    {
      // With no directory, the name is resolved against the process working directory.
      if (dirname == null)
      {
        f = new File(filename);
      }
      else
      {
        f = new File(dirname, filename);
      }
      if (!f.exists())
      {
        key = "3277";
      }
      else if (!f.canRead())
      {
        key = "3278";
      }
      else if (!f.isFile())
      {
        key = "3279";
      }
      else if (!f.getName().endsWith("sql"))
      {
        key = "3280";
      }

      if (key != null)
      {
        showImportAlert(key, filename);
      }
      else
      {
        StringBuffer sbuf = ImportFile.getWholeFile(f);
        sql_ta.setText(sbuf.toString());
      }
    }
    catch (FileNotFoundException e)
    {
      // FileNotFoundException is a subclass of IOException, so it must be caught first; it reuses
      // the same not-found message as the exists check.
      showImportAlert("3277", filename);
    }
    catch (IOException e)
    {
      showImportAlert("3278", filename);
    }

  }

  private void showImportAlert(String messageKey, String filename)
  {
    BufferedFrame bf = (BufferedFrame) m_cltRT.getResource("EMSDK_APP_FRM_RSC");
    // The filename is the single argument substituted into the chosen message.
    AppAlert a = new AppAlert(bf, myTaskDisplay.msgFile.getMessage(messageKey, false, new Object[]
    { filename }), 0, 1);
    a.runAlert();
  }

  // Handle item state changes (user presses check boxes)
  public void itemStateChanged(ItemEvent ie)
  {
    if (ie.getSource() == m_overrideCB)
    {

      // getStateChange returns exactly SELECTED or DESELECTED, so each bit test here acts as an
      // equality check.
      if ((ie.getStateChange() & ItemEvent.DESELECTED) > 0)
      {
        setEnabledCred(false);
      }
      else if ((ie.getStateChange() & ItemEvent.SELECTED) > 0)
      {
        setEnabledCred(true);
      }
    }
  }

  //Accessor methods

  public String getOverrideEntry()
  {
    String s;
    if (m_overrideCB.getState())
    {
      s = "true";
    }
    else
    {
      s = "false";
    }

    return s;
  }

  /**
   * Only the exact string "true" checks the box; null, "TRUE" or any other value unchecks it. The
   * credential controls are then resynced to match.
   */
  public void setOverrideEntry(String s)
  {
    boolean b;

    if (s == null)
    {
      b = false;
    }
    else if (s.equals("true"))
    {
      b = true;
    }
    else
    {
      b = false;
    }

    m_overrideCB.setState(b);
    setEnabledCred(b);
  }

  /**
   * b can only enable the fields while the override is checked; when it is unchecked they are
   * forced off. So setEnabled(true) on the whole panel keeps them disabled if the box is clear.
   */
  public void setEnabledCred(boolean b)
  {
    if (m_overrideCB.getState()) // If override checked,
    {
      m_usernameTF.setEnabled(b);
      m_passwordTF.setEnabled(b);
      m_usernameLB.setEnabled(b);
      m_passwordLB.setEnabled(b);
    }
    else
    // always disable
    {
      m_usernameTF.setEnabled(false);
      m_passwordTF.setEnabled(false);
      m_usernameLB.setEnabled(false);
      m_passwordLB.setEnabled(false);
    }
  }

  public void setEnabled(boolean b)
  {
    // Runs before the checkbox itself is toggled, and it is the checkbox state, not b alone, that
    // governs the credential fields.
    setEnabledCred(b);
    m_overrideCB.setEnabled(b);
    sql_ta.setEnabled(b);
    evt_spec.setEnabled(b);
    sbx.setEnabled(b);
    m_importBT.setEnabled(b);
  }

  public String getUsernameEntry()
  {
    return m_usernameTF.getText();
  }

  public void setUsernameEntry(String s)
  {
    m_usernameTF.setText(s);
  }

  public String getPasswordEntry()
  {
    return m_passwordTF.getText();
  }

  public void setPasswordEntry(String s)
  {
    m_passwordTF.setText(s);
  }

  public String getNumOccurrences()
  {
    return Integer.toString(sbx.getIntValue());
  }

  /**
   * A null or non-numeric string makes parseInt throw NumberFormatException, which is swallowed,
   * so the spinner keeps its previous value.
   */
  public void setNumOccurrences(String s)
  {
    try
    {
      sbx.setIntValue(Integer.parseInt(s));
    }
    catch (NumberFormatException e)
    {
    }
  }

  public String getOperator()
  {
    return evt_spec.getOperator();
  }

  public void setOperator(String s)
  {
    evt_spec.setOperator(s);
  }

  public String getAlertThreshold()
  {
    return evt_spec.getAlertThreshold();
  }

  public void setAlertThreshold(String s)
  {
    evt_spec.setAlertThreshold(s);
  }

  public String getWarningThreshold()
  {
    return evt_spec.getWarningThreshold();
  }

  public void setWarningThreshold(String s)
  {
    evt_spec.setWarningThreshold(s);
  }

  public String getSQLText()
  {
    return sql_ta.getText();
  }

  public void setSQLText(String s)
  {
    sql_ta.setText(s);
  }

  /**
   * The write order of these eight strings is the format setState depends on. Returns null if any
   * write throws.
   */
  public Object getState()
  {
    ByteArrayOutputStream data = null;
    ObjectOutputStream out = null;
    byte[] returnVal = null;

    try
    {
      data = new ByteArrayOutputStream();
      out = new ObjectOutputStream(data);

      out.writeObject(getOverrideEntry());
      out.writeObject(getUsernameEntry());
      out.writeObject(getPasswordEntry());
      out.writeObject(getNumOccurrences());
      out.writeObject(getOperator());
      out.writeObject(getAlertThreshold());
      out.writeObject(getWarningThreshold());
      out.writeObject(getSQLText());

      // Taken only after all eight writes succeed; ObjectOutputStream writes straight through to
      // the byte array.
      returnVal = data.toByteArray();

    }
    catch (Exception ex)
    {
      VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + ex);
    }

    return returnVal;
  }

  /**
   * Returns false on any failure: a non-byte[] argument, null (ByteArrayInputStream throws on it),
   * a corrupt stream or a non-String entry. Fields set before the failure keep their new values.
   */
  public boolean setState(Object task_state)
  {
    ByteArrayInputStream data = null;
    ObjectInputStream in = null;

    try
    {
      byte[] byteValue = (byte[]) task_state;
      data = new ByteArrayInputStream(byteValue);
      in = new ObjectInputStream(data);
      // Reads must mirror the write order in getState exactly, or values land in the wrong fields
      // or the String casts fail.
      setOverrideEntry((String) in.readObject());
      setUsernameEntry((String) in.readObject());
      setPasswordEntry((String) in.readObject());
      setNumOccurrences((String) in.readObject());
      setOperator((String) in.readObject());
      setAlertThreshold((String) in.readObject());
      setWarningThreshold((String) in.readObject());
      setSQLText((String) in.readObject());
    }
    catch (Exception ex)
    {
      VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + ex);
      return false;
    }
    return true;
  }

  /**
   * Each check adds its own problem, so one call can report several; for example, empty SQL yields
   * both the empty-text problem and the not-a-SELECT problem.
   */
  public ValidationObject doValidation()
  {
    ValidationObject vo = new ValidationObject();

    // Username and password are required only while the override is checked.
    if (getOverrideEntry().equals("true"))
    {
      if (m_usernameTF.getText().equals(""))
      {
        vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay, myTaskDisplay.msgFile.getMessage("3017", false), m_usernameTF));
      }
      if (m_passwordTF.getText().equals(""))
      {
        vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay, myTaskDisplay.msgFile.getMessage("3018", false), m_passwordTF));
      }
    }
    if (sql_ta.getText().equals(""))
    {
      vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay, myTaskDisplay.msgFile.getMessage("3257", false), sql_ta));
    }
    // This is a case-insensitive match of the first seven characters against "SELECT ". "select *
    // from t" passes; " SELECT x" with a leading space fails; bare "SELECT" fails, since it is
    // shorter than seven characters.
    if (!sql_ta.getText().regionMatches(true, 0, "SELECT ", 0, 7))
    {
      vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay, myTaskDisplay.msgFile.getMessage("3254", false), sql_ta));
    }
    // The problem is raised only when both thresholds are empty; one is enough. It is attached to
    // sql_ta, so the text area is the component linked to this problem.
    if (getAlertThreshold().equals("") && getWarningThreshold().equals(""))
    {
      vo.addOneValidationProblem(new ValidationProblem(myTaskDisplay, myTaskDisplay.msgFile.getMessage("3266", false), sql_ta));
    }

    return vo;
  }

  /**
   * Moves keyboard focus to whatever component is passed in.
   */
  public void handleValidationProblem(Component c)
  {
    c.requestFocus();
  }
}
