package oracle.sysman.emSDK.client.omsClient;

/**
 * ApplicationName - the name an application is known by to the management server: the domain
 * of its vendor, the components of its organization, and its own name.
 */
public class ApplicationName
{
  private String m_domain;
  private String[] m_components;
  private String m_name;

  /**
   * @throws BadParameterException when a part is missing
   */
  public ApplicationName(String domain, String[] components, String name) throws BadParameterException
  {
    if (domain == null || name == null)
      throw new BadParameterException("application name");
    init(domain, components, name);
  }

  /**
   * @throws BadParameterException when a part is missing
   */
  public ApplicationName(String domain, String name) throws BadParameterException
  {
    this(domain, null, name);
  }

  private void init(String domain, String[] components, String name)
  {
    m_domain = (domain == null) ? "" : domain;
    m_components = (components == null) ? new String[0] : components.clone();
    m_name = (name == null) ? "" : name;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * Returns the domain, the components and the name, in that order.
   */
  public String[] getStringArray()
  {
    String[] all = new String[m_components.length + 2];
    all[0] = m_domain;
    System.arraycopy(m_components, 0, all, 1, m_components.length);
    all[all.length - 1] = m_name;
    return all;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    String[] all = getStringArray();
    for (int i = 0; i < all.length; i++)
    {
      if (i > 0)
        sb.append('/');
      sb.append(all[i]);
    }
    return sb.toString();
  }
}
