// Stand-in for the SQL parser's reference to a column, with the table reference it belongs to.
package oracle.qsma;

public class QsmaSqlColumnRef extends QsmaSqlEntity
{
  private String m_qualifier;
  private QsmaSqlTableRef m_table;

  public QsmaSqlColumnRef(String qualifier, String name, int line, int column)
  {
    super(name, line, column);
    m_qualifier = qualifier;
  }

  /** The table name or alias written before the column, or null. */
  public String getQualifier()
  {
    return m_qualifier;
  }

  /** The table the column is of, or null when the text leaves it open. */
  public QsmaSqlTableRef getTable()
  {
    return m_table;
  }

  void setTable(QsmaSqlTableRef table)
  {
    m_table = table;
  }

  String text()
  {
    return (m_qualifier == null) ? getName() : m_qualifier + "." + getName();
  }
}
