// Stand-in for the SQL parser's reference to a table, view or synonym named in a FROM, INTO or UPDATE clause, with its owner when the text names one.
package oracle.qsma;

public class QsmaSqlTableRef extends QsmaSqlEntity
{
  private String m_owner;

  public QsmaSqlTableRef(String owner, String name, int line, int column)
  {
    super(name, line, column);
    m_owner = owner;
  }

  /** The owner, or "" when the reference names none. */
  public String getOwnerName()
  {
    return m_owner;
  }

  /** The owner that format writes; "" writes the name alone. */
  public void setOwnerName(String owner)
  {
    m_owner = (owner == null) ? "" : owner;
  }

  String text()
  {
    return (m_owner.length() == 0) ? getName() : m_owner + "." + getName();
  }
}
