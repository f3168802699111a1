/*
 * Marshals ArchivedLogEntry values to and from CORBA streams and Any values. read and write move
 * the eight fields in the same fixed order that type() lists as struct members, so all three must
 * change together. type() builds the struct type code once and caches it. insert writes a value
 * into a new stream and loads it back into the Any with that code.
 */
package oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage;


abstract public class ArchivedLogEntryHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsBackend/ArchivedLogEntry:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is assembling the struct code, so a nested call during that work can be
   * detected.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A second check under a class-wide lock lets only one thread build the struct code; later
      // callers see the cached value.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // A re-entrant call during construction gets a recursive reference to this id instead
            // of building the code again.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "dictionary",
            _tcOf_members0,
            null);
          // A bound of zero makes this an unbounded wide string, used alike for endscn, name and
          // startscn.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "endscn",
            _tcOf_members0,
            null);
          // longlong is the 64-bit CORBA integer that matches the Java long time fields; tk_long
          // below is the 32-bit one for the int fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[2] = new org.omg.CORBA.StructMember (
            "endtime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "sequencenum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "startscn",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[6] = new org.omg.CORBA.StructMember (
            "starttime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "threadnum",
            _tcOf_members0,
            null);
          // The code is cached only after all eight members are set, and __active is then cleared.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (ArchivedLogEntryHelper.id (), "ArchivedLogEntry", _members0);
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

  public static oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    // Reads must follow the write order exactly; swapping sequencenum and threadnum here would
    // silently exchange their values, since both are 32-bit longs.
    oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry value = new oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry ();
    value.dictionary = istream.read_boolean ();
    value.endscn = istream.read_wstring ();
    value.endtime = istream.read_longlong ();
    value.name = istream.read_wstring ();
    value.sequencenum = istream.read_long ();
    value.startscn = istream.read_wstring ();
    value.starttime = istream.read_longlong ();
    value.threadnum = istream.read_long ();
    return value;
  }

  /**
   * Fields go out in member order: boolean, wstring, longlong, wstring, long, wstring, longlong,
   * long.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry value)
  {
    ostream.write_boolean (value.dictionary);
    ostream.write_wstring (value.endscn);
    ostream.write_longlong (value.endtime);
    ostream.write_wstring (value.name);
    ostream.write_long (value.sequencenum);
    ostream.write_wstring (value.startscn);
    ostream.write_longlong (value.starttime);
    ostream.write_long (value.threadnum);
  }

}
