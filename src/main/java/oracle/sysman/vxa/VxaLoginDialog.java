/*
 * Shows a login form for an administrator name and password, with a row for the management server
 * only when askHost is true. The constructor builds, packs and shows the dialog. Either button
 * runs actionPerformed, which records whether OK was the source and disposes the window. The
 * getters then give the entered text, or empty strings after Cancel.
 */
package oracle.sysman.vxa;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * VxaLoginDialog - asks an administrator for its name and password (and,
 * when asked for, the host of the management server) when a server tool is
 * started without them; it is shown by the constructor and the answers are
 * empty when it is cancelled.
 */
public class VxaLoginDialog extends BufferedDialog implements ActionListener
{
  private LWTextField m_user = new LWTextField(20);
  private LWPasswordField m_password = new LWPasswordField(20);
  private LWTextField m_host = new LWTextField(20);
  private PushButton m_ok = new PushButton("OK");
  private PushButton m_cancel = new PushButton("Cancel");
  /**
   * Stays false unless the OK button fires, so Cancel leaves every getter returning "".
   */
  private boolean m_okPressed = false;

  public VxaLoginDialog(boolean askHost)
  {
    super(new Frame(), "Management Server Login", true);
    setLayout(new BorderLayout());
    VtxGBPanel fields = new VtxGBPanel();
    fields.add(new LWLabel("Administrator"), 0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
               5, 10, 5, 5);
    fields.add(m_user, 1, 0, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 5, 10);
    fields.add(new LWLabel("Password"), 0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0,
               5, 10, 5, 5);
    fields.add(m_password, 1, 1, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 5, 10);
    // m_host is created regardless of askHost; without this row, getHostName after OK returns
    // whatever the never-shown field holds.
    if (askHost)
    {
      fields.add(new LWLabel("Management Server"), 0, 2, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0,
                 0.0, 5, 10, 5, 5);
      fields.add(m_host, 1, 2, 1, 1, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 1.0, 0.0, 5, 5, 5, 10);
    }
    add(fields, BorderLayout.CENTER);
    VtxButtonPanel buttons = new VtxButtonPanel();
    buttons.add(m_ok);
    buttons.add(m_cancel);
    m_ok.addActionListener(this);
    m_cancel.addActionListener(this);
    add(buttons, BorderLayout.SOUTH);
    // pack sizes the window to the laid-out fields before setVisible shows it.
    pack();
    setVisible(true);
  }

  public void actionPerformed(ActionEvent e)
  {
    m_okPressed = (e.getSource() == m_ok);
    setVisible(false);
    dispose();
  }

  public String getUsername()
  {
    // User and host are trimmed, but the password is returned as typed, so its spaces count.
    return m_okPressed ? m_user.getText().trim() : "";
  }

  public String getPassword()
  {
    return m_okPressed ? m_password.getText() : "";
  }

  public String getHostName()
  {
    return m_okPressed ? m_host.getText().trim() : "";
  }
}
