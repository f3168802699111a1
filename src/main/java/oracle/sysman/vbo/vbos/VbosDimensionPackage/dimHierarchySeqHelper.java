/*
 * Encodes dimHierarchySeq, an unbounded sequence of VbosDimHierarchy, as a Java array. write sends
 * the array length as a long and then each hierarchy through VbosDimHierarchyHelper. read reverses
 * this by taking the length, allocating the array and filling it element by element from the same
 * stream. type() caches an alias type code, and insert and extract use the stream methods with an
 * Any.
 */
package oracle.sysman.vbo.vbos.VbosDimensionPackage;


abstract public class dimHierarchySeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/dimHierarchySeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Unbounded (bound 0) sequence of the hierarchy type code, aliased on the next line under
      // this helper's id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (dimHierarchySeqHelper.id (), "dimHierarchySeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] value = null;
    // The length sizes the array exactly. Elements are decoded in order, so a length of 2 consumes
    // two hierarchy encodings and leaves the stream after the second.
    int _len235 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[_len235];
    for (int _i236 = 0; _i236 < value.length; ++_i236)
    {
      value[_i236] = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] value)
  {
    // Writes the length before the elements, the layout read expects; a zero-length array writes
    // only 0.
    ostream.write_long (value.length);
    for (int _i237 = 0; _i237 < value.length; ++_i237)
    {
      oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchyHelper.write (ostream, value[_i237]);
    }
  }

}
