/*
 * Maps one MDSYS.Sdo_DIM_ELEMENT object to Java, keeping its name, lower bound, upper bound and
 * tolerance in a MutableStruct at positions 0 to 3. SdosDBDimArray reads and writes its elements
 * through this class's factory, and SdosDimInfo copies the attributes into plain Java strings and
 * doubles.
 */
package oracle.sysman.sdo.sdos;

import java.sql.SQLException;

import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CHAR;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.STRUCT;

/*
 * This is type SdosDimElement for Oracle datatype MDSYS.Sdo_DIM_ELEMENT
 */

public class SdosDimElement implements CustomDatum, CustomDatumFactory
{
    public static final String _SQL_NAME = "MDSYS.Sdo_DIM_ELEMENT";
    /**
     * 2002 is java.sql.Types.STRUCT.
     */
    public static final int _SQL_TYPECODE = 2002;
  
    MutableStruct _struct;
  
    /**
     * java.sql.Types codes per attribute: 12 is VARCHAR for the name and 2 is NUMERIC for the
     * bounds and tolerance; their order must match the attribute indexes the accessors use.
     */
    static int[] _sqlType =  { 12,2,2,2 };
    /**
     * Left all null because no attribute is itself a custom object type.
     */
    static CustomDatumFactory[] _factory = new CustomDatumFactory[4];
    
  
  static final SdosDimElement _SdosDimElementFactory = new SdosDimElement();
  
  public static CustomDatumFactory getFactory() { return _SdosDimElementFactory; }

  /* constructor */
  public SdosDimElement()
  {
    // Starts with four null attributes, so every getter returns null until a value is set or the
    // struct is replaced in create.
    _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }
  /* CustomDatum interface */
  public Datum toDatum(OracleConnection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  public CustomDatum create(Datum d, int sqlType) throws SQLException
  {
    // A null datum yields null, so a SQL NULL element stays null in Java.
    if (d == null) return null;
    SdosDimElement o = new SdosDimElement();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public CHAR getSdosDimname() throws SQLException
  {
    return (CHAR) _struct.getOracleAttribute(0);
  }

  public void setSdosDimname(CHAR value) throws SQLException
  {
    _struct.setOracleAttribute(0, value);
  }

  public NUMBER getSdosLb() throws SQLException
  {
    return (NUMBER) _struct.getOracleAttribute(1);
  }

  public void setSdosLb(NUMBER value) throws SQLException
  {
    _struct.setOracleAttribute(1, value);
  }

  public NUMBER getSdosUb() throws SQLException
  {
    return (NUMBER) _struct.getOracleAttribute(2);
  }

  public void setSdosUb(NUMBER value) throws SQLException
  {
    _struct.setOracleAttribute(2, value);
  }

  public NUMBER getSdosTolerance() throws SQLException
  {
    return (NUMBER) _struct.getOracleAttribute(3);
  }

  public void setSdosTolerance(NUMBER value) throws SQLException
  {
    _struct.setOracleAttribute(3, value);
  }
}
