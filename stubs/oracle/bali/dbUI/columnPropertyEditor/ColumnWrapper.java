// Stand-in for the database UI library's column wrapper: a column with a display name of its own,
// shown as a row of the column property editor.
package oracle.bali.dbUI.columnPropertyEditor;

import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;

public class ColumnWrapper extends Column
{
  private Column m_column;
  private String m_displayName;

  public ColumnWrapper(Column column)
  {
    m_column = column;
  }

  /** The wrapped column. */
  public Column getColumn()
  {
    return m_column;
  }

  public String getName()
  {
    return m_column.getName();
  }

  public Class getDataType()
  {
    return m_column.getDataType();
  }

  public Table getTable()
  {
    return m_column.getTable();
  }

  /** The name of the column's table; null where it has none. */
  public String getTableName()
  {
    return (getTable() == null) ? null : getTable().getName();
  }

  /** The name set here, else the column's. */
  public String getDisplayName(Locale locale)
  {
    return (m_displayName != null) ? m_displayName : m_column.getDisplayName(locale);
  }

  public String getDisplayName()
  {
    return getDisplayName(Locale.getDefault());
  }

  public void setDisplayName(String name)
  {
    m_displayName = name;
  }
}
