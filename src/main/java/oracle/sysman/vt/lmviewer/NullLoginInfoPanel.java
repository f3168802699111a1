package oracle.sysman.vt.lmviewer;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.client.omsClient.LoginInfoPanel;
import oracle.sysman.emSDK.client.omsClient.LogonDialog;
import oracle.sysman.emSDK.client.omsClient.LogonDialogLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class NullLoginInfoPanel extends LoginInfoPanel
  implements WindowListener
{
  /**
   * Holds whatever setLoginInfo was given and stays null until that call.
   */
  private LoginInfo _loginInfo;

  public LoginInfo getLoginInfo()
  {
    return this._loginInfo;
  }

  public void setLoginInfo(LoginInfo loginInfo) {
    this._loginInfo = loginInfo;
  }

  public void setLogonDialog(LogonDialog dialog) {
    super.setLogonDialog(dialog);
    // Hides the login fields and offers the alternate login first, taking its label and title from
    // the message bundle.
    dialog.setLoginFieldsVisible(false);
    dialog.setAlternateFirst(true);
    dialog.setAlternateLoginLabel(MsgStr.getMessage("6126"));

    dialog.setTitle(MsgStr.getMessage("6209"));

    // the copyright message is set once the dialog opens
    dialog.addWindowListener(this);

    dialog.setLmviewer(true);
  }

  public void windowClosing(WindowEvent event)
  {
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowDeactivated(WindowEvent event)
  {
  }

  public void windowOpened(WindowEvent event)
  {
    Window window = event.getWindow();

    if ((window instanceof BufferedDialog)) {
      MessageBundle messageBundle = MessageBundle.getMessageBundle("EmSDK");

      m_logonDialog.setCopyrightMessage(messageBundle.getMessage("3105", false));
      removeMnemonics(this.m_logonDialog);
    }

    window.removeWindowListener(this);
  }

  private void removeMnemonics(LogonDialog dialog)
  {
    // Expects the labels to be direct children of the first child of the dialog's first child.
    Container outerContainer = (Container)dialog.getComponent(0);
    if (outerContainer == null) return;

    Container innerContainer = (Container)outerContainer.getComponent(0);
    if (innerContainer == null) return;

    int count = innerContainer.getComponentCount();
    for (int i = 0; i < count; i++) {
      java.awt.Component component = innerContainer.getComponent(i);
      if ((component instanceof LogonDialogLabel)) {
        String text = ((LWLabel)component).getText();
        int mnemonicIndex = StringUtils.getMnemonicIndex(text);
        if (mnemonicIndex != -1) {
          // Removes the one character at the returned index and keeps the rest of the label text.
          String newText = text.substring(0, mnemonicIndex) + text.substring(mnemonicIndex + 1);
          ((LWLabel)component).setText(newText);
        }
      }
    }
  }
}
