/*
 * A task display that shows a credential override group (checkbox, username field, password field)
 * under the inherited parameter table and keeps both in step. initTask and init copy the first
 * three parameter cells into the widgets and hide those rows. Every checkbox toggle, Enter key or
 * edit calls PrefCredSynchState, which writes the widgets back to the table and then calls the
 * inherited synchState. getState and doValidation also sync first, so callers always see the
 * current entries.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Both the item and the text/action listener roles are served by this one object, so each handler
 * checks or ignores the event source as needed.
 */
public class VtcetPrefCredTaskDisplay extends VtcetTaskDisplay implements ItemListener, ActionListener, TextListener {
  private VtxGBPanel m_credPanel = null;
  private GridBagLayout m_gridBagLayout = null;
  private GroupBoxContainer m_credGroupBox = null;
  private LWCheckbox m_overrideCB = null;
  private LWLabel    m_usernameLB = null;
  private LWTextField m_usernameTF = null;
  private LWLabel    m_passwordLB = null;
  private FixedLengthPasswordField        m_passwordTF = null;
  /**
   * Indexes into paramList and the parameter table; they assume the task lists CredentialOverride,
   * Username and Password first, as VtcetRdbmsArchFull does at 0, 1 and 2.
   */
  private final int CREDENTIAL_OVERRIDE = 0;
  private final int USERNAME            = 1;
  private final int PASSWORD            = 2;
  /**
   * The count of leading credential parameters, passed to hideParameterTable.
   */
  private final int NUM_OVERRIDE_PARAM  = 3;

  public VtcetPrefCredTaskDisplay() {
    super();
    m_overrideCB = new LWCheckbox(msgFile.getMessage("3012", false));
    m_usernameLB = new LWLabel(msgFile.getMessage("3013", false));
    m_passwordLB = new LWLabel(msgFile.getMessage("3014", false));
    m_gridBagLayout = new GridBagLayout();
    m_credPanel = new VtxGBPanel(m_gridBagLayout);
    m_overrideCB.addItemListener(this);
    m_overrideCB.setState(false);
    // The override checkbox serves as the group box's title control, so toggling it is what opens
    // or locks the fields below.
    m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);

    // The labels and fields start disabled and only become editable when the override box is
    // checked.
    m_usernameLB.setEnabled(false);
    m_credPanel.add(m_usernameLB,0,1,1,1,0,18,0.0,0.0,5,10,10,0);
    m_usernameTF = new LWTextField("");
    m_usernameTF.setEnabled(false);
    m_usernameTF.addActionListener(this);
    m_usernameTF.addTextListener(this);
    m_credPanel.add(m_usernameTF,1,1,1,1,2,18,1.0,0.0,5,0,10,0);
    m_passwordLB.setEnabled(false);
    m_credPanel.add(m_passwordLB,2,1,1,1,0,18,0.0,0.0,5,20,10,0);
    m_passwordTF = new FixedLengthPasswordField("");
    m_passwordTF.setEnabled(false);
    m_passwordTF.addActionListener(this);
    m_passwordTF.addTextListener(this);
    m_credPanel.add(m_passwordTF,3,1,1,1,2,18,1.0,0.0,5,0,10,10);
    // The group box is added under the "South" constraint, below the inherited content.
    add(m_credGroupBox, "South");
  }

  public void initTask(Task e) {
    super.initTask(e);
    // Disabling first means that when there is no event, the fields stay locked and empty.
    setEnabledCred(false);
    hideParameterTable(NUM_OVERRIDE_PARAM);
    // The table holds data only once a task is present, so population and sync are skipped
    // otherwise.
    if (event != null) {
      populateCredentialOverride();
      PrefCredSynchState();
    }

  }

  public void init() {
    populateCredentialOverride();
  }

  private void populateCredentialOverride() {
    super.populateTable();
    // The cell holds text; new Boolean(String) gives true only for "true" in any case, so null or
    // any other text unchecks the box.
    m_overrideCB.setState(new Boolean((String)parameterTable.getData(1, CREDENTIAL_OVERRIDE)).booleanValue());
    m_usernameTF.setText((String)parameterTable.getData(1, USERNAME));
    m_passwordTF.setText((String)parameterTable.getData(1, PASSWORD));
    if (m_overrideCB.getState()) {
      setEnabledCred(true);
    } else {
      setEnabledCred(false);
    }
    // These rows are hidden because the group box edits the same values.
    parameterTable.getGrid().setRowVisible(CREDENTIAL_OVERRIDE, false);
    parameterTable.getGrid().setRowVisible(USERNAME           , false);
    parameterTable.getGrid().setRowVisible(PASSWORD           , false);
  }

  public void itemStateChanged(ItemEvent e) {
    if (e.getSource() == m_overrideCB) {
      boolean state = m_overrideCB.getState();
      setEnabledCred(state);
      PrefCredSynchState();
    }
  }

  /**
   * Fires on Enter in either text field, so the table picks up the entry.
   */
  public void actionPerformed(ActionEvent e) {
    PrefCredSynchState();
  }

  /**
   * Fires on every keystroke, keeping the table current while typing.
   */
  public void textValueChanged(TextEvent e) {
    PrefCredSynchState();
  }

  public void setEnabledCred(boolean val) {
    m_usernameLB.setEnabled(val);
    m_usernameTF.setEnabled(val);
    m_passwordLB.setEnabled(val);
    m_passwordTF.setEnabled(val);
    m_overrideCB.repaint();
  }

  /**
   * Re-enabling restores the fields from the checkbox, so an unchecked override keeps them locked
   * even when the panel is enabled.
   */
  public void setEnabled(boolean val) {
    m_overrideCB.setEnabled(val);
    if (val) {
      setEnabledCred(m_overrideCB.getState());
    } else {
      setEnabledCred(val);
    }
    super.setEnabled(val);
  }

  /**
   * The username is trimmed but the password is stored as typed. With the box unchecked, both
   * cells revert to the parameter defaults, which are "" for VtcetRdbmsArchFull, so earlier typing
   * is discarded.
   */
  public void PrefCredSynchState() {
    parameterTable.setData(1, CREDENTIAL_OVERRIDE, new Boolean(m_overrideCB.getState()).toString());
    if (m_overrideCB.getState()) {
      parameterTable.setData(1, USERNAME, m_usernameTF.getText().trim());
      parameterTable.setData(1, PASSWORD, m_passwordTF.getText());
    } else {
      parameterTable.setData(1, USERNAME, paramList[USERNAME].getDefaultValue());
      parameterTable.setData(1, PASSWORD, paramList[PASSWORD].getDefaultValue());
    }
    super.synchState();
  }

  public Object getState() {
    PrefCredSynchState();
    return paramList;
  }

  public void setUsername(String val) {
    paramList[USERNAME].setValue(val);
  }
  public String getUsername() {
    return paramList[USERNAME].getValue();
  }
  public void setPasswrord(String val) {
    paramList[PASSWORD].setValue(val);
  }
  public String getPasswrord() {
    return paramList[PASSWORD].getValue();
  }

  /**
   * Syncs first so the task validates the current widget values. A null or empty message from
   * event.validate() yields a ValidationObject with no problems; any other text becomes one
   * problem owned by this panel.
   */
  public ValidationObject doValidation() {
    PrefCredSynchState();
    String val = (String) event.validate();
    ValidationObject vo = new ValidationObject();
    if (val != null && !val.equals("")) {
      vo.addOneValidationProblem(new ValidationProblem(null, val, this));
    }
    return vo;
  }
}
