/*
 * Wraps an Oracle collection of SdosDimElement structs, converting between the database ARRAY and
 * Java arrays through the MutableArray in _array. The shared factory's create builds an instance
 * from a fetched ARRAY, and the element constructor builds one from Java values. toDatum writes it
 * back under _SQL_NAME. Every accessor reads _array, so it must first be set by one of those two
 * paths.
 */
package oracle.sysman.sdo.sdos;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;

/*
 * This is type SdosDBDimArray for Oracle datatype MDSYS.Sdo_DIM_ARRAY
 */
public class SdosDBDimArray implements CustomDatum, CustomDatumFactory
{
    public static final String _SQL_NAME = "MDSYS.Sdo_DIM_ARRAY";
    /**
     * 2003 is java.sql.Types.ARRAY.
     */
    public static final int _SQL_TYPECODE = 2003;
  
    MutableArray _array;

  
  /**
   * Built with the no-argument constructor, so its _array stays null; it serves only as the
   * factory whose create makes populated instances.
   */
  static final SdosDBDimArray _SdosDBDimArrayFactory = new SdosDBDimArray();
  
  public static CustomDatumFactory getFactory() { return _SdosDBDimArrayFactory; }

  /* constructors */
  public SdosDBDimArray()
  {
  }

  public SdosDBDimArray(SdosDimElement[] elements)
  {
    // Supplying SdosDimElement's factory lets elements come back as SdosDimElement objects, which
    // the casts in the getters rely on.
    _array = new MutableArray(elements, 0, SdosDimElement.getFactory());
  }
  /* CustomDatum interface */
  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection becomes a Java null, not an empty wrapper; sqlType is not consulted.
    if (d == null) return null;
    SdosDBDimArray array = new SdosDBDimArray();
    array._array = new MutableArray((ARRAY) d, 0, SdosDimElement.getFactory());
    return array;
  }

  public String getBaseTypeName() throws SQLException
  {
    return _array.getBaseTypeName();
  }
  /* array accessor methods */
  public int getBaseType() throws SQLException
  {
    return _array.getBaseType();
  }

  public ArrayDescriptor getDescriptor() throws SQLException
  {
    return _array.getDescriptor();
  }

  public SdosDimElement[] getArray() throws SQLException
  {
    return (SdosDimElement[]) _array.getOracleArray(new SdosDimElement[_array.length()]);
  }

  public void setArray(SdosDimElement[] elements) throws SQLException
  {
    _array.setOracleArray(elements);
  }

  public SdosDimElement[] getArray(long index, int count) throws SQLException
  {
    // The result array is sized by sliceLength for the requested index and count before it is
    // filled.
    return (SdosDimElement[]) _array.getOracleArray(index, new SdosDimElement[_array.sliceLength(index, count)]);
  }

  public void setArray(SdosDimElement[] elements, long index) throws SQLException
  {
    _array.setOracleArray(elements, index);
  }

  public SdosDimElement getObjectElement(long index) throws SQLException
  {
    return (SdosDimElement) _array.getOracleElement(index);
  }

  public void setElement(SdosDimElement element, long index) throws SQLException
  {
    _array.setOracleElement(element, index);
  }
}
