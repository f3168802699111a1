/*
 * Marshals a CORBA sequence of wide strings to and from streams and Any values, under the alias
 * type code tied to the repository id in _id. write and read share one layout: a long count
 * followed by that many wstrings. For example, {"a","b"} travels as 2, "a", "b".
 */
package oracle.sysman.vbo.dbCache;

abstract public class stringSequenceHelper {

  private static String _id = "IDL:oracle/sysman/vbo/dbCache/stringSequence:1.0";

  public static void insert(org.omg.CORBA.Any a, String[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract(org.omg.CORBA.Any a) {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;

  /**
   * Synchronized, so the type code is built once. Bound 0 in create_wstring_tc and
   * create_sequence_tc means unbounded, and each step wraps the previous type code.
   */
  synchronized public static org.omg.CORBA.TypeCode type() {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init().create_wstring_tc(0);
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(stringSequenceHelper.id (), "stringSequence", __typeCode);
    }
    return __typeCode;
  }

  public static String id() {
    return _id;
  }

  public static String[] read(org.omg.CORBA.portable.InputStream istream) {
    String[] value = null;
    // The array is sized by the count just read. Zero yields an empty array, and a negative count
    // throws NegativeArraySizeException.
    int _len0 = istream.read_long();
    value = new String[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
      value[_o1] = istream.read_wstring();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] value) {
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
      ostream.write_wstring(value[_i0]);
  }

}
