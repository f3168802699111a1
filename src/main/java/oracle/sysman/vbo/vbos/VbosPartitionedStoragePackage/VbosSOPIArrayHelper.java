/*
 * Marshals arrays of VbosSimpleOverflowPartitionItem as an unbounded CORBA sequence aliased under
 * the VbosSOPIArray repository id. VbosSimpleOverflowPartitionItemHelper encodes each element, so
 * this class only adds the length prefix and the loop; insert and extract go through write and
 * read.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;


abstract public class VbosSOPIArrayHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosSOPIArray:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the element sequence code first and then wraps it in an alias, reusing the one field;
   * the result is cached after the first call.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItemHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbosSOPIArrayHelper.id (), "VbosSOPIArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[] value = null;
    // The length prefix decides the array size: a negative count makes the allocation throw
    // NegativeArraySizeException, and a count of zero yields an empty array.
    int _len259 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[_len259];
    for (int _i260 = 0; _i260 < value.length; ++_i260)
    {
      value[_i260] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItemHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem[] value)
  {
    // value must not be null; an array of three items is written as the count 3 followed by three
    // encoded items.
    ostream.write_long (value.length);
    for (int _i261 = 0; _i261 < value.length; ++_i261)
    {
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItemHelper.write (ostream, value[_i261]);
    }
  }

}
