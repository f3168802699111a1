/*
 * Marshals Java short arrays as an unbounded IDL sequence of short, aliased under the shortSeq
 * repository id.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;


abstract public class shortSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/shortSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, short[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static short[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 means unbounded; the sequence TypeCode is then wrapped in an alias carrying this
      // helper's id and name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short));
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (shortSeqHelper.id (), "shortSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static short[] read (org.omg.CORBA.portable.InputStream istream)
  {
    short[] value = null;
    // The wire form is a long count followed by that many shorts; a negative count makes the array
    // allocation throw NegativeArraySizeException.
    int _len205 = istream.read_long ();
    value = new short[_len205];
    for (int _i206 = 0; _i206 < value.length; ++_i206)
    {
      value[_i206] = istream.read_short ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, short[] value)
  {
    // For example {3, 7} is written as count 2, then 3, then 7; an empty array writes only the
    // count 0.
    ostream.write_long (value.length);
    for (int _i207 = 0; _i207 < value.length; ++_i207)
    {
      ostream.write_short (value[_i207]);
    }
  }

}
