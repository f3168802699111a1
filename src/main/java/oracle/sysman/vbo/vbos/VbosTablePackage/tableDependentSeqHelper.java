/*
 * Converts VbosTableDependent arrays to and from the CORBA sequence tableDependentSeq. write sends
 * the count, then each dependent through VbosTableDependentHelper. read allocates an array of the
 * received count and fills it in stream order. insert and extract carry that same encoding inside
 * an Any, typed by the alias TypeCode from type().
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;


abstract public class tableDependentSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/tableDependentSeq:1.0";

  /**
   * The array is encoded into a stream from the Any and read back into the Any with the sequence
   * TypeCode, so the Any holds the value and its type.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Cached after the first call; bound 0 means no upper limit on the element count.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependentHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (tableDependentSeqHelper.id (), "tableDependentSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent[] value = null;
    // The element count precedes the elements; 0 gives an empty array.
    int _len298 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent[_len298];
    for (int _i299 = 0; _i299 < value.length; ++_i299)
    {
      value[_i299] = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependentHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent[] value)
  {
    // value.length supplies the count, so value must be non-null.
    ostream.write_long (value.length);
    for (int _i300 = 0; _i300 < value.length; ++_i300)
    {
      oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependentHelper.write (ostream, value[_i300]);
    }
  }

}
