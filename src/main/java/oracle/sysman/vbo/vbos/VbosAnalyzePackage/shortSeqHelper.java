/*
 * Marshals short arrays as an unbounded IDL sequence of 16-bit shorts: a 32-bit count, then the
 * values written or read in one bulk call. type() builds a sequence TypeCode over the primitive
 * short, wraps it in an alias carrying this helper's repository id, and caches the result.
 */
package oracle.sysman.vbo.vbos.VbosAnalyzePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

abstract public class shortSeqHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosAnalyze/shortSeq:1.0";

  public static void insert(Any a, short[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static short[] extract(Any a)
  {
    return read(a.create_input_stream());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init().get_primitive_tc(TCKind.tk_short);
      // A bound of 0 makes the sequence unbounded.
      __typeCode = ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = ORB.init().create_alias_tc(shortSeqHelper.id(), "shortSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static short[] read(org.omg.CORBA.portable.InputStream istream)
  {
    short value[] = null;
    // The count sizes the array before the bulk read, so a count of 4 yields exactly four values
    // and a count of 0 an empty array.
    int _len0 = istream.read_long();
    value = new short[_len0];
    istream.read_short_array(value, 0, value.length);
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, short[] value)
  {
    // Writes the length first so that read can size its array before the bulk read.
    ostream.write_long(value.length);
    ostream.write_short_array(value, 0, value.length);
  }

}
