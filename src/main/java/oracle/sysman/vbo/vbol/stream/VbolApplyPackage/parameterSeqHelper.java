/*
 * Marshals arrays of VbolApplyParameter as the IDL sequence parameterSeq, a long count followed by
 * each element in index order through VbolApplyParameterHelper. read rebuilds the array from the
 * same layout, insert and extract route an Any through write and read, and type lazily creates and
 * keeps an alias over an unbounded sequence of the element type code.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;


abstract public class parameterSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/parameterSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter[] that)
  {
    // The Any is not written in place: the data goes to a fresh output stream, and read_value
    // copies it into the Any under this type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The first call builds the sequence code and then replaces it with an alias carrying this
   * helper's id; later calls return the stored object.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (parameterSeqHelper.id (), "parameterSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter[] value = null;
    // The array is sized by the count read first, so a stream holding count 2 must then hold
    // exactly two parameter records.
    int _len7 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter[_len7];
    for (int _i8 = 0; _i8 < value.length; ++_i8)
    {
      value[_i8] = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter[] value)
  {
    // Passing null throws NullPointerException at value.length; zero elements write just the
    // count.
    ostream.write_long (value.length);
    for (int _i9 = 0; _i9 < value.length; ++_i9)
    {
      oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameterHelper.write (ostream, value[_i9]);
    }
  }

}
