/*
 * Lets the user run a job with a user name, password and role typed here instead of the target's
 * preferred credentials, with a check box gating the three fields. onCreatePanel creates every
 * component, so it must run before any accessor or setEnabledCred; only setEnabled tolerates an
 * unbuilt panel. Both the check box listener and setEnabled route through setEnabledCred to decide
 * whether the fields can be edited.
 */
package oracle.sysman.vto;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The panel where the user says a job runs with the credentials given here instead of the
 * preferred credentials of its target: a check box, and the user name, password and role, which
 * can be edited only while the check box is on.
 */
public class VtoOverrideCredPanel extends EwtContainer implements ItemListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

  private LWCheckbox m_overrideChkbox;
  private LWLabel m_usernameLabel;
  private LWTextField m_usernameField;
  private LWLabel m_passwordLabel;
  private LWTextField m_passwordField;
  private LWLabel m_roleLabel;
  private LWTextField m_roleField;

  public VtoOverrideCredPanel()
  {
    super(new GridBagLayout());
  }

  /**
   * Builds the components; called once, before the panel is used.
   */
  public void onCreatePanel()
  {
    setBorderPainter(UIManager.createGroupBoxPainter(s_msgBundle.getMessage("9501", false)));
    m_overrideChkbox = new LWCheckbox(s_msgBundle.getMessage("9502", false), null, false);
    m_overrideChkbox.addItemListener(this);
    m_usernameLabel = new LWLabel(s_msgBundle.getMessage("9503", false));
    m_usernameField = new LWTextField("", 20);
    m_passwordLabel = new LWLabel(s_msgBundle.getMessage("9504", false));
    m_passwordField = new LWTextField("", 20);
    // Masks the typed password on screen.
    m_passwordField.setEchoChar('*');
    m_roleLabel = new LWLabel(s_msgBundle.getMessage("9505", false));
    m_roleField = new LWTextField("", 20);

    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(2, 5, 2, 5);
    // REMAINDER puts the check box alone on the first row; each addRow call leaves gridwidth at
    // REMAINDER again.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    add(m_overrideChkbox, gbc);
    addRow(m_usernameLabel, m_usernameField, gbc);
    addRow(m_passwordLabel, m_passwordField, gbc);
    addRow(m_roleLabel, m_roleField, gbc);
    // The box is created unchecked, so the fields start disabled to match it.
    setEnabledCred(false);
  }

  private void addRow(LWLabel label, LWTextField field, GridBagConstraints gbc)
  {
    // The label takes one cell at its natural size, while the field ends the row and takes all
    // extra width.
    gbc.gridwidth = 1;
    gbc.weightx = 0.0;
    gbc.fill = GridBagConstraints.NONE;
    add(label, gbc);
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    add(field, gbc);
    label.setLabelFor(field);
  }

  public boolean getOverride()
  {
    return m_overrideChkbox.getState();
  }

  public void setOverride(boolean override)
  {
    m_overrideChkbox.setState(override);
  }

  public String getUsername()
  {
    // User name and role are trimmed, but the password is returned exactly as typed, keeping any
    // leading or trailing spaces.
    return m_usernameField.getText().trim();
  }

  public void setUsername(String username)
  {
    // Null is shown as an empty field.
    m_usernameField.setText((username == null) ? "" : username);
  }

  public String getPassword()
  {
    return m_passwordField.getText();
  }

  public void setPassword(String password)
  {
    m_passwordField.setText((password == null) ? "" : password);
  }

  public String getRole()
  {
    return m_roleField.getText().trim();
  }

  public void setRole(String role)
  {
    m_roleField.setText((role == null) ? "" : role);
  }

  /**
   * Enables the credential fields.
   */
  public void setEnabledCred(boolean enabled)
  {
    m_usernameLabel.setEnabled(enabled);
    m_usernameField.setEnabled(enabled);
    m_passwordLabel.setEnabled(enabled);
    m_passwordField.setEnabled(enabled);
    m_roleLabel.setEnabled(enabled);
    m_roleField.setEnabled(enabled);
  }

  /**
   * Enables the whole panel; the credential fields follow the check box.
   */
  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // Before onCreatePanel has run the components are still null, so only the container's own
    // state changes.
    if (m_overrideChkbox == null)
    {
      return;
    }
    m_overrideChkbox.setEnabled(enabled);
    // For example, enabling the panel while the box is unchecked enables the box but keeps the
    // fields disabled.
    setEnabledCred(enabled && m_overrideChkbox.getState());
  }

  public void itemStateChanged(ItemEvent event)
  {
    if (event.getSource() == m_overrideChkbox)
    {
      // Checking the box enables the fields, and unchecking it disables them.
      setEnabledCred(m_overrideChkbox.getState());
    }
  }
}
