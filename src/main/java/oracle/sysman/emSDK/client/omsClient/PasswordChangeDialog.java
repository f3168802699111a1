/*
 * Shows a dialog with two password fields and yields a password only when both entries match and
 * are not empty. The static ask method builds the dialog and shows it. It then disposes the dialog
 * and reads m_result. Only the OK listener sets m_result, and only after its check passes, so
 * Cancel and closing the window leave it null.
 */
package oracle.sysman.emSDK.client.omsClient;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;

/**
 * PasswordChangeDialog - asks for a new password twice.
 */
class PasswordChangeDialog extends BufferedDialog
{
  private LWPasswordField m_first = new LWPasswordField(20);
  private LWPasswordField m_second = new LWPasswordField(20);
  private LWLabel m_message = new LWLabel(" ");
  /**
   * Stays null unless OK is pressed with matching, non-empty entries; ask returns this value.
   */
  private String m_result = null;

  private PasswordChangeDialog(Frame parent)
  {
    // When no parent is given, a throwaway Frame becomes the owner, and ask disposes that Frame
    // afterwards.
    super((parent == null) ? new Frame() : parent, "Change Password", true);
    EwtContainer fields = new EwtContainer(new GridLayout(2, 2, 6, 6));
    fields.add(new LWLabel("New password:"));
    fields.add(m_first);
    fields.add(new LWLabel("Confirm password:"));
    fields.add(m_second);
    PushButton ok = new PushButton("OK");
    PushButton cancel = new PushButton("Cancel");
    ok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        String first = m_first.getText();
        // For example, "abc" against "abd", or two empty fields, keeps the dialog open and shows
        // the message; m_result is left unchanged.
        if (first.length() == 0 || !first.equals(m_second.getText()))
        {
          m_message.setText("The two passwords differ or are empty.");
          return;
        }
        m_result = first;
        // Hiding the dialog ends the wait in ask, which then reads m_result.
        setVisible(false);
      }
    });
    cancel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Hides without setting m_result, so ask returns null.
        setVisible(false);
      }
    });
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Closing the window acts like Cancel.
        setVisible(false);
      }
    });
    EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(ok);
    buttons.add(cancel);
    setLayout(new BorderLayout(6, 6));
    add(fields, BorderLayout.NORTH);
    add(m_message, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    pack();
    if (parent != null)
      setLocationRelativeTo(parent);
  }

  /**
   * Returns the new password, or null when cancelled.
   */
  static String ask(Frame parent)
  {
    PasswordChangeDialog dialog = new PasswordChangeDialog(parent);
    // ask reads m_result only after this call, once a listener has hidden the dialog.
    dialog.setVisible(true);
    dialog.dispose();
    // With no parent, the owner is the Frame the constructor made, so it is disposed too.
    if (parent == null)
      dialog.getOwner().dispose();
    return dialog.m_result;
  }
}
