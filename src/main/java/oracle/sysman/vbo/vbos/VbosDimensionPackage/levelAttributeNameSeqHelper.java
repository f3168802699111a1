/*
 * Encodes levelAttributeNameSeq, an unbounded sequence of VbosLevelAttributeName, as a Java array.
 * The wire form is a long count followed by each name pair in index order, each written or read by
 * VbosLevelAttributeNameHelper as two wide strings. type() builds an alias over the unbounded
 * sequence type once and caches it, and insert and extract use the stream methods with an Any.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;


abstract public class levelAttributeNameSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/levelAttributeNameSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element type code is the two-member struct from VbosLevelAttributeNameHelper; the
      // alias adds this id and name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (levelAttributeNameSeqHelper.id (), "levelAttributeNameSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[] value = null;
    // The count fixes the array size: 0 gives an empty array, and 3 reads three name pairs, six
    // wide strings in all.
    int _len28 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[_len28];
    for (int _i29 = 0; _i29 < value.length; ++_i29)
    {
      value[_i29] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName[] value)
  {
    // Count first, then the pairs, so read can allocate before decoding.
    ostream.write_long (value.length);
    for (int _i30 = 0; _i30 < value.length; ++_i30)
    {
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeNameHelper.write (ostream, value[_i30]);
    }
  }

}
