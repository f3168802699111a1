package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.client.guiComponent.logon.LogonInfo;

/**
 * OMSLogonInfo - a logon to a management server: the administrator, the password and the
 * management server (a domain of the client configuration, or its host).
 */
public class OMSLogonInfo extends LogonInfo
{
  /** The administrator. */
  public String username;

  /** The password. */
  public String password;

  /** The management server. */
  public String domain;

  public OMSLogonInfo()
  {
    this("", "", "");
  }

  public OMSLogonInfo(String username, String password, String domain)
  {
    this.username = username;
    this.password = password;
    this.domain = domain;
  }

  public String getUsername()
  {
    return username;
  }

  public String getPassword()
  {
    return password;
  }

  public String getDomain()
  {
    return domain;
  }
}
