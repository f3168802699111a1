// Stand-in for the database maker's JDBC driver: a value of a database object type.
package oracle.sql;

import java.sql.SQLException;

/**
 * A value of an object type (a row value in the H2 database): its type name and attributes.
 */
public class STRUCT extends Datum
{
  private final String m_typeName;
  private final Object[] m_attributes;

  public STRUCT(String typeName, Object[] attributes)
  {
    m_typeName = typeName;
    m_attributes = attributes;
  }

  /**
   * The attribute values in their JDBC types, in the type's attribute order.
   */
  public Object[] getAttributes() throws SQLException
  {
    return m_attributes;
  }

  public String getSQLTypeName()
  {
    return m_typeName;
  }

  public Object toJdbc()
  {
    return m_attributes;
  }
}
