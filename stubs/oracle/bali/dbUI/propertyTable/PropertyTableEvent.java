// Stand-in for the database UI library's event of a property table sorting its rows by a column.
package oracle.bali.dbUI.propertyTable;

import java.util.EventObject;

public class PropertyTableEvent extends EventObject
{
  private int m_column;

  public PropertyTableEvent(PropertyTable source, int column)
  {
    super(source);
    m_column = column;
  }

  public int getColumn()
  {
    return m_column;
  }
}
