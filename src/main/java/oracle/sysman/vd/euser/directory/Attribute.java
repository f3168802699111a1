package oracle.sysman.vd.euser.directory;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;

/**
 * An attribute of a directory entry: its type and values. Used as a search filter, its values
 * are alternatives unless the filter is an AND filter.
 */
public class Attribute
{
  private String   m_type;
  private String[] m_values;
  private boolean  m_andFilter = false;

  public Attribute(String type, String[] values)
  {
    m_type = type;
    m_values = (values == null) ? new String[0] : values;
  }

  public Attribute(AttrCorbaRec rec)
  {
    this(rec.type, rec.values);
    m_andFilter = rec.andFilter;
  }

  public String getType()
  {
    return m_type;
  }

  public String[] getValues()
  {
    return m_values;
  }

  /**
   * Whether an entry must have all the values to match, rather than one of them.
   */
  public void setAndFilter(boolean andFilter)
  {
    m_andFilter = andFilter;
  }

  public boolean isAndFilter()
  {
    return m_andFilter;
  }

  /**
   * Returns the LDAP filter of the attribute, such as (|(cn=a)(cn=b)).
   */
  public String getFilter()
  {
    if (m_values.length == 0)
      return "(" + m_type + "=*)";
    if (m_values.length == 1)
      return "(" + m_type + "=" + m_values[0] + ")";
    StringBuffer filter = new StringBuffer(m_andFilter ? "(&" : "(|");
    for (int i = 0; i < m_values.length; i++)
      filter.append('(').append(m_type).append('=').append(m_values[i]).append(')');
    return filter.append(')').toString();
  }

  public Object getCorbaRec()
  {
    return new AttrCorbaRec(m_type, m_values, m_andFilter);
  }
}
