/*
 * Makes a login panel that switches its logon dialog to alternate-only login: attaching it hides
 * the name and password fields, puts the alternate option first with a label from the "Vth"
 * bundle, and listens to the dialog's window events. When the dialog first opens, a BufferedDialog
 * gets its help book and topic, and then the listener removes itself.
 */
package oracle.sysman.vth;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.LoginInfoPanel;
import oracle.sysman.emSDK.client.omsClient.LogonDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VthNullLoginInfoPanel extends LoginInfoPanel implements WindowListener
{
  /**
   * Stays null until setLoginInfo is called; the getter returns whatever was last set.
   */
  private LoginInfo _loginInfo;

  public LoginInfo getLoginInfo()
  {
    return _loginInfo;
  }

  public void setLoginInfo( LoginInfo lInfo)
  {
    _loginInfo = lInfo;
  }

  public void setLogonDialog(LogonDialog logonDlg)
  {
    super.setLogonDialog(logonDlg);
    logonDlg.setLoginFieldsVisible(false);
    logonDlg.setAlternateFirst(true);
    logonDlg.setAlternateLoginLabel(
      MessageBundle.getMessageBundle("Vth").getMessage("3211",false));
    // The listener must be added before the dialog is shown, or its open event is missed.
    logonDlg.addWindowListener(this);
  }

  // WindowListener interface implementation to get the help book and help topic
  // properly set
  public void windowClosing( WindowEvent event) { };
  public void windowClosed(  WindowEvent event) { };
  public void windowIconified(  WindowEvent event) { };
  public void windowDeiconified(  WindowEvent event) { };
  public void windowActivated(  WindowEvent event) { };
  public void windowDeactivated(  WindowEvent event) { };

  public void windowOpened(  WindowEvent event)
  {
    Window w = event.getWindow();
    if (w instanceof BufferedDialog)
    {
      BufferedDialog dlg = (BufferedDialog)w;
      dlg.setHelpBook("master");
      dlg.setHelpTopic("VthLogonDialog");
    }
    // Removing the listener here makes the help setup run once per setLogonDialog call.
    w.removeWindowListener(this);
  };

}
