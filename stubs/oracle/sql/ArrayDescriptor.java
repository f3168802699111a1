// Stand-in for the database maker's JDBC driver: describes a database collection type.
package oracle.sql;

/**
 * Describes a collection type by its name.
 */
public class ArrayDescriptor
{
  private final String m_name;

  public ArrayDescriptor(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}
