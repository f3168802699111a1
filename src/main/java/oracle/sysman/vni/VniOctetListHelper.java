/*
 * Marshals a byte array as an unbounded CORBA octet sequence: the length as a 32-bit long, then
 * one octet per byte, read and written one at a time. The alias TypeCode wraps that sequence under
 * this ID and is cached after the first call.
 */
package oracle.sysman.vni;


abstract public class VniOctetListHelper
{
  private static String  _id = "IDL:oracle/sysman/vni/VniOctetList:1.0";

  public static void insert (org.omg.CORBA.Any a, byte[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static byte[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet));
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VniOctetListHelper.id (), "VniOctetList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static byte[] read (org.omg.CORBA.portable.InputStream istream)
  {
    byte[] value = null;
    // The count read from the stream sizes the array directly, so a three-byte value arrives as 3
    // followed by three octets.
    int _len7 = istream.read_long ();
    value = new byte[_len7];
    for (int _i8 = 0; _i8 < value.length; ++_i8)
    {
      value[_i8] = istream.read_octet ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    // A null array throws NullPointerException here, before anything is written.
    ostream.write_long (value.length);
    for (int _i9 = 0; _i9 < value.length; ++_i9)
    {
      ostream.write_octet (value[_i9]);
    }
  }

}
