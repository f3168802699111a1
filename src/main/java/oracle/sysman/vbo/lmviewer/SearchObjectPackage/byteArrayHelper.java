/*
 * Marshals a byte array as a CORBA sequence of octets, a 32-bit length followed by one octet per
 * byte. It builds an aliased type code under the byteArray id, and insert and extract go through
 * the same read and write.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;


abstract public class byteArrayHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/byteArray:1.0";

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
      // The alias wraps the sequence code built just above; it names the type but leaves the wire
      // form unchanged.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (byteArrayHelper.id (), "byteArray", __typeCode);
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
    int _len37 = istream.read_long ();
    // A zero length yields an empty array, never null.
    value = new byte[_len37];
    for (int _i38 = 0; _i38 < value.length; ++_i38)
    {
      value[_i38] = istream.read_octet ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    // Example: {1, 2} goes out as the length 2 followed by the octets 1 and 2.
    ostream.write_long (value.length);
    for (int _i39 = 0; _i39 < value.length; ++_i39)
    {
      ostream.write_octet (value[_i39]);
    }
  }

}
