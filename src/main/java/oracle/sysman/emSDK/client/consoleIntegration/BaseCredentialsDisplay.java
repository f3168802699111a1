package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * BaseCredentialsDisplay - a credentials panel of labelled rows: text fields found by their
 * label, a password with its confirmation, and fields the subclass makes.
 */
public abstract class BaseCredentialsDisplay extends CredentialsDisplay
{
  private static MessageBundle s_msg = MessageBundle.getMessageBundle("Vtc");

  private LWContainer m_panel = new LWContainer();
  private Hashtable m_textFields = new Hashtable();
  private LWPasswordField m_password;
  private LWPasswordField m_confirm;
  private int m_rows = 0;

  protected BaseCredentialsDisplay(Credentials credential)
  {
    super(credential);
    m_panel.setLayout(new GridBagLayout());
    m_display = m_panel;
  }

  /**
   * Adds a row of the label and the field.
   */
  protected void addField(String label, Component field)
  {
    GridBagConstraints c = new GridBagConstraints();
    c.gridy = m_rows++;
    c.insets = new Insets(5, 5, 5, 5);
    c.anchor = GridBagConstraints.WEST;
    c.gridx = 0;
    m_panel.add(new LWLabel(label), c);
    c.gridx = 1;
    c.weightx = 1.0;
    c.fill = GridBagConstraints.HORIZONTAL;
    m_panel.add(field, c);
  }

  /**
   * Adds a text field; its label names it.
   */
  protected void addTextField(String label)
  {
    LWTextField field = new LWTextField(30);
    m_textFields.put(label, field);
    addField(label, field);
  }

  /**
   * Adds the password and its confirmation.
   */
  protected void addPasswordField()
  {
    m_password = new LWPasswordField(30);
    m_confirm = new LWPasswordField(30);
    addField(s_msg.getMessage("3503", false), m_password);
    addField(s_msg.getMessage("3504", false), m_confirm);
  }

  protected String getTextFieldText(String label)
  {
    LWTextField field = (LWTextField)m_textFields.get(label);
    return (field == null) ? null : field.getText();
  }

  protected void setTextFieldText(String label, String text)
  {
    LWTextField field = (LWTextField)m_textFields.get(label);
    if (field != null)
      field.setText((text == null) ? "" : text);
  }

  protected String getPasswordText()
  {
    return (m_password == null) ? null : m_password.getText();
  }

  /**
   * Shows the password in both fields.
   */
  protected void setPasswordText(String password)
  {
    if (m_password == null)
      return;
    m_password.setText((password == null) ? "" : password);
    m_confirm.setText((password == null) ? "" : password);
  }

  /**
   * Tells whether the password and its confirmation are the same.
   */
  protected boolean isPasswordValid()
  {
    return m_password == null || validatePassword(m_password.getText(), m_confirm.getText());
  }

  protected String getPasswordValidationErrorMessage()
  {
    return s_msg.getMessage("1004", false);
  }
}
