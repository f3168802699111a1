package oracle.sysman.emSDK.repository.repmgr;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

/**
 * StandaloneRepositoryLogonInfo - the logon to a repository database: the user, the password, the
 * service, and whether the password is kept in the client configuration.
 */
public class StandaloneRepositoryLogonInfo extends LogonInfo
{
  public String username;
  public String password;
  public String service;
  public boolean checkBoxState;

  public StandaloneRepositoryLogonInfo(String username, String password, String service,
                                       boolean checkBoxState)
  {
    this.username = username;
    this.password = password;
    this.service = service;
    this.checkBoxState = checkBoxState;
  }
}
