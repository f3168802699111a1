// Stand-in for the object-type mapping runtime's value of a database object type whose attributes
// can be read and changed.
package oracle.jpub.runtime;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class MutableStruct
{
  private Object[] m_attributes;
  private int[] m_sqlTypes;
  private CustomDatumFactory[] m_factories;

  /**
   * @param sqlTypes the java.sql.Types code of each attribute
   * @param factories the factory of each attribute of an object or collection type, else null
   */
  public MutableStruct(Object[] attributes, int[] sqlTypes, CustomDatumFactory[] factories)
  {
    m_attributes = attributes;
    m_sqlTypes = sqlTypes;
    m_factories = factories;
  }

  /** The value read from the database; its attributes are converted when first read. */
  public MutableStruct(STRUCT struct, int[] sqlTypes, CustomDatumFactory[] factories)
    throws SQLException
  {
    this(struct.getAttributes().clone(), sqlTypes, factories);
  }

  /** The attribute as a Datum, or as the mapped object of its factory. */
  public Object getOracleAttribute(int index) throws SQLException
  {
    Object v = Convert.toOracle(m_attributes[index], m_sqlTypes[index], m_factories[index]);
    m_attributes[index] = v;
    return v;
  }

  public void setOracleAttribute(int index, Object value)
  {
    m_attributes[index] = value;
  }

  /** The value as a STRUCT of the named type. */
  public Datum toDatum(OracleConnection c, String sqlName) throws SQLException
  {
    Object[] values = new Object[m_attributes.length];
    for (int i = 0; i < values.length; i++)
      values[i] = Convert.toDatabase(getOracleAttribute(i), c);
    return new STRUCT(sqlName, values);
  }
}
