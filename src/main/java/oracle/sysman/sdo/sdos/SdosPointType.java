/*
 * Maps a database point object with three numeric attributes, x, y and z at positions 0, 1 and 2,
 * to a Java object backed by a MutableStruct. The static factory instance builds new objects from
 * STRUCT values in create, and toDatum converts the struct back on a given connection under
 * _SQL_NAME. The accessors read and write the attributes by position.
 */
package oracle.sysman.sdo.sdos;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.STRUCT;

public class SdosPointType implements CustomDatum, CustomDatumFactory
{
  // struct data
  MutableStruct _struct;

  /**
   * Attribute types and factories are shared by every instance; the factory slots are all left
   * null.
   */
  static int[] _sqlType =
  { 2, 2, 2 };
  static CustomDatumFactory[] _factory = new CustomDatumFactory[3];
  static final SdosPointType _SdosPointTypeFactory = new SdosPointType();

  /**
   * Return the CustomDatumFactory to be used to create
   * an instance of this oracle type.
   */
  public static CustomDatumFactory getFactory()
  {
    return _SdosPointTypeFactory;
  }

  /**
   * (Default) Constructor for use by getFactory().
   */
  public SdosPointType()
  {
    // A new instance starts with three empty attributes, so setters work before any database read.
    _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }

  public Datum toDatum(OracleConnection _conn)
           throws SQLException
  {
    return _struct.toDatum(_conn, _SQL_NAME);
  }

  public CustomDatum create(Datum _datum, int sqlType)
                       throws SQLException
  {
    if (_datum == null)
      return null;
    SdosPointType _t = new SdosPointType();
    // Replaces the empty struct the constructor just built with one over the driver's value.
    _t._struct = new MutableStruct((STRUCT) _datum, _sqlType, _factory);
    return _t;
  }

  // accessor methods
  public NUMBER getX() throws SQLException
  {
    return (NUMBER)_struct.getOracleAttribute(0);
  }

  public void setX(NUMBER x) throws SQLException
  {
    _struct.setOracleAttribute(0, x);
  }


  public NUMBER getY() throws SQLException
  {
    return (NUMBER)_struct.getOracleAttribute(1);
  }

  public void setY(NUMBER y) throws SQLException


  {
    _struct.setOracleAttribute(1, y);
  }

  public NUMBER getZ() throws SQLException
  {
    return (NUMBER)_struct.getOracleAttribute(2);
  }

  public void setZ(NUMBER z) throws SQLException
  {
    _struct.setOracleAttribute(2, z);
  }

  public String toString()
  {
    String s = null;
    NUMBER x = null, y = null, z = null;

    // Each attribute is read on its own, so one failed read turns only that value into NULL.
    try {
      x = getX();
    }
    catch (SQLException sqle) {}
    try {
      y = getY();
    }
    catch (SQLException sqle) {}
    try {
      z = getZ();
    }
    catch (SQLException sqle) {}

    s = "SDO_POINT_TYPE(";

    if (x != null) {
      s += x.doubleValue();
      s += ", ";
    }
    else {
      s += "NULL, ";
    }

    if (y != null) {
      s += y.doubleValue();
      s += ", ";
    }
    else {
      s += "NULL, ";
    }

    // The last value has no trailing separator: x 1, y 2 and no z give SDO_POINT_TYPE(1.0, 2.0,
    // NULL).
    if (z != null) {
      s += z.doubleValue();
    }
    else {
      s += "NULL";
    }

    s += ")";

    return s;
  }
  public static final String _SQL_NAME = "MDSYS.Sdo_POINT_TYPE";
  public static final int _SQL_TYPECODE = 2002;

}
