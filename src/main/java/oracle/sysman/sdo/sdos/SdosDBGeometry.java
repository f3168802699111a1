package oracle.sysman.sdo.sdos;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.STRUCT;

/*
 * This is type SdosDBGeometry for Oracle datatype MDSYS.Sdo_GEOMETRY
 */
public class SdosDBGeometry implements CustomDatum, CustomDatumFactory
{
    public static final String _SQL_NAME = "MDSYS.Sdo_GEOMETRY";
    public static final int _SQL_TYPECODE = 2002;
  
    MutableStruct _struct;
  
    /**
     * Type codes per attribute, in the order gtype, srid, point, elem info, ordinates. 2 is
     * Types.NUMERIC, and the 0 entries are the attributes converted by a factory. Indexes must
     * match the getters and _factory.
     */
    static int[] _sqlType =  { 2,2,0,0,0 };
    static CustomDatumFactory[] _factory = new CustomDatumFactory[5];

    /**
     * Slots 0 and 1 stay null because NUMBER attributes need no factory.
     */
    static
    {
        _factory[2] = SdosPointType.getFactory();
        _factory[3] = SdosElemInfoArray.getFactory();
        _factory[4] = SdosOrdinateArray.getFactory();
    }
  
  /**
   * Must stay declared after _sqlType, _factory and the static block. Static initializers run in
   * text order, and this constructor passes both arrays to MutableStruct.
   */
  static final SdosDBGeometry _SdosDBGeometryFactory = new SdosDBGeometry();
  
  public static CustomDatumFactory getFactory() { return _SdosDBGeometryFactory; }

  /* constructor */
  public SdosDBGeometry()
  {
    // Five null slots, one per attribute, until each is set.
    _struct = new MutableStruct(new Object[5], _sqlType, _factory);
  }
  /* CustomDatum interface */
  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SdosDBGeometry o = new SdosDBGeometry();
    // The constructor's empty struct is replaced by one backed by the fetched STRUCT.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public NUMBER getSdosGtype() throws SQLException
  {
    return (NUMBER) _struct.getOracleAttribute(0);
  }

  public void setSdosGtype(NUMBER value) throws SQLException
  {
    _struct.setOracleAttribute(0, value);
  }

  public NUMBER getSdosSrid() throws SQLException
  {
    return (NUMBER) _struct.getOracleAttribute(1);
  }

  public void setSdosSrid(NUMBER value) throws SQLException
  {
    _struct.setOracleAttribute(1, value);
  }

  public SdosPointType getSdosPoint() throws SQLException
  {
    return (SdosPointType) _struct.getOracleAttribute(2);
  }

  public void setSdosPoint(SdosPointType value) throws SQLException
  {
    _struct.setOracleAttribute(2, value);
  }

  public SdosElemInfoArray getSdosElemInfo() throws SQLException
  {
    return (SdosElemInfoArray) _struct.getOracleAttribute(3);
  }

  public void setSdosElemInfo(SdosElemInfoArray value) throws SQLException
  {
    _struct.setOracleAttribute(3, value);
  }

  public SdosOrdinateArray getSdosOrdinates() throws SQLException
  {
    return (SdosOrdinateArray) _struct.getOracleAttribute(4);
  }

  public void setSdosOrdinates(SdosOrdinateArray value) throws SQLException
  {
    _struct.setOracleAttribute(4, value);
  }

  /**
   * This prints the geometry in the format following:
   * <PRE>
   * SDO_GEOMETRY(gType, SdosSrid, SDO_POINT(x, y, z),
   *              SDO_ELEM_INFO_ARRAY(value1, value2, ...),
   *              SDO_ORDINATE_ARRAY(x1, y1, x2, y2, ...))
   * </PRE>
   *
   *@return <CODE>String</CODE> representation of the object in Oracle format
   */
  public String toString()
  {
    // Each attribute is read in its own try, so one failed read prints NULL in its position only.
    NUMBER gType = null;
    NUMBER SdosSrid = null;
    SdosPointType SdosPoint = null;
    SdosElemInfoArray SDO_ELEM_INFO_ARRAY = null;
    SdosOrdinateArray SDO_ORDINATE_ARRAY = null;

    try
    {
      gType = getSdosGtype();
    }
    catch (SQLException ex)
    {
      // If the gType cannot be read, then keep it null for printing
    }

    try
    {
      SdosSrid = getSdosSrid();
    }
    catch (SQLException ex)
    {
      // If the SDO_SRID cannot be read, then keep it null for printing
    }

    try
    {
      SdosPoint = getSdosPoint();
    }
    catch (SQLException ex)
    {
      // If the SDO_POINT cannot be read, then keep it null for printing
    }

    try
    {
      SDO_ELEM_INFO_ARRAY = getSdosElemInfo();
    }
    catch (SQLException ex)
    {
      // If the SDO_ELEM_INFO_ARRAY cannot be read, then keep it null for printing
    }

    try
    {
      SDO_ORDINATE_ARRAY = getSdosOrdinates();
    }
    catch (SQLException ex)
    {
      // If the SDO_ORDINATE_ARRAY cannot be read, then keep it null for printing
    }

    String returnString = "SDO_GEOMETRY(";
    // Only intValue can throw here, and then the text stops. For example, a failing srid after
    // gtype 5 yields "SDO_GEOMETRY(5, )".
    try
    {
      if (gType != null)
        returnString += gType.intValue() + ", ";
      else returnString += "NULL, ";
      if (SdosSrid != null)
        returnString += SdosSrid.intValue() + ", ";
      else returnString += "NULL, ";
      if (SdosPoint != null)
        returnString += SdosPoint + ", ";
      else returnString += "NULL, ";
      if (SDO_ELEM_INFO_ARRAY != null)
        returnString += SDO_ELEM_INFO_ARRAY + ", ";
      else returnString += "NULL, ";
      if (SDO_ORDINATE_ARRAY != null)
        returnString += SDO_ORDINATE_ARRAY;
      else returnString += "NULL";
    }
    catch (SQLException ex)
    {
      // If an exception occurs, then just return the string
      // built so far.
    }

    // The closing parenthesis is appended even when the body stopped early.
    returnString += ")";
    return returnString;
  }
}
