package oracle.sysman.emSDK.client.omsClient;

import oracle.ewt.EwtContainer;

/**
 * LoginInfoPanel - the fields of an alternate login, shown in the logon dialog below the user and
 * the password. Subclasses make the fields and give the login info (getLoginInfo).
 */
public class LoginInfoPanel extends EwtContainer
{
  /** The logon dialog the panel stands in, or null. */
  protected LogonDialog m_logonDialog = null;

  private LoginInfo m_loginInfo = null;

  public LoginInfoPanel()
  {
  }

  /**
   * Is told the dialog the panel stands in (subclasses may set it up).
   */
  public void setLogonDialog(LogonDialog dialog)
  {
    m_logonDialog = dialog;
  }

  public LogonDialog getLogonDialog()
  {
    return m_logonDialog;
  }

  /**
   * Returns the login info with what was typed in the panel.
   */
  public LoginInfo getLoginInfo()
  {
    return m_loginInfo;
  }

  /**
   * Shows the login info in the panel.
   */
  public void setLoginInfo(LoginInfo info)
  {
    m_loginInfo = info;
  }
}
