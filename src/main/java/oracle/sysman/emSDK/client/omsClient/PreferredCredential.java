package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.emSDK.common.target.Target;

/**
 * PreferredCredential - the logon an administrator keeps for a target: a user name, password
 * and target data such as the role, or the raw credentials of its kind of target.
 */
public class PreferredCredential
{
  private Target m_target;
  private String m_username;
  private String m_password;
  private String m_targetData;
  private byte[] m_raw;
  private boolean m_default;

  public PreferredCredential(Target target, String username, String password, String targetData)
  {
    m_target = target;
    m_username = username;
    m_password = password;
    m_targetData = targetData;
  }

  /**
   * @param raw the credentials in the byte form of their kind
   */
  public PreferredCredential(Target target, byte[] raw)
  {
    m_target = target;
    m_raw = raw;
  }

  public Target getTarget()
  {
    return m_target;
  }

  public String getUsername()
  {
    return m_username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getTargetData()
  {
    return m_targetData;
  }

  public byte[] getRawCredentials()
  {
    return m_raw;
  }

  /**
   * Tells whether these are the credentials of the kind of target rather than of the target.
   */
  public boolean isDefault()
  {
    return m_default;
  }

  public void setDefault(boolean isDefault)
  {
    m_default = isDefault;
  }
}
