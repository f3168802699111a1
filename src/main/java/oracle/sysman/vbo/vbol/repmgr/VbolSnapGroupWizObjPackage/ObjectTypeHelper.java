/*
 * Carries ObjectType across CORBA, where an ObjectType travels as its int value: write sends it,
 * and read turns it back through from_int. type describes it as an enum whose member names follow
 * the value order, and insert and extract move an ObjectType into and out of an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;


abstract public class ObjectTypeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapGroupWizObj/ObjectType:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built on the first call and kept; synchronized so concurrent first calls share one TypeCode.
   * PACKAGE_BODY sits at position 10, matching its value.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (ObjectTypeHelper.id (), "ObjectType", new String[] { "DATABASE", "SCHEMA", "TABLE", "VIEW", "INDEX", "SYNONYM", "SNAPSHOT", "PROCEDURE", "FUNCTION", "PACKAGE", "PACKAGE_BODY", "TRIGGER", "UNKNOWN" } );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType read (org.omg.CORBA.portable.InputStream istream)
  {
    // An out-of-range value read off the stream raises BAD_PARAM through from_int.
    return oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.ObjectType value)
  {
    ostream.write_long (value.value ());
  }

}
