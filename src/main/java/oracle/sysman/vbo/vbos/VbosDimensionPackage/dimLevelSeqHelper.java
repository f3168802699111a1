/*
 * Encodes dimLevelSeq, an unbounded sequence of VbosDimLevel, as a Java array. write sends the
 * length as a long and then every level through VbosDimLevelHelper. read takes the length,
 * allocates the array and decodes that many levels in order. type() builds the aliased sequence
 * type code once and caches it, and insert and extract apply these calls to an Any.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;


abstract public class dimLevelSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimLevelSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element type comes from VbosDimLevelHelper, and bound 0 means no length limit.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (dimLevelSeqHelper.id (), "dimLevelSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] value = null;
    // The array is sized from this count, so a count of 0 gives an empty array and a negative one
    // throws NegativeArraySizeException.
    int _len238 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[_len238];
    for (int _i239 = 0; _i239 < value.length; ++_i239)
    {
      value[_i239] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] value)
  {
    // The length must precede the elements, since read uses it to size its array; an empty array
    // writes just 0.
    ostream.write_long (value.length);
    for (int _i240 = 0; _i240 < value.length; ++_i240)
    {
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevelHelper.write (ostream, value[_i240]);
    }
  }

}
