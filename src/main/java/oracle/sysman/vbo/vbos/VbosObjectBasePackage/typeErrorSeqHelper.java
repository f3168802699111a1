/*
 * Marshals arrays of VbosTypeError as an unbounded CORBA sequence aliased as typeErrorSeq. The
 * stream holds a 32-bit count followed by that many errors. Each error is handled by
 * VbosTypeErrorHelper as three wide strings.
 */
package oracle.sysman.vbo.vbos.VbosObjectBasePackage;


abstract public class typeErrorSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosObjectBase/typeErrorSeq:1.0";

  /**
   * Writes the array into a stream from the Any, sets the alias TypeCode, then loads the written
   * data into the Any.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Calls VbosTypeErrorHelper.type(), so the first call here also builds and caches the
      // element TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeErrorHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (typeErrorSeqHelper.id (), "typeErrorSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] value = null;
    // Example: two errors arrive as count 2 and then six wide strings. A count of 0 gives an empty
    // array, and a negative count makes the allocation throw NegativeArraySizeException.
    int _len250 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[_len250];
    for (int _i251 = 0; _i251 < value.length; ++_i251)
    {
      value[_i251] = oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeErrorHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] value)
  {
    // The count is written first so read can size its array before reading the elements.
    ostream.write_long (value.length);
    for (int _i252 = 0; _i252 < value.length; ++_i252)
    {
      oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeErrorHelper.write (ostream, value[_i252]);
    }
  }

}
