/*
 * Encodes dimJoinKeySeq, an unbounded sequence of VbosDimJoinKey, as a Java array. Both directions
 * use a long count followed by that many join keys in index order, each handled by
 * VbosDimJoinKeyHelper. type() caches an alias type code naming this sequence, and insert and
 * extract wrap the stream methods around an Any.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;


abstract public class dimJoinKeySeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimJoinKeySeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 leaves the sequence length unlimited; the alias gives it this helper's repository
      // id and name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (dimJoinKeySeqHelper.id (), "dimJoinKeySeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[] value = null;
    // A count of 0 returns an empty array; a negative count fails at the allocation with
    // NegativeArraySizeException.
    int _len31 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[_len31];
    for (int _i32 = 0; _i32 < value.length; ++_i32)
    {
      value[_i32] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey[] value)
  {
    // Count first, then each key; an array of 4 keys writes 4 followed by four join-key encodings.
    ostream.write_long (value.length);
    for (int _i33 = 0; _i33 < value.length; ++_i33)
    {
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKeyHelper.write (ostream, value[_i33]);
    }
  }

}
