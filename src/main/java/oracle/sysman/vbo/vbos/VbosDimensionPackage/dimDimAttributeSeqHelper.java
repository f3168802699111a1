/*
 * Encodes dimDimAttributeSeq, an unbounded sequence of VbosDimAttribute, as a Java array. The
 * layout is a long element count followed by each element in index order, encoded by
 * VbosDimAttributeHelper. read and write mirror each other on that layout, and insert and extract
 * run them against an Any. type() wraps an unbounded sequence type code in an alias carrying this
 * id, builds it on first call and caches it.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;


abstract public class dimDimAttributeSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimDimAttributeSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element type code comes from VbosDimAttributeHelper; the sequence is then wrapped in
      // an alias with dimDimAttributeSeq's id and name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (dimDimAttributeSeqHelper.id (), "dimDimAttributeSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] value = null;
    // An empty sequence reads as count 0 and yields a zero-length array, not null.
    int _len232 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[_len232];
    for (int _i233 = 0; _i233 < value.length; ++_i233)
    {
      value[_i233] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] value)
  {
    // The count goes first so read can size its array before decoding; two attributes produce 2
    // followed by both encodings.
    ostream.write_long (value.length);
    for (int _i234 = 0; _i234 < value.length; ++_i234)
    {
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttributeHelper.write (ostream, value[_i234]);
    }
  }

}
