/*
 * Marshals VborBackupConfigProperties for CORBA in the member order configName, configType,
 * description, overridePrefCred, summary. write and read move the strings as wide strings and the
 * flag as a boolean in that order, and insert and extract wrap the encoding in an Any. type()
 * builds the matching struct TypeCode once, under its class lock and the shared TypeCode.class
 * lock, and caches it in __typeCode.
 */
package oracle.sysman.vbo.vbor.VborCreateJobObjectPackage;


abstract public class VborBackupConfigPropertiesHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject/VborBackupConfigProperties:1.0";

  /**
   * The Any's type is set first, and read_value then loads the written bytes into the Any under
   * that same TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the member list is being built; a nested request for this id then gets a
   * recursive TypeCode in place of a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The shared TypeCode.class lock sequences this build with the other struct helpers', and
      // the repeated null check skips a build another caller already finished.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The four string members are unbounded wide strings, which matches read_wstring and
          // write_wstring below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "configName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "configType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          // The flag sits fourth, between description and summary, and read and write keep that
          // exact position.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "overridePrefCred",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "summary",
            _tcOf_members0,
            null);
          // The struct TypeCode carries this helper's id and the five members, and later calls
          // reuse the cached value.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VborBackupConfigPropertiesHelper.id (), "VborBackupConfigProperties", _members0);
          // Cleared after the build, so the next call is not taken for a nested one.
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

  public static oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties value = new oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties ();
    value.configName = istream.read_wstring ();
    value.configType = istream.read_wstring ();
    value.description = istream.read_wstring ();
    // The boolean is read between the third and fourth strings; reading it anywhere else would
    // misread summary.
    value.overridePrefCred = istream.read_boolean ();
    value.summary = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties value)
  {
    // A null value throws NullPointerException here, before anything is written.
    ostream.write_wstring (value.configName);
    ostream.write_wstring (value.configType);
    ostream.write_wstring (value.description);
    ostream.write_boolean (value.overridePrefCred);
    ostream.write_wstring (value.summary);
  }

}
