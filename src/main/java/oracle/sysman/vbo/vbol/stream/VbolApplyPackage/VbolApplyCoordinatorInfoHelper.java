/*
 * Marshals VbolApplyCoordinatorInfo records between Java objects and CORBA streams or Any values,
 * and builds the struct TypeCode that describes them. write and read move the 23 fields one after
 * another as wide strings and booleans, in the same order as the TypeCode members. insert and
 * extract wrap those two around an Any. type builds the TypeCode once under a lock, caches it in a
 * static field and hands out the same object afterwards; insert calls it before writing, so the
 * cache is filled on first use.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;


abstract public class VbolApplyCoordinatorInfoHelper
{
  /**
   * Repository id of the struct; id returns it, and type uses it both as the struct TypeCode id
   * and as the key for a recursive TypeCode.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyCoordinatorInfo:1.0";

  /**
   * Sets the Any's TypeCode first, marshals the record into a fresh output stream taken from the
   * Any, then loads those bytes back into the Any with read_value. write runs before
   * create_input_stream, so the Any receives all 23 fields.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Unmarshals straight from the Any's input stream with read, relying on the Any holding this
   * struct in the order write produces.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cache of the built TypeCode, and a flag that is true only while type is building it; both are
   * static, so every caller shares one TypeCode.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Returns the cached TypeCode and builds it on the first call; the null check is repeated inside
   * the lock on TypeCode.class so that only one build stores into the cache.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Reached only when type is re-entered during its own build, which the synchronized
          // method allows just on the same thread; it returns a recursive TypeCode naming _id
          // instead of starting a second build.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Twenty-three members, one per field, in the order read and write use; the member names
          // and TypeCode kinds here must stay in step with those two methods.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [23];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 makes an unbounded wide string, matching read_wstring and write_wstring
          // below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "elapsedScheduleTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "hwmMsgNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "hwmMsgTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "hwmTime",
            _tcOf_members0,
            null);
          // Boolean members sit at indices 4, 5, 6, 16 and 19; the other 18 are wide strings.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "lastReceivedMsgNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "lastReceivedMsgTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "lastReceivedTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "lwmMsgNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "lwmMsgTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "lwmTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "numAdminRequests",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "numApplied",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[12] = new org.omg.CORBA.StructMember (
            "numAssigned",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "numCommitsWaits",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "numDepsWaits",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[15] = new org.omg.CORBA.StructMember (
            "numErrors",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[16] = new org.omg.CORBA.StructMember (
            "numMsgsReceived",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[17] = new org.omg.CORBA.StructMember (
            "numReceived",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[18] = new org.omg.CORBA.StructMember (
            "serialNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[19] = new org.omg.CORBA.StructMember (
            "sgaUsed",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[20] = new org.omg.CORBA.StructMember (
            "sid",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[21] = new org.omg.CORBA.StructMember (
            "startupTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[22] = new org.omg.CORBA.StructMember (
            "state",
            _tcOf_members0,
            null);
          // The struct TypeCode is stored in the cache before the flag is cleared, so later calls
          // skip the whole build and return it directly.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolApplyCoordinatorInfoHelper.id (), "VbolApplyCoordinatorInfo", _members0);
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
   * Builds a record with the no-arg constructor and fills each field straight from the stream,
   * with one read per member in TypeCode order. For example, after the first four read_wstring
   * calls the next three reads must be read_boolean, because write puts lastReceivedMsgNum,
   * lastReceivedMsgTime and lastReceivedTime there.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo ();
    value.elapsedScheduleTime = istream.read_wstring ();
    value.hwmMsgNumber = istream.read_wstring ();
    value.hwmMsgTime = istream.read_wstring ();
    value.hwmTime = istream.read_wstring ();
    value.lastReceivedMsgNum = istream.read_boolean ();
    value.lastReceivedMsgTime = istream.read_boolean ();
    value.lastReceivedTime = istream.read_boolean ();
    value.lwmMsgNumber = istream.read_wstring ();
    value.lwmMsgTime = istream.read_wstring ();
    value.lwmTime = istream.read_wstring ();
    value.numAdminRequests = istream.read_wstring ();
    value.numApplied = istream.read_wstring ();
    value.numAssigned = istream.read_wstring ();
    value.numCommitsWaits = istream.read_wstring ();
    value.numDepsWaits = istream.read_wstring ();
    value.numErrors = istream.read_wstring ();
    value.numMsgsReceived = istream.read_boolean ();
    value.numReceived = istream.read_wstring ();
    value.serialNumber = istream.read_wstring ();
    value.sgaUsed = istream.read_boolean ();
    value.sid = istream.read_wstring ();
    value.startupTime = istream.read_wstring ();
    value.state = istream.read_wstring ();
    return value;
  }

  /**
   * Writes the 23 fields in the same order read consumes them, eighteen with write_wstring and
   * five with write_boolean. Reordering any line here without the matching line in read and in the
   * TypeCode makes the receiver assign values to the wrong fields.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo value)
  {
    ostream.write_wstring (value.elapsedScheduleTime);
    ostream.write_wstring (value.hwmMsgNumber);
    ostream.write_wstring (value.hwmMsgTime);
    ostream.write_wstring (value.hwmTime);
    ostream.write_boolean (value.lastReceivedMsgNum);
    ostream.write_boolean (value.lastReceivedMsgTime);
    ostream.write_boolean (value.lastReceivedTime);
    ostream.write_wstring (value.lwmMsgNumber);
    ostream.write_wstring (value.lwmMsgTime);
    ostream.write_wstring (value.lwmTime);
    ostream.write_wstring (value.numAdminRequests);
    ostream.write_wstring (value.numApplied);
    ostream.write_wstring (value.numAssigned);
    ostream.write_wstring (value.numCommitsWaits);
    ostream.write_wstring (value.numDepsWaits);
    ostream.write_wstring (value.numErrors);
    ostream.write_boolean (value.numMsgsReceived);
    ostream.write_wstring (value.numReceived);
    ostream.write_wstring (value.serialNumber);
    ostream.write_boolean (value.sgaUsed);
    ostream.write_wstring (value.sid);
    ostream.write_wstring (value.startupTime);
    ostream.write_wstring (value.state);
  }

}
