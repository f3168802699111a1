/*
 * Encodes String arrays as the IDL ArrayOfString type and moves them in and out of Any values. On
 * the wire an array is a long length followed by one wide string per element.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class ArrayOfStringHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbor/ArrayOfString:1.0";

  public static void insert (Any a, String[] that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Created lazily, once, under the class lock; both zero bounds mean unbounded, and the alias
      // name and id set this type apart from other sequences of wide strings.
      __typeCode = ORB.init ().create_wstring_tc (0);
      __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = ORB.init ().create_alias_tc (ArrayOfStringHelper.id (), "ArrayOfString", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (InputStream istream)
  {
    String value[] = null;
    // The count that is read first sizes the array; for example, three elements on the wire give a
    // length-3 array filled in order.
    int length = istream.read_long ();
    value = new String[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = istream.read_wstring ();
    return value;
  }

  public static void write (OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      ostream.write_wstring (value[i]);
  }

}
