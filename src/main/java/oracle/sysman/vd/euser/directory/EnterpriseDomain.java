package oracle.sysman.vd.euser.directory;

/**
 * An enterprise domain of the directory: its name, its DN, and the administrative context it is made
 * in.
 */
public class EnterpriseDomain
{
  private String m_name;
  private String m_dn = "";
  private String m_context = null;

  public EnterpriseDomain()
  {
  }

  public EnterpriseDomain(String name)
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
   * The name, which the security manager shows as the domain's label.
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
   * The DN of the administrative context the domain is made in.
   */
  public String getContext()
  {
    return m_context;
  }

  public void setContext(String context)
  {
    m_context = context;
  }
}
