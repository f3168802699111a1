/*
 * Marshals arrays of VbosQTSortOrderColumn as the aliased sequence sortOrderSeq. write sends the
 * array length as a CORBA long, followed by each element through VbosQTSortOrderColumnHelper. read
 * reads the count, allocates an array of that size and fills it element by element. type wraps the
 * element's struct TypeCode in an unbounded sequence and then in an alias carrying this helper's
 * id.
 */
package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

public abstract class sortOrderSeqHelper {

  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosQueueTable/sortOrderSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // __typeCode serves as a scratch value while the layers are stacked: the element struct,
      // then a sequence of it, then the alias. Only the final alias is returned.
      __typeCode = oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper.type ();
      // A bound of 0 means the sequence has no maximum length.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosQueueTablePackage.sortOrderSeqHelper.id (), "sortOrderSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn value[] = null;
    // A stream carrying 2 followed by two name/order pairs yields an array of length 2. A count of
    // 0 yields an empty array, and a negative count makes the array allocation throw
    // NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn [_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn[] value)
  {
    // An empty array writes only the count 0.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumnHelper.write (ostream, value[_i0]);
  }

}
