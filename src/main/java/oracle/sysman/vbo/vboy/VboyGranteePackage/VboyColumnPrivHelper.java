/*
 * Converts VboyColumnPriv to and from CORBA streams and Any values. write and read move the five
 * fields in one fixed order, and type builds and caches a matching struct type code. insert and
 * extract wrap these so a struct can travel inside an Any.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;


abstract public class VboyColumnPrivHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboyColumnPriv:1.0";

  /**
   * Writes the struct into a fresh stream from the Any, then loads those bytes back into the Any
   * under this type code.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads fields straight from the Any's stream in write order.
   */
  public static oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the type code is being built, so a nested call during the build can be told
   * apart.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A re-entrant call during the build gets a recursive placeholder code naming this id
          // instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Members are listed in the same order that read and write use: columnName, isGrantable,
          // objectName, privilege, schemaName.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 means the wide string has no length limit.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "columnName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "isGrantable",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "objectName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "privilege",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "schemaName",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VboyColumnPrivHelper.id (), "VboyColumnPriv", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv value = new oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv ();
    value.columnName = istream.read_wstring ();
    value.isGrantable = istream.read_boolean ();
    value.objectName = istream.read_wstring ();
    value.privilege = istream.read_wstring ();
    value.schemaName = istream.read_wstring ();
    return value;
  }

  /**
   * Field order must stay in step with read and with the type code members, because a mismatch
   * would shift every later field.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv value)
  {
    ostream.write_wstring (value.columnName);
    ostream.write_boolean (value.isGrantable);
    ostream.write_wstring (value.objectName);
    ostream.write_wstring (value.privilege);
    ostream.write_wstring (value.schemaName);
  }

}
