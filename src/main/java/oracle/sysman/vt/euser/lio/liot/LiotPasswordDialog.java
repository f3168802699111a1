/*
 * Shows a password field over a right-aligned row of OK and Cancel buttons, whose labels come from
 * the VtaDB message bundle. OK, Cancel and closing the window each dispose of the dialog. The
 * canceled flag is false only when OK was pressed, so after the dialog closes, isCanceled tells
 * whether getPassword holds an answer.
 */
package oracle.sysman.vt.euser.lio.liot;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * A modal dialog that asks for a password (such as a wallet's); isCanceled tells whether the user
 * gave none.
 */
public class LiotPasswordDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  private LWPasswordField m_passwordField = new LWPasswordField();
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  /**
   * Starts as true, so a dialog that ends any way but through OK counts as canceled.
   */
  private boolean m_canceled = true;

  public LiotPasswordDialog(BufferedFrame frame, String title)
  {
    super(frame, title, true);
    setLayout(new BorderLayout());
    add(m_passwordField, BorderLayout.CENTER);
    LWContainer buttons = new LWContainer();
    buttons.setLayout(new FlowLayout(FlowLayout.RIGHT));
    m_okButton = new PushButton(s_msgBundle.getMessage("2005", false));
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(s_msgBundle.getMessage("2006", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    add(buttons, BorderLayout.SOUTH);
    setSize(300, 120);
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          m_canceled = true;
          dispose();
        }
      });
  }

  public String getPassword()
  {
    // Returns the typed text even after a cancel, so check isCanceled before using it.
    return m_passwordField.getText();
  }

  public boolean isCanceled()
  {
    return m_canceled;
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the two buttons call this, so any source but OK means Cancel: OK sets false, Cancel
    // sets true.
    m_canceled = (e.getSource() != m_okButton);
    dispose();
  }
}
