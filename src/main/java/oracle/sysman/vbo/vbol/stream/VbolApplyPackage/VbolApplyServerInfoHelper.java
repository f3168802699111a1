/*
 * Converts VbolApplyServerInfo values to and from CORBA streams and Any containers, and supplies
 * the struct's cached TypeCode and repository ID. All twenty members are unbounded wide strings,
 * so read and write are plain runs of read_wstring and write_wstring in one fixed order, and the
 * TypeCode member list repeats that order. insert and extract wrap write and read around an Any,
 * and type() keeps its result in static state shared across callers.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;


abstract public class VbolApplyServerInfoHelper
{
  /**
   * Repository ID returned by id() and embedded in the TypeCode built below; both ends identify
   * the struct by this exact string.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyServerInfo:1.0";

  /**
   * Fills the Any in three steps: it sets the TypeCode, writes the value to an output stream made
   * by the Any, and then calls read_value to load those bytes back into the Any with the same
   * TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes twenty wide strings from the Any's input stream, so the Any must already hold a
   * VbolApplyServerInfo in this order.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, built on the first type() call and returned by later ones.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Guards against re-entry while the TypeCode is built: since type() is synchronized on this
   * class, only the same thread calling type() again mid-build sees it true, and that call
   * receives a recursive TypeCode for _id.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The second null check inside the TypeCode.class lock is the double-check step; the
      // synchronized modifier on the method already serializes callers within this class.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Twenty slots, one per member; each StructMember's index must match its field's
          // position in read() and write().
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [20];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 means an unbounded wide string; each member below takes a fresh TypeCode from
          // the singleton ORB that ORB.init() with no arguments returns.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "sid",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "serialNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "serverID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "XIDUSN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "XIDSLT",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "XIDSQN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "commSCN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "depXIDUSN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "depXIDSLT",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "depXIDSQN",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "msgNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[12] = new org.omg.CORBA.StructMember (
            "totalAssigned",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "totalAdmin",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "totalMsgApplied",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[15] = new org.omg.CORBA.StructMember (
            "appliedTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[16] = new org.omg.CORBA.StructMember (
            "appliedMsgNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[17] = new org.omg.CORBA.StructMember (
            "appliedMsgTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[18] = new org.omg.CORBA.StructMember (
            "elapsedDequeueTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[19] = new org.omg.CORBA.StructMember (
            "elapsedApplyTime",
            _tcOf_members0,
            null);
          // The struct TypeCode pairs the repository ID with the struct name and the twenty
          // members in wire order.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolApplyServerInfoHelper.id (), "VbolApplyServerInfo", _members0);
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

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    // Relies on a public no-argument constructor of VbolApplyServerInfo and on public fields with
    // these names.
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo ();
    // Each call consumes the next wide string, so order is everything: reading serialNumber before
    // sid would swap their values without any error, because all twenty members share one type.
    value.sid = istream.read_wstring ();
    value.serialNumber = istream.read_wstring ();
    value.serverID = istream.read_wstring ();
    value.state = istream.read_wstring ();
    value.XIDUSN = istream.read_wstring ();
    value.XIDSLT = istream.read_wstring ();
    value.XIDSQN = istream.read_wstring ();
    value.commSCN = istream.read_wstring ();
    value.depXIDUSN = istream.read_wstring ();
    value.depXIDSLT = istream.read_wstring ();
    value.depXIDSQN = istream.read_wstring ();
    value.msgNum = istream.read_wstring ();
    value.totalAssigned = istream.read_wstring ();
    value.totalAdmin = istream.read_wstring ();
    value.totalMsgApplied = istream.read_wstring ();
    value.appliedTime = istream.read_wstring ();
    value.appliedMsgNum = istream.read_wstring ();
    value.appliedMsgTime = istream.read_wstring ();
    value.elapsedDequeueTime = istream.read_wstring ();
    // After the twentieth string the stream position sits just past this struct, ready for
    // whatever the caller decodes next.
    value.elapsedApplyTime = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo value)
  {
    // Fields go out in the same order read() takes them back, so a field added to
    // VbolApplyServerInfo must go here, in read(), and in the TypeCode member list at the same
    // position.
    ostream.write_wstring (value.sid);
    ostream.write_wstring (value.serialNumber);
    ostream.write_wstring (value.serverID);
    ostream.write_wstring (value.state);
    ostream.write_wstring (value.XIDUSN);
    ostream.write_wstring (value.XIDSLT);
    ostream.write_wstring (value.XIDSQN);
    ostream.write_wstring (value.commSCN);
    ostream.write_wstring (value.depXIDUSN);
    ostream.write_wstring (value.depXIDSLT);
    ostream.write_wstring (value.depXIDSQN);
    ostream.write_wstring (value.msgNum);
    ostream.write_wstring (value.totalAssigned);
    ostream.write_wstring (value.totalAdmin);
    ostream.write_wstring (value.totalMsgApplied);
    ostream.write_wstring (value.appliedTime);
    ostream.write_wstring (value.appliedMsgNum);
    ostream.write_wstring (value.appliedMsgTime);
    ostream.write_wstring (value.elapsedDequeueTime);
    ostream.write_wstring (value.elapsedApplyTime);
  }

}
