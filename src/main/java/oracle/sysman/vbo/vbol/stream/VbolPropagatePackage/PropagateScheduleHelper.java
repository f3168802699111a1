/*
 * Marshals PropagateSchedule values to and from CORBA streams and Any values under the struct's
 * repository id. read and write move the nine fields in one fixed order: five wide strings, two
 * booleans, then two more wide strings. type describes that same order as a struct type code,
 * built once and cached. insert and extract go through write and read, so the three methods must
 * keep matching the field order of PropagateSchedule.
 */
package oracle.sysman.vbo.vbol.stream.VbolPropagatePackage;


abstract public class PropagateScheduleHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolPropagate/PropagateSchedule:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule that)
  {
    // Marshals into a scratch output stream, then reloads the Any from those bytes together with
    // the struct type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the type code is being built, so that a reentrant call to type from the same thread
   * gets a recursive placeholder instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The null check is repeated inside a lock on TypeCode.class, which DBLinkHelper and
    // StreamsProcessesInfoHelper also take, so only one of these helpers builds its struct code at
    // a time.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Only reached by a reentrant call, since the synchronized method and the lock keep
          // other threads out until the build ends.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Nine members, one per field, each named and typed to match its read and write calls; a
          // wide string bound of 0 means unbounded.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "destinationName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "startTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "nextTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "latency",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "duration",
            _tcOf_members0,
            null);
          // The two flags use the primitive boolean code, matching read_boolean and write_boolean.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "bScheduled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "enabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "queueName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "queueSchema",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PropagateScheduleHelper.id (), "PropagateSchedule", _members0);
          // The flag is cleared only after the code is stored; if building a member throws, the
          // flag stays true and later calls get the recursive placeholder.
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

  public static oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule value = new oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule ();
    // Fields are read in exactly the order write emits them; for example the sixth value read is
    // bScheduled, a boolean, not a string.
    value.destinationName = istream.read_wstring ();
    value.startTime = istream.read_wstring ();
    value.nextTime = istream.read_wstring ();
    value.latency = istream.read_wstring ();
    value.duration = istream.read_wstring ();
    value.bScheduled = istream.read_boolean ();
    value.enabled = istream.read_boolean ();
    value.queueName = istream.read_wstring ();
    value.queueSchema = istream.read_wstring ();
    return value;
  }

  /**
   * The value must not be null, and its fields go out in the order the type code lists them.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule value)
  {
    ostream.write_wstring (value.destinationName);
    ostream.write_wstring (value.startTime);
    ostream.write_wstring (value.nextTime);
    ostream.write_wstring (value.latency);
    ostream.write_wstring (value.duration);
    ostream.write_boolean (value.bScheduled);
    ostream.write_boolean (value.enabled);
    ostream.write_wstring (value.queueName);
    ostream.write_wstring (value.queueSchema);
  }

}
