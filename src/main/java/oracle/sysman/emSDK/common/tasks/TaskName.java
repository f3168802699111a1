package oracle.sysman.emSDK.common.tasks;

import java.io.Serializable;

/**
 * TaskName - the name of a job task or event test: the company, organization and product it
 * belongs to, and the name of its file, such as oracle/rdbms/general/startup.
 */
public class TaskName implements Serializable
{
  private String m_company;
  private String m_organization;
  private String m_product;
  private String m_fileName;

  /**
   * @throws InvalidTaskNameException when a part is empty or holds a character other than a
   * letter, a digit, '_' or '-'
   */
  public TaskName(String company, String organization, String product, String fileName)
    throws InvalidTaskNameException
  {
    m_company = check(company);
    m_organization = check(organization);
    m_product = check(product);
    m_fileName = check(fileName);
  }

  private static String check(String part) throws InvalidTaskNameException
  {
    if (part == null || part.length() == 0)
      throw new InvalidTaskNameException("empty task name part");
    for (int i = 0; i < part.length(); i++)
    {
      char c = part.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_' && c != '-')
        throw new InvalidTaskNameException(part);
    }
    return part;
  }

  public String getCompany()
  {
    return m_company;
  }

  public String getOrganization()
  {
    return m_organization;
  }

  public String getProduct()
  {
    return m_product;
  }

  public String getFileName()
  {
    return m_fileName;
  }

  public boolean equals(Object o)
  {
    return (o instanceof TaskName) && toString().equals(o.toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  /**
   * Returns the name as company/organization/product/fileName.
   */
  public String toString()
  {
    return m_company + "/" + m_organization + "/" + m_product + "/" + m_fileName;
  }
}
