/*
 * Marshals VbolJob values for CORBA. write sends the six strings as wide strings, then numFailures
 * as a 32-bit long and the two flags as booleans, and read takes them back in that same order.
 * type builds the nine-member struct type code once and caches it. insert and extract move a value
 * in and out of an Any through write, read and that type code. The field order must match across
 * type, read and write.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class VbolJobHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolJob:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob that)
  {
    // Writes the job to a fresh stream from the Any, then has the Any read it back under this type
    // code, so the Any holds both the encoded value and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob extract (org.omg.CORBA.Any a)
  {
    // Decodes whatever the Any holds as a VbolJob, field by field.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the type code is being built, so a nested call to type from the same thread returns
   * a recursive placeholder instead of building again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The method lock already serialises callers of this helper. The inner block also locks
    // TypeCode.class, which IasCacheableObjectInfoHelper and IasTemplateInfoHelper take too.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Refers to this struct by its repository ID, for a member whose type is the struct
            // itself.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 gives an unbounded wide string. The nine members are listed in the same order
          // that read and write use.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "jobID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "lastDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "nextDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "interval",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "privilegeUser",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "jobDef",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "numFailures",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "bBroken",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[8] = new org.omg.CORBA.StructMember (
            "bDeleted",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolJobHelper.id (), "VbolJob", _members0);
          // Cleared only after the struct code is stored, so no later call sees the build as still
          // running.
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob ();
    value.jobID = istream.read_wstring ();
    value.lastDate = istream.read_wstring ();
    value.nextDate = istream.read_wstring ();
    value.interval = istream.read_wstring ();
    value.privilegeUser = istream.read_wstring ();
    value.jobDef = istream.read_wstring ();
    value.numFailures = istream.read_long ();
    value.bBroken = istream.read_boolean ();
    value.bDeleted = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob value)
  {
    ostream.write_wstring (value.jobID);
    ostream.write_wstring (value.lastDate);
    ostream.write_wstring (value.nextDate);
    ostream.write_wstring (value.interval);
    ostream.write_wstring (value.privilegeUser);
    ostream.write_wstring (value.jobDef);
    ostream.write_long (value.numFailures);
    ostream.write_boolean (value.bBroken);
    ostream.write_boolean (value.bDeleted);
  }

}
