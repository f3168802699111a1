// Stand-in for the object-type mapping runtime's value of a database collection type whose
// elements can be read and changed. Indexes count from 0.
package oracle.jpub.runtime;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

public class MutableArray
{
  private Object[] m_elements;
  private int m_sqlType;
  private CustomDatumFactory m_factory;
  private String m_baseTypeName;
  private String m_typeName;

  /**
   * @param sqlType the java.sql.Types code of the elements
   * @param factory the factory of elements of an object type, else null
   */
  public MutableArray(Object[] elements, int sqlType, CustomDatumFactory factory)
  {
    m_elements = (elements == null) ? new Object[0] : elements.clone();
    m_sqlType = sqlType;
    m_factory = factory;
  }

  /** The value read from the database; its elements are converted when first read. */
  public MutableArray(ARRAY array, int sqlType, CustomDatumFactory factory) throws SQLException
  {
    this((Object[])array.getArray(), sqlType, factory);
    m_baseTypeName = array.getBaseTypeName();
  }

  public int length()
  {
    return m_elements.length;
  }

  /** How many of count elements from the index there are. */
  public int sliceLength(long index, int count)
  {
    return (int)Math.max(0, Math.min(count, m_elements.length - index));
  }

  public Object getOracleElement(long index) throws SQLException
  {
    int i = (int)index;
    Object v = Convert.toOracle(m_elements[i], m_sqlType, m_factory);
    m_elements[i] = v;
    return v;
  }

  public void setOracleElement(Object element, long index)
  {
    m_elements[(int)index] = element;
  }

  /** Fills the array with the elements and returns it. */
  public Object[] getOracleArray(Object[] target) throws SQLException
  {
    return getOracleArray(0, target);
  }

  /** Fills the array with the elements from the index and returns it. */
  public Object[] getOracleArray(long index, Object[] target) throws SQLException
  {
    for (int i = 0; i < target.length; i++)
      target[i] = getOracleElement(index + i);
    return target;
  }

  /** Replaces all elements. */
  public void setOracleArray(Object[] elements)
  {
    m_elements = elements.clone();
  }

  /** Replaces the elements from the index, growing the collection as needed. */
  public void setOracleArray(Object[] elements, long index)
  {
    int start = (int)index;
    if (start + elements.length > m_elements.length)
    {
      Object[] grown = new Object[start + elements.length];
      System.arraycopy(m_elements, 0, grown, 0, m_elements.length);
      m_elements = grown;
    }
    System.arraycopy(elements, 0, m_elements, start, elements.length);
  }

  /** The java.sql.Types code of the elements. */
  public int getBaseType()
  {
    return m_sqlType;
  }

  /** The name of the elements' type: that of their object type, or of the SQL type. */
  public String getBaseTypeName() throws SQLException
  {
    if (m_baseTypeName == null && m_elements.length > 0)
    {
      Object e = m_elements[0];
      if (e instanceof oracle.sql.CustomDatum || e instanceof STRUCT)
        e = Convert.toDatabase(getOracleElement(0), null);
      if (e instanceof STRUCT)
        m_baseTypeName = ((STRUCT)e).getSQLTypeName();
    }
    if (m_baseTypeName == null)
      m_baseTypeName = (m_sqlType == 2) ? "NUMBER" : (m_sqlType == 12) ? "VARCHAR2" : "";
    return m_baseTypeName;
  }

  /** The descriptor of the collection type: its name once known, else the elements' type. */
  public ArrayDescriptor getDescriptor() throws SQLException
  {
    return new ArrayDescriptor((m_typeName != null) ? m_typeName : getBaseTypeName());
  }

  /** The value as an ARRAY of the named collection type. */
  public Datum toDatum(OracleConnection c, String sqlName) throws SQLException
  {
    m_typeName = sqlName;
    Object[] values = new Object[m_elements.length];
    for (int i = 0; i < values.length; i++)
      values[i] = Convert.toDatabase(getOracleElement(i), c);
    return new ARRAY(getBaseTypeName(), values);
  }
}
