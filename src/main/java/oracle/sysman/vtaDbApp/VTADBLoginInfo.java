package oracle.sysman.vtaDbApp;

import oracle.sysman.emSDK.client.omsClient.LoginInfo;

/**
 * The login of a database application straight to a database (without the management server):
 * the database service and the role (Normal, SYSOPER, SYSDBA).
 */
public class VTADBLoginInfo extends LoginInfo
{
  private String m_serviceName;
  private String m_role;

  public VTADBLoginInfo(String serviceName, String role)
  {
    m_serviceName = serviceName;
    m_role = role;
  }

  public String getServiceName()
  {
    return m_serviceName;
  }

  public void setServiceName(String serviceName)
  {
    m_serviceName = serviceName;
  }

  public String getRole()
  {
    return m_role;
  }

  public void setRole(String role)
  {
    m_role = role;
  }
}
