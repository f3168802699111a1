// Stand-in for the SQL parser's entity: a named part of the parsed SQL text and where it starts.
package oracle.qsma;

public class QsmaSqlEntity
{
  private String m_name;
  private int m_line;
  private int m_column;

  public QsmaSqlEntity(String name, int line, int column)
  {
    m_name = name;
    m_line = line;
    m_column = column;
  }

  public String getName()
  {
    return m_name;
  }

  /** The line of the entity's name in the text, from 0. */
  public int getLinePosition()
  {
    return m_line;
  }

  /** The column of the entity's name in its line, from 0. */
  public int getColumnPosition()
  {
    return m_column;
  }

  /** The entity as format writes it. */
  String text()
  {
    return m_name;
  }

  public String toString()
  {
    return text();
  }
}
