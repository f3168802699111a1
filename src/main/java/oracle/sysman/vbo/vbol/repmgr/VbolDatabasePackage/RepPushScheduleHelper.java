/*
 * Converts RepPushSchedule values to and from CORBA streams and Any containers, and builds the
 * struct TypeCode that describes them. insert encodes a value through write, then loads those
 * bytes back into the Any under the TypeCode from type(). extract and read decode the fields in
 * the same order that write emits them. type() builds its TypeCode once and caches it in a static
 * field that every caller shares, and __active marks a build that is in progress. The schOption
 * member is both encoded and described by PushScheduleOptionHelper, so that helper decides its
 * layout.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class RepPushScheduleHelper
{
  /**
   * Repository id used as the id of the struct TypeCode, and as the key for a recursive TypeCode
   * when a build is re-entered.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepPushSchedule:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule that)
  {
    // The value is first encoded into a stream that the Any creates, then read_value copies that
    // encoding back into the Any tagged with this struct's TypeCode. The Any's type is set before
    // the copy so that its contents and type agree.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule extract (org.omg.CORBA.Any a)
  {
    // Decodes whatever the Any currently holds; the code does not compare the Any's type with
    // type() before reading.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the member list, so a re-entrant call from the same thread
   * can be detected.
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
          // Reached only when a member's helper calls back into type() during the build. Java
          // locks are re-entrant, so the locks above do not stop the same thread; returning a
          // recursive TypeCode by id prevents endless recursion.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Twelve members, in exactly the order that read and write handle the fields; each
          // entry's index must match its field's position in the stream.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [12];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 makes an unbounded wide string. The tk_long members below are 32-bit IDL longs
          // held in Java int fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "dbLink",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "schOption",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "startDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "interval",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "delaySeconds",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "parallelism",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "bStopOnError",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "bScheduleEnabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "jobNo",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "jobOwner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[10] = new org.omg.CORBA.StructMember (
            "bExecuteAsUser",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[11] = new org.omg.CORBA.StructMember (
            "batchSize",
            _tcOf_members0,
            null);
          // The finished TypeCode is stored before __active is cleared, so later calls return the
          // cached instance.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (RepPushScheduleHelper.id (), "RepPushSchedule", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled strictly in stream order, from dbLink through batchSize. Reading any field
    // out of place shifts every field after it.
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule ();
    value.dbLink = istream.read_wstring ();
    value.schOption = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper.read (istream);
    value.startDate = istream.read_wstring ();
    value.interval = istream.read_wstring ();
    value.delaySeconds = istream.read_long ();
    value.parallelism = istream.read_long ();
    value.bStopOnError = istream.read_boolean ();
    value.bScheduleEnabled = istream.read_boolean ();
    value.jobNo = istream.read_wstring ();
    value.jobOwner = istream.read_wstring ();
    value.bExecuteAsUser = istream.read_boolean ();
    value.batchSize = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule value)
  {
    // Must mirror read and the member list in type() field by field; adding or moving a field
    // means changing all three together.
    ostream.write_wstring (value.dbLink);
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper.write (ostream, value.schOption);
    ostream.write_wstring (value.startDate);
    ostream.write_wstring (value.interval);
    ostream.write_long (value.delaySeconds);
    ostream.write_long (value.parallelism);
    ostream.write_boolean (value.bStopOnError);
    ostream.write_boolean (value.bScheduleEnabled);
    ostream.write_wstring (value.jobNo);
    ostream.write_wstring (value.jobOwner);
    ostream.write_boolean (value.bExecuteAsUser);
    ostream.write_long (value.batchSize);
  }

}
