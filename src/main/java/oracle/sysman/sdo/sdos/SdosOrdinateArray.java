/*
 * Wraps a database ordinate collection as a mutable array of NUMBER values, so JDBC can map it to
 * and from the database type named by _SQL_NAME. The class serves as its own factory. The static
 * instance from getFactory receives an ARRAY from the driver in create and returns a fresh object
 * holding it. toDatum turns the held array back into a datum on a given connection. The typed
 * getters and setters all delegate to the MutableArray.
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

public class SdosOrdinateArray implements CustomDatum, CustomDatumFactory
{
  // array data
  MutableArray _array;

  static final SdosOrdinateArray _SdosOrdinateArrayFactory = new SdosOrdinateArray();

  /**
   * Return the CustomDatumFactory to be used to create
   * an instance of this class.
   */
  public static CustomDatumFactory getFactory()
  {
    return _SdosOrdinateArrayFactory;
  }

  /**
   * (Default) Constructor for use by getFactory().
   */
  public SdosOrdinateArray()
  {
  }

  /**
   * Constructor for constructing a local object.
   */
  public SdosOrdinateArray( NUMBER[] elements)
  {
    _array = new MutableArray((Datum[]) elements, 2, (CustomDatumFactory) null);
  }

  public Datum toDatum(OracleConnection _conn)
           throws SQLException
  {
    return _array.toDatum(_conn, _SQL_NAME);
  }

  public CustomDatum create(Datum _datum, int _sqlType)
                       throws SQLException
  {
    // A null datum yields a null object rather than a wrapper around nothing.
    if (_datum == null)
      return null;
    SdosOrdinateArray _a = new SdosOrdinateArray();
    _a._array = new MutableArray((ARRAY) _datum, 2, (CustomDatumFactory) null);
    return _a;
  }
  public String getBaseTypeName()
                         throws SQLException
  {
    return _array.getBaseTypeName();
  }
  public int getBaseType()
            throws SQLException
  {
    return _array.getBaseType();
  }
  public ArrayDescriptor getDescriptor()
                          throws SQLException
  {
    return _array.getDescriptor();
  }

  public NUMBER[] getArray()
             throws SQLException
  {
    // The target array is sized to the current length, so an empty collection gives a zero-length
    // result.
    return (NUMBER[]) _array.getOracleArray(new NUMBER[_array.length()]);
  }

  public void setArray(NUMBER[] array)
              throws SQLException
  {
    _array.setOracleArray(array);
  }

  public NUMBER[] getArray(long index, int count)
             throws SQLException
  {
    // sliceLength decides how many elements the requested range yields, and the result array is
    // sized to match.
    return (NUMBER[]) _array.getOracleArray(index, new NUMBER[_array.sliceLength(index, count)]);
  }

  public void setArray(NUMBER[] array, long index)
              throws SQLException
  {
    _array.setOracleArray(array, index);
  }

  public NUMBER getObjectElement(long index)
                throws SQLException
  {
    return (NUMBER) _array.getOracleElement(index);
  }

  public void setElement(NUMBER element, long index)
              throws SQLException
  {
    _array.setOracleElement(element, index);
  }

  public String toString()
  {
    String s = null;
    int i;
    NUMBER[] ordArray = null;

    try {
      ordArray = getArray();
      s = "SDO_ORDINATE_ARRAY(";
    }
    catch (SQLException sqle) {
      // If anything goes wrong, just return "NULL"
      return "NULL";
    }

    for (i = 0; i < ordArray.length; i++) {
      if (ordArray[i] != null) {
        s += ordArray[i].doubleValue();
      }
      else {
        s += "NULL";
      }

      // The separator goes only between elements; a null second element gives
      // SDO_ORDINATE_ARRAY(1.0, NULL), and an empty array gives SDO_ORDINATE_ARRAY().
      if (i < ordArray.length - 1) {
        s += ", ";
      }

    }

    s += ")";
    return s;

  }

  public static final String _SQL_NAME = "MDSYS.Sdo_ORDINATE_ARRAY";
  public static final int _SQL_TYPECODE = 2003;

}
