/*
 * Converts String arrays to and from the CORBA ArrayOfUserName sequence of unbounded strings,
 * written as a 32-bit count followed by each string. The same layout is used when the array
 * travels inside an Any, tagged with a cached alias type code.
 */
package oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage;


abstract public class ArrayOfUserNameHelper
{
  private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject/ArrayOfUserName:1.0";

  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    // Writes the array to a stream obtained from the Any, then reloads those bytes into the Any
    // under type(), so later extract calls can decode them.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Both the sequence and its element strings are unbounded, since each is created with bound
      // 0.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_string_tc (0));
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (ArrayOfUserNameHelper.id (), "ArrayOfUserName", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String[] value = null;
    // A count of 3 reads exactly three strings in order; a count of 0 gives an empty array.
    int _len43 = istream.read_long ();
    value = new java.lang.String[_len43];
    for (int _i44 = 0; _i44 < value.length; ++_i44)
    {
      value[_i44] = istream.read_string ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    // value must be non-null, because its length is sent as the count.
    ostream.write_long (value.length);
    for (int _i45 = 0; _i45 < value.length; ++_i45)
    {
      ostream.write_string (value[_i45]);
    }
  }

}
