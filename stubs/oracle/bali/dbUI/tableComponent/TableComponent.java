// Stand-in for the database UI library's table component: a spread table of a table's columns,
// one row per column: key mark, data type, foreign key mark, nullability, and name.
package oracle.bali.dbUI.tableComponent;

import java.awt.BorderLayout;
import java.util.Locale;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.Table;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.SpreadTable;

public class TableComponent extends LWContainer
{
  public static final int KEY_COLUMN = 0;
  public static final int TYPE_COLUMN = 1;
  public static final int FOREIGN_KEY_COLUMN = 2;
  public static final int NULLABLE_COLUMN = 3;
  public static final int NAME_COLUMN = 4;

  private Table m_table;
  private ArrayTwoDDataSource m_data;
  private ArrayOneDDataSource m_header;
  private SpreadTable m_spread;

  public TableComponent(Table table)
  {
    m_table = table;
    int rows = table.getColumnCount();
    m_data = new ArrayTwoDDataSource(5, rows);
    m_header = new ArrayOneDDataSource(new Object[] { "PK", "Type", "FK", "Null",
                                                      table.getDisplayName(Locale.getDefault()) });
    for (int r = 0; r < rows; r++)
    {
      Column c = table.getColumn(r);
      m_data.setData(KEY_COLUMN, r, isKey(c) ? "PK" : "");
      m_data.setData(TYPE_COLUMN, r, (c.getDataType() == null) ? "" : c.getDataType().getSimpleName());
      m_data.setData(FOREIGN_KEY_COLUMN, r, isForeignKey(c) ? "FK" : "");
      m_data.setData(NULLABLE_COLUMN, r, "");
      m_data.setData(NAME_COLUMN, r, c.getDisplayName(Locale.getDefault()));
    }
    m_spread = new SpreadTable(m_data, m_header, null);
    setLayout(new BorderLayout());
    add(m_spread, BorderLayout.CENTER);
  }

  private boolean isKey(Column c)
  {
    for (int i = 0; i < m_table.getPrimaryKeyCount(); i++)
      if (m_table.getPrimaryKey(i) == c)
        return true;
    return false;
  }

  private boolean isForeignKey(Column c)
  {
    for (int i = 0; i < m_table.getForeignKeyCount(); i++)
      for (int k = 0; k < m_table.getForeignKey(i).getColumnCount(); k++)
        if (m_table.getForeignKey(i).getColumn(k) == c)
          return true;
    return false;
  }

  public Table getTable()
  {
    return m_table;
  }

  public SpreadTable getSpreadTable()
  {
    return m_spread;
  }

  /** Adds empty columns at the right. */
  public void addColumns(int count)
  {
    int at = m_data.getColumnCount();
    m_data.addColumns(at, count);
    m_header.addItems(at, count);
  }
}
