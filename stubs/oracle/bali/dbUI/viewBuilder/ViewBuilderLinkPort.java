// Stand-in for the database UI library's port of a column in a view builder, where relationship
// links start and end.
package oracle.bali.dbUI.viewBuilder;

import oracle.bali.dbUI.db.Column;

public class ViewBuilderLinkPort
{
  private TableViewBuilderComponent m_component;
  private int m_row;

  public ViewBuilderLinkPort(TableViewBuilderComponent component, int row)
  {
    m_component = component;
    m_row = row;
  }

  public TableViewBuilderComponent getTableComponent()
  {
    return m_component;
  }

  public Column getColumn()
  {
    return m_component.getTable().getColumn(m_row);
  }

  public int getRow()
  {
    return m_row;
  }
}
