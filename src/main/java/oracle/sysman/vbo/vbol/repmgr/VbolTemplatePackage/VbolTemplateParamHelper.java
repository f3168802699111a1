/*
 * Converts VbolTemplateParam values to and from CORBA streams and Any values, and describes them
 * with a seven-member struct TypeCode. The wire layout is status through TemplateStatusTypeHelper,
 * then five wide strings (original_name, name, paramID, defaultValue, promptString), then the
 * boolean bUserOverride. read, write and the member list in type() all follow that order and must
 * change together. type() builds the TypeCode once and caches it, and insert and extract go
 * through write and read.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;


abstract public class VbolTemplateParamHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolTemplateParam:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam that)
  {
    // Writes the value into an output stream taken from the Any, then loads it back into the Any
    // with read_value under this TypeCode. The Any thus holds the encoded struct, not a reference
    // to the object.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards against recursion during the build. It is set on entry and cleared after
   * create_struct_tc, so a re-entrant call for this id gets create_recursive_tc instead of a
   * second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Also locks TypeCode.class, a lock shared with the other struct helpers in this document
      // that build TypeCodes the same way.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The status member's TypeCode comes from TemplateStatusTypeHelper, which also reads and
          // writes that field.
          _tcOf_members0 = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          // A bound of 0 gives an unbounded wide string. The same kind of TypeCode is built for
          // this member and the four string members after it.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "original_name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "paramID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "defaultValue",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "promptString",
            _tcOf_members0,
            null);
          // bUserOverride uses the primitive IDL boolean TypeCode, matching read_boolean and
          // write_boolean below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "bUserOverride",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolTemplateParamHelper.id (), "VbolTemplateParam", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam ();
    // Fields are read in exactly the order write emits them. Reordering either side would misalign
    // every later field.
    value.status = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.read (istream);
    value.original_name = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.paramID = istream.read_wstring ();
    value.defaultValue = istream.read_wstring ();
    value.promptString = istream.read_wstring ();
    value.bUserOverride = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam value)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.write (ostream, value.status);
    ostream.write_wstring (value.original_name);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.paramID);
    ostream.write_wstring (value.defaultValue);
    ostream.write_wstring (value.promptString);
    ostream.write_boolean (value.bUserOverride);
  }

}
