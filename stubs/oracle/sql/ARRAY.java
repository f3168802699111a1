// Stand-in for the database maker's JDBC driver: a value of a database collection type.
package oracle.sql;

import java.sql.SQLException;

/**
 * A collection value: its element type name and elements. Elements of an object type are STRUCTs.
 */
public class ARRAY extends Datum
{
  private final String m_baseTypeName;
  private final Object[] m_elements;

  public ARRAY(String baseTypeName, Object[] elements)
  {
    m_baseTypeName = baseTypeName;
    m_elements = elements;
  }

  /**
   * The elements, as an Object[].
   */
  public Object getArray() throws SQLException
  {
    return m_elements;
  }

  public String getBaseTypeName()
  {
    return m_baseTypeName;
  }

  public Object toJdbc()
  {
    return m_elements;
  }
}
