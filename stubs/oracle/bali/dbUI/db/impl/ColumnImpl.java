// Stand-in for the database UI library's plain column.
package oracle.bali.dbUI.db.impl;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

public class ColumnImpl extends Column
{
  private String m_name;
  private String m_displayName;
  private Class m_type;
  private Table m_table;

  public ColumnImpl(String name, String displayName, Class type, Table table)
  {
    m_name = name;
    m_displayName = displayName;
    m_type = type;
    m_table = table;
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

  public Table getTable()
  {
    return m_table;
  }
}
