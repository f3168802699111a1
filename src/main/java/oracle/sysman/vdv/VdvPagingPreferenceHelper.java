/*
 * Marshals the paging preference structure for CORBA as six fields in a fixed order: a boolean,
 * four wide strings, and a CORBA long for the longest message. read and write must keep the same
 * order as the members that type lists, or values land in the wrong fields on the other side.
 * insert and extract pass the structure through an Any by way of these two methods. type builds
 * the struct TypeCode once and caches it.
 */
package oracle.sysman.vdv;


abstract public class VdvPagingPreferenceHelper
{
  private static String  _id = "IDL:oracle/sysman/vdv/VdvPagingPreference:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdv.VdvPagingPreference that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdv.VdvPagingPreference extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Second check under the lock on TypeCode.class, which the other struct helpers shown also
      // take while building their TypeCodes.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is true only while the members are being built. If building re-enters type on
          // the same thread, a recursive TypeCode for _id is returned instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "enabled",
            _tcOf_members0,
            null);
          // Bound 0 makes an unbounded wide string; the same holds for the three string members
          // below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "carrier",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "pin",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "otherCarrier",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "otherPin",
            _tcOf_members0,
            null);
          // tk_long is the 32-bit CORBA long, matching the Java int field and the write_long and
          // read_long calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "maxMessageLength",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdvPagingPreferenceHelper.id (), "VdvPagingPreference", _members0);
          // Clears the re-entry guard once the finished TypeCode is stored.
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

  public static oracle.sysman.vdv.VdvPagingPreference read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the no-argument constructor and overwrites every field, in the member order of
    // type.
    oracle.sysman.vdv.VdvPagingPreference value = new oracle.sysman.vdv.VdvPagingPreference ();
    value.enabled = istream.read_boolean ();
    value.carrier = istream.read_wstring ();
    value.pin = istream.read_wstring ();
    value.otherCarrier = istream.read_wstring ();
    value.otherPin = istream.read_wstring ();
    value.maxMessageLength = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdv.VdvPagingPreference value)
  {
    // Same order as read: enabled, carrier, pin, otherCarrier, otherPin, maxMessageLength.
    ostream.write_boolean (value.enabled);
    ostream.write_wstring (value.carrier);
    ostream.write_wstring (value.pin);
    ostream.write_wstring (value.otherCarrier);
    ostream.write_wstring (value.otherPin);
    ostream.write_long (value.maxMessageLength);
  }

}
