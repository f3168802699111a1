/*
 * Marshals an unbounded sequence of bytes to and from CORBA streams and Any values, under the
 * alias type ReportOctetList. insert and extract go through write and read, and type builds the
 * shared type code once, under a lock.
 */
package oracle.sysman.vbo.report;


abstract public class ReportOctetListHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/report/ReportOctetList:1.0";

  public static void insert (org.omg.CORBA.Any a, byte[] that)
  {
    // The value is first marshalled into a scratch stream, and read_value then copies those bytes
    // into the Any under the type code set just before.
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
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ReportOctetListHelper.id (), "ReportOctetList", __typeCode);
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
    // The wire form is a long count followed by one octet per byte, so {7, 9} travels as 2, 7, 9.
    int _len43 = istream.read_long ();
    value = new byte[_len43];
    for (int _i44 = 0; _i44 < value.length; ++_i44)
    {
      value[_i44] = istream.read_octet ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, byte[] value)
  {
    ostream.write_long (value.length);
    for (int _i45 = 0; _i45 < value.length; ++_i45)
    {
      ostream.write_octet (value[_i45]);
    }
  }

}
