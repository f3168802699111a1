/*
 * Lets a logon dialog collect an administrator, a password and a management server in three rows
 * of label and field, and copies them to and from the OMSLogonInfo the panel was built with.
 * createPanel must run before the update and validation methods, since until then the fields are
 * null.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonPanel;

/**
 * OMSLogonPanel - the panel of a logon dialog that asks for the administrator, the password and
 * the management server.
 */
public class OMSLogonPanel extends LogonPanel
{
  private LWTextField m_username;
  private LWPasswordField m_password;
  private LWTextField m_domain;

  public OMSLogonPanel()
  {
    this(new OMSLogonInfo());
  }

  public OMSLogonPanel(OMSLogonInfo info)
  {
    super(info);
  }

  public void createPanel()
  {
    setLayout(new GridBagLayout());
    m_username = new LWTextField(20);
    m_password = new LWPasswordField(20);
    m_domain = new LWTextField(20);
    addRow(0, "Administrator:", m_username);
    addRow(1, "Password:", m_password);
    addRow(2, "Management Server:", m_domain);
  }

  /**
   * Puts the label in column 0 against the west edge and the field in column 1, where only the
   * field takes the spare width; one constraints object serves both adds.
   */
  private void addRow(int row, String label, java.awt.Component field)
  {
    LogonDialogLabel l = new LogonDialogLabel(label);
    l.setLabelFor(field);
    GridBagConstraints c = new GridBagConstraints();
    c.gridx = 0;
    c.gridy = row;
    c.anchor = GridBagConstraints.WEST;
    c.insets = new Insets(4, 4, 4, 4);
    add(l, c);
    c.gridx = 1;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    add(field, c);
  }

  public void updateGUIFromData()
  {
    OMSLogonInfo info = (OMSLogonInfo)getLogonInfo();
    // A null in the logon data shows as an empty field.
    m_username.setText((info.username == null) ? "" : info.username);
    m_password.setText((info.password == null) ? "" : info.password);
    m_domain.setText((info.domain == null) ? "" : info.domain);
  }

  public void updateDataFromGUI()
  {
    OMSLogonInfo info = (OMSLogonInfo)getLogonInfo();
    // Name and server are trimmed, but the password is kept as typed, so its spaces count.
    info.username = m_username.getText().trim();
    info.password = m_password.getText();
    info.domain = m_domain.getText().trim();
  }

  protected void onSetActive()
  {
    // Focus may be asked for before createPanel has built the fields.
    if (m_username != null)
      m_username.requestFocus();
  }

  /**
   * The administrator and the management server must be given.
   */
  protected boolean doValidation()
  {
    return m_username.getText().trim().length() > 0 && m_domain.getText().trim().length() > 0;
  }
}
