/*
 * Marshals VbolOffLineInstStatus for CORBA in six steps: the type as its enum code through
 * TemplateInstTypeHelper, three wide strings, a long ID and a boolean status. read and write keep
 * that order, and insert and extract apply them to an Any. type assembles a six-member struct
 * TypeCode once, takes the enum TypeCode from TemplateInstTypeHelper, and caches the result.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;


abstract public class VbolOffLineInstStatusHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolOffLineInstStatus:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The type is attached before the value is copied into the Any, so the value is read back
    // under the matching TypeCode.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards against re-entry while the struct TypeCode is being built; a nested request for this id
   * receives a recursive TypeCode.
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
          // The array size of 6 must match the number of members filled below and the fields that
          // read and write handle.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Calls TemplateInstTypeHelper.type, which takes that class's own lock while this thread
          // holds this helper's lock and the TypeCode.class lock.
          _tcOf_members0 = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstTypeHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "templateName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "userName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "siteName",
            _tcOf_members0,
            null);
          // tk_long is a 32-bit integer, matching the Java int ID.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "ID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolOffLineInstStatusHelper.id (), "VbolOffLineInstStatus", _members0);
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

  /**
   * Example: an entry with type ORACLE_LITE and ID 7 is read as long 1, three wide strings, long
   * 7, then the status boolean. Each value is assigned to the field in the same position.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus ();
    // An enum code outside 0..1 throws BAD_PARAM here, and no struct is returned.
    value.type = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstTypeHelper.read (istream);
    value.templateName = istream.read_wstring ();
    value.userName = istream.read_wstring ();
    value.siteName = istream.read_wstring ();
    value.ID = istream.read_long ();
    value.status = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus value)
  {
    // A null type fails here on value.value() with NullPointerException; the no-argument
    // constructor leaves type null.
    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstTypeHelper.write (ostream, value.type);
    ostream.write_wstring (value.templateName);
    ostream.write_wstring (value.userName);
    ostream.write_wstring (value.siteName);
    ostream.write_long (value.ID);
    ostream.write_boolean (value.status);
  }

}
