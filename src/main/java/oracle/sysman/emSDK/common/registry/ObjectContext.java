package oracle.sysman.emSDK.common.registry;

/**
 * ObjectContext - where the objects of a company, an organization and a product live in a
 * registry: "/com/oracle/sysman/em/commandexecutor" for (COMPANY_ORACLE, ORG_SMP,
 * {"em", "commandexecutor"}).
 */
public class ObjectContext
{
  /** The company Oracle. */
  public static final String COMPANY_ORACLE = "oracle";

  /** The organization of systems management products. */
  public static final String ORG_SMP = "sysman";

  /** The context of the management console: "/com/oracle/sysman/em". */
  public static final ObjectContext CONTEXT_OEM =
    new ObjectContext(COMPANY_ORACLE, ORG_SMP, new String[] {"em"});

  private String m_company;
  private String m_org;
  private String[] m_product;

  /**
   * Makes the context of the product (its names from the outside in) of the organization of the
   * company.
   */
  public ObjectContext(String company, String org, String[] product)
  {
    m_company = company;
    m_org = org;
    m_product = (product == null) ? new String[0] : product.clone();
  }

  public String getCompany()
  {
    return m_company;
  }

  public String getOrganization()
  {
    return m_org;
  }

  public String[] getProduct()
  {
    return m_product.clone();
  }

  /**
   * Returns the registry key of the context, "/com/<company>/<org>/<product names>".
   */
  public String getKey()
  {
    StringBuffer key = new StringBuffer("/com/");
    key.append(m_company).append('/').append(m_org);
    for (int i = 0; i < m_product.length; i++)
    {
      key.append('/').append(m_product[i]);
    }
    return key.toString();
  }

  public String toString()
  {
    return getKey();
  }
}
