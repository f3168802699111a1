/*
 * Marshals a string array as a CORBA sequence of wide strings under a named alias type code. write
 * sends the length and then each element, and read rebuilds the array in that same order. insert
 * and extract wrap these calls around an Any.
 */
package oracle.sysman.prv.prvbo.prvboi.PrvboiOPSPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class stringSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/prv/prvbo/prvboi/PrvboiOPS/stringSeq:1.0";

  public static void insert (Any any, String[] that)
  {
    OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // The Any reads the marshalled data back so that its stored value matches the type code set
    // just above.
    any.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (Any any)
  {
    return read (any.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    // The type code is built once, under the class lock, and then cached: an unbounded (bound 0)
    // wide-string type, wrapped in an unbounded sequence, aliased to the repository id.
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_wstring_tc (0);
      __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = ORB.init ().create_alias_tc (stringSeqHelper.id (), "stringSeq", __typeCode);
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
    // The length prefix sizes the array, so a length of zero gives an empty array rather than
    // null.
    int length = istream.read_long ();
    value = new String[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = istream.read_wstring ();
    return value;
  }

  public static void write (OutputStream ostream, String[] value)
  {
    // The count goes first so that read knows how many wide strings follow, and value must not be
    // null.
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      ostream.write_wstring (value[i]);
  }

}
