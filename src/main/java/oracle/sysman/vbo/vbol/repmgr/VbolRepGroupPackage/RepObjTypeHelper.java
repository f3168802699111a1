/*
 * Marshals RepObjType for CORBA: write sends the enum's int code as an IDL long, and read turns it
 * back into the shared instance through from_int, so an unknown code fails with BAD_PARAM. insert
 * and extract move a value into and out of an Any, and type builds the enum TypeCode once and
 * caches it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

abstract public class RepObjTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup/RepObjType:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The written bytes are read back into the Any through an input stream, tagged with the enum
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names must stay in code order 0..12, since enum TypeCodes match members by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper.id (), "RepObjType", new String[] { "UNKNOWN", "TABLE", "INDEX", "SYNONYM", "TRIGGER", "VIEW", "PROCEDURE", "FUNCTION", "PACKAGE", "PACKAGE_BODY", "SNAPSHOT", "SEQUENCE", "MATERIALIZED_VIEW"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType read (org.omg.CORBA.portable.InputStream istream)
  {
    return oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType value)
  {
    ostream.write_long (value.value ());
  }

}
