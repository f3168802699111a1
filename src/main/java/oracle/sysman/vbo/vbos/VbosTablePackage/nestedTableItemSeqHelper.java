/*
 * Encodes arrays of VbosNestedTableItem as the CORBA sequence nestedTableItemSeq and moves them in
 * and out of an Any. write puts the element count first and then each element through
 * VbosNestedTableItemHelper. read takes the count back and reads that many elements, so the two
 * must keep the same order.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;


abstract public class nestedTableItemSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/nestedTableItemSeq:1.0";

  /**
   * The value is written to a scratch stream taken from the Any, then read back into the Any with
   * the alias TypeCode, so the Any ends up holding both the encoding and its type.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built on the first call and cached afterwards. The static synchronized method locks the class,
   * so two threads cannot both build it. Bound 0 makes the sequence unbounded.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItemHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (nestedTableItemSeqHelper.id (), "nestedTableItemSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem[] value = null;
    // A count of 0 gives an empty array and no element reads.
    int _len289 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem[_len289];
    for (int _i290 = 0; _i290 < value.length; ++_i290)
    {
      value[_i290] = oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItemHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem[] value)
  {
    // value.length is read before anything is written, so value must not be null.
    ostream.write_long (value.length);
    for (int _i291 = 0; _i291 < value.length; ++_i291)
    {
      oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItemHelper.write (ostream, value[_i291]);
    }
  }

}
