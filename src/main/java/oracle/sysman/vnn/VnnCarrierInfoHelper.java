/*
 * Marshals VnnCarrierInfo, the page request struct, into and out of CORBA streams and Any values.
 * write emits the ten fields in declaration order: the pager kind through VnnPagerEnumHelper, then
 * IDL longs for countryCode, areaCode, timeout and connectDelay, and wide strings for the text
 * fields, in the positions the class declares. read consumes the fields in that same order into a
 * new instance. type lazily builds a cached struct TypeCode with ten members in the same order,
 * and insert and extract route an Any through write and read.
 */
package oracle.sysman.vnn;

abstract public class VnnCarrierInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vnn/VnnCarrierInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vnn.VnnCarrierInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // This re-reads the bytes that write produced into the Any, so the Any carries both the
    // TypeCode and the marshalled value.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vnn.VnnCarrierInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // This guard returns a recursive TypeCode if building the pager kind's TypeCode
          // re-enters this method before __typeCode is assigned.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The array size must equal the number of members filled in below. A new field needs a
          // larger size here, a StructMember entry, and matching lines in read and write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [10];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The first member's TypeCode comes from VnnPagerEnumHelper, so this struct's TypeCode
          // embeds the enum's TypeCode.
          _tcOf_members0 = oracle.sysman.vnn.VnnPagerEnumHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember ("type", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember ("countryCode", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember ("areaCode", _tcOf_members0, null);
          // A bound of 0 creates an unbounded wide string, so no length limit is declared for
          // phoneNumber or any other text field here.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember ("phoneNumber", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember ("suffix", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember ("pin", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember ("protocol", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember ("timeout", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember ("connectDelay", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember ("message", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VnnCarrierInfoHelper.id (), "VnnCarrierInfo", _members0);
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

  public static oracle.sysman.vnn.VnnCarrierInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vnn.VnnCarrierInfo value = new oracle.sysman.vnn.VnnCarrierInfo ();
    // The sequence is type, countryCode, areaCode, phoneNumber, suffix, pin, protocol, timeout,
    // connectDelay, message. A mismatch with write or with the peer shifts every later field, for
    // example reading a long where the suffix string begins.
    value.type = oracle.sysman.vnn.VnnPagerEnumHelper.read (istream);
    value.countryCode = istream.read_long ();
    value.areaCode = istream.read_long ();
    value.phoneNumber = istream.read_wstring ();
    value.suffix = istream.read_wstring ();
    value.pin = istream.read_wstring ();
    value.protocol = istream.read_wstring ();
    value.timeout = istream.read_long ();
    value.connectDelay = istream.read_long ();
    value.message = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vnn.VnnCarrierInfo value)
  {
    // The pager kind goes first, because read starts with VnnPagerEnumHelper.read before any
    // numeric field.
    oracle.sysman.vnn.VnnPagerEnumHelper.write (ostream, value.type);
    ostream.write_long (value.countryCode);
    ostream.write_long (value.areaCode);
    ostream.write_wstring (value.phoneNumber);
    ostream.write_wstring (value.suffix);
    ostream.write_wstring (value.pin);
    ostream.write_wstring (value.protocol);
    ostream.write_long (value.timeout);
    ostream.write_long (value.connectDelay);
    ostream.write_wstring (value.message);
  }

}
