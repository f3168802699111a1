/*
 * Marshals a string array as the CORBA sequence-of-strings type Stringseq: write puts the length
 * and then each string, read rebuilds the array in that order, and insert and extract move the
 * same encoding through an Any tagged with the type code.
 */
package oracle.sysman.vd.ac.lb;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for Stringseq
 */

abstract public class StringseqHelper
{
  private static String _id = "IDL:oracle/sysman/vd/ac/lb/Stringseq:1.0";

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
    // Built on first call and cached; synchronized so concurrent callers see one shared code.
    if (__typeCode == null)
    {
      // An unbounded string (bound 0) inside an unbounded sequence, then aliased under the
      // repository id.
      __typeCode = ORB.init ().create_string_tc (0);
      __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = ORB.init ().create_alias_tc (StringseqHelper.id (), "Stringseq", __typeCode);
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
    // The length prefix sets the array size; a length of zero gives an empty array.
    int length = istream.read_long ();
    value = new String[length];
    for (int i = 0;i < value.length; ++i)
      value[i] = istream.read_string ();
    return value;
  }

  public static void write (OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int i = 0;i < value.length; ++i)
      ostream.write_string (value[i]);
  }
}
