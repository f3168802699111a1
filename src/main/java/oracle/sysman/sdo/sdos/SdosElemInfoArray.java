/*
 * Wraps an Oracle collection of NUMBER values, converting between the database ARRAY and a
 * NUMBER[] through the MutableArray in _array. Instances come from the factory's create for
 * fetched data or from the NUMBER[] constructor for new data. toDatum sends them back under
 * _SQL_NAME, and all accessors delegate to _array. SdosDBGeometry registers this factory for its
 * element-info attribute and embeds this class's toString output in its own text form.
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
import oracle.sql.NUMBER;

/*
 * This is type SdosElemInfoArray for Oracle datatype MDSYS.Sdo_ELEM_INFO_ARRAY
 */
public class SdosElemInfoArray implements CustomDatum, CustomDatumFactory
{
    public static final String _SQL_NAME = "MDSYS.Sdo_ELEM_INFO_ARRAY";
    public static final int _SQL_TYPECODE = 2003;
  
    MutableArray _array;

  
  static final SdosElemInfoArray _SdosElemInfoArrayFactory = new SdosElemInfoArray();
  
  public static CustomDatumFactory getFactory() { return _SdosElemInfoArrayFactory; }

  /* constructors */
  public SdosElemInfoArray()
  {
  }

  public SdosElemInfoArray(NUMBER[] numbers)
  {
    // No element factory is given because the elements are plain NUMBER values, not custom object
    // types.
    _array = new MutableArray(numbers, 2, (CustomDatumFactory) null);
  }
  /* CustomDatum interface */
  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection maps to a Java null; sqlType is ignored.
    if (d == null) return null;
    SdosElemInfoArray array = new SdosElemInfoArray();
    array._array = new MutableArray((ARRAY) d, 2, (CustomDatumFactory) null);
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

  public NUMBER[] getArray() throws SQLException
  {
    // The result array is sized to the collection's current length before being filled.
    return (NUMBER[]) _array.getOracleArray(new NUMBER[_array.length()]);
  }

  public void setArray(NUMBER[] numbers) throws SQLException
  {
    _array.setOracleArray(numbers);
  }

  public NUMBER[] getArray(long index, int count) throws SQLException
  {
    return (NUMBER[]) _array.getOracleArray(index, new NUMBER[_array.sliceLength(index, count)]);
  }

  public void setArray(NUMBER[] numbers, long index) throws SQLException
  {
    _array.setOracleArray(numbers, index);
  }

  public NUMBER getObjectElement(long index) throws SQLException
  {
    return (NUMBER) _array.getOracleElement(index);
  }

  public void setElement(NUMBER number, long index) throws SQLException
  {
    _array.setOracleElement(number, index);
  }

  /**
   *  Returns a String representation of the elemInfo array. This returns
   *  the string as represented inside the Oracle database.
   *  
   *  @return String representation as it appears inside the Oracle database.
   */
  public String toString()
  {
    int x;
    NUMBER [] arr = null;
    try
    {
      // Any failure reading the collection makes the whole array print as NULL instead of a
      // partial list.
      arr = this.getArray();
    }
    catch (SQLException ex)
    {
      return "NULL";
    }
    
    String returnString = "SDO_ELEM_INFO_ARRAY(";
    // For elements 1, 2 and 1 the loop yields "SDO_ELEM_INFO_ARRAY(1, 2, 1)"; an empty array
    // yields "SDO_ELEM_INFO_ARRAY()".
    for (x=0; x < arr.length; x++)
    {
      try {
        if (arr[x] != null)
          returnString += arr[x].intValue();
        else returnString += "NULL";
      }        
      catch (SQLException ex)
      {
        // Leave the entry out if it cannot be converted.
      }
      
      // The separator is added even when a value was skipped, so a failed conversion leaves an
      // empty slot between commas, as in "1, , 1".
      if (x < (arr.length-1))
      {
        returnString += ", ";
      }
    }
    returnString += ")";
    return returnString;
  }
}
