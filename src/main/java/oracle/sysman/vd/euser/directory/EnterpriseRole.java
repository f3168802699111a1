package oracle.sysman.vd.euser.directory;

/**
 * An enterprise role of the directory: its name and its DN, made of its name under its
 * parent.
 */
public class EnterpriseRole
{
  private String m_name;
  private String m_dn = "";

  public EnterpriseRole()
  {
  }

  public EnterpriseRole(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /**
   * The name, which the security manager shows as the role's label.
   */
  public String toString()
  {
    return m_name;
  }

  public String getDN()
  {
    return m_dn;
  }

  public void setDN(String dn)
  {
    m_dn = dn;
  }

  /**
   * Sets the DN to the name under the parent DN: "cn=name,parentDN".
   */
  public void setDN(String parentDN, String name)
  {
    m_dn = "cn=" + name + "," + parentDN;
  }
}
