// Stand-in for the database UI library's plain data descriptor.
package oracle.bali.dbUI.db.impl;

import java.util.Locale;

import oracle.bali.dbUI.db.DataDescriptor;

public class DataDescriptorImpl implements DataDescriptor
{
  private Class m_type;
  private String m_name;
  private String m_displayName;
  private boolean m_nullable;
  private Object[] m_values;

  /**
   * @param nullable whether the value may be null
   * @param values the only values allowed, or null for any of the type
   */
  public DataDescriptorImpl(Class type, String name, String displayName, boolean nullable,
                            Object[] values)
  {
    m_type = type;
    m_name = name;
    m_displayName = displayName;
    m_nullable = nullable;
    m_values = values;
  }

  public String getName()
  {
    return m_name;
  }

  public String getDisplayName(Locale locale)
  {
    return (m_displayName != null) ? m_displayName : m_name;
  }

  public Class getDataType()
  {
    return m_type;
  }

  public boolean isNullable()
  {
    return m_nullable;
  }

  public Object[] getValues()
  {
    return m_values;
  }

  public String toString()
  {
    return getDisplayName(Locale.getDefault());
  }
}
