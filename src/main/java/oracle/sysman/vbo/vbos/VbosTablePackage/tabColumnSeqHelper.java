/*
 * Carries arrays of VbosTabColumn across CORBA as the unbounded sequence tabColumnSeq: a 32-bit
 * count, then each column encoded by VbosTabColumnHelper in array order. insert and extract wrap
 * the same encoding in an Any. type() gives the alias TypeCode that names the sequence by its
 * repository id.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;


abstract public class tabColumnSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/tabColumnSeq:1.0";

  /**
   * Writing to a stream from the Any and reading it back with type() leaves the Any holding the
   * encoded array together with its TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Created lazily, once. The element TypeCode comes from VbosTabColumnHelper.type(), so this call
   * also runs that helper's own lazy build.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (tabColumnSeqHelper.id (), "tabColumnSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] value = null;
    // The array is sized by the count the stream carries; 0 yields an empty array.
    int _len292 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[_len292];
    for (int _i293 = 0; _i293 < value.length; ++_i293)
    {
      value[_i293] = oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn[] value)
  {
    // A null array throws on value.length before anything reaches the stream.
    ostream.write_long (value.length);
    for (int _i294 = 0; _i294 < value.length; ++_i294)
    {
      oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper.write (ostream, value[_i294]);
    }
  }

}
