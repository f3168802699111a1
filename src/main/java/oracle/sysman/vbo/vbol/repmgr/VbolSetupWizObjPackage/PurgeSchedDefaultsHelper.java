/*
 * Marshals PurgeSchedDefaults to and from CORBA streams and Any values, and builds its four-member
 * struct type code once, when first asked. The type code, read and write share the order nextDate,
 * interval, delaySeconds, rollbackSegment, so they must change together.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;


abstract public class PurgeSchedDefaultsHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/PurgeSchedDefaults:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while this thread is building the type code, so that a re-entrant call returns a
   * recursive placeholder.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // This shared lock serializes this build with the other struct helpers' builds, and the
      // second null check skips work that is already done.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Only same-thread re-entry gets here. The placeholder refers to _id and is not
            // cached.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "nextDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "interval",
            _tcOf_members0,
            null);
          // A CORBA long, 32 bits, carries the Java int delaySeconds between the string members.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "delaySeconds",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "rollbackSegment",
            _tcOf_members0,
            null);
          // The struct is cached before __active is cleared, so later calls return early.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (PurgeSchedDefaultsHelper.id (), "PurgeSchedDefaults", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults value = new oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults ();
    // The fields are read by position: two wide strings, a long, then a wide string. This must
    // mirror write, since no names travel on the wire.
    value.nextDate = istream.read_wstring ();
    value.interval = istream.read_wstring ();
    value.delaySeconds = istream.read_long ();
    value.rollbackSegment = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults value)
  {
    // Same order as read. A null value throws NullPointerException.
    ostream.write_wstring (value.nextDate);
    ostream.write_wstring (value.interval);
    ostream.write_long (value.delaySeconds);
    ostream.write_wstring (value.rollbackSegment);
  }

}
