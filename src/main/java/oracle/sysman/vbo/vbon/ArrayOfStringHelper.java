package oracle.sysman.vbo.vbon;

/*
   Helper class for VBO's ORB interface. This class converts a methods
   argument/return types to/from a Java class type.

   Note: all passed in strings as well as return strings should be
         in the native Java Unicode character set (IDL wstring).
*/

public abstract class ArrayOfStringHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbon/ArrayOfString:1.0";

  /**
   * Writes the array into a scratch stream, then reads it back so the Any holds the encoded value
   * under this type code.
   */
  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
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
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built once under the class lock: an alias of an unbounded (bound 0) sequence of unbounded
      // wstrings, matching the layout write() produces.
      __typeCode = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbon.ArrayOfStringHelper.id (), "ArrayOfString", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String value[] = null;
    // The count comes from the stream, so a negative value makes the array allocation throw
    // NegativeArraySizeException.
    int length = istream.read_long ();
    value = new String[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    // The count must go before the elements because read() depends on it; a null array throws
    // NullPointerException here.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      ostream.write_wstring (value[i]);
  }

}
