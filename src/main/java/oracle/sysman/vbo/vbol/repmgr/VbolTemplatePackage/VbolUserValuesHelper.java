/*
 * Converts VbolUserValues to and from CORBA streams and Any values, and builds its four-member
 * struct TypeCode. The layout is a boolean create, the wide string param_value, status through
 * TemplateStatusTypeHelper, then the wide string user_name. read, write and type() list them in
 * that order. type() builds the TypeCode once and caches it, and insert and extract delegate to
 * write and read.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;


abstract public class VbolUserValuesHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolUserValues:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues that)
  {
    // Encodes the value into a stream the Any provides, then reads it back into the Any with
    // read_value under this TypeCode. The Any then holds the encoded fields rather than the
    // object.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set only while the struct TypeCode is being built. A nested type() call during the build gets
   * a recursive TypeCode by id instead of starting again.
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
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The four members must stay in the same order as read and write, because the struct
          // TypeCode is what receivers use to decode the stream.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "create",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "param_value",
            _tcOf_members0,
            null);
          // status takes its TypeCode from TemplateStatusTypeHelper, the same helper used for
          // reading and writing that field.
          _tcOf_members0 = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "user_name",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolUserValuesHelper.id (), "VbolUserValues", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues ();
    // Reads in write's order: boolean, wide string, status, wide string.
    value.create = istream.read_boolean ();
    value.param_value = istream.read_wstring ();
    value.status = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.read (istream);
    value.user_name = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues value)
  {
    ostream.write_boolean (value.create);
    ostream.write_wstring (value.param_value);
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.write (ostream, value.status);
    ostream.write_wstring (value.user_name);
  }

}
