/*
 * Marshals arrays of VbosSimplePartitionItem as an unbounded CORBA sequence registered under the
 * VbosSPIArray alias id. VbosSimplePartitionItemHelper does the element encoding; this class
 * writes the element count before the elements and reads them back in the same order.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;


abstract public class VbosSPIArrayHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosSPIArray:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The alias code wraps a sequence code whose bound 0 means unbounded; it is built once under the
   * class lock and then returned from the cache.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItemHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbosSPIArrayHelper.id (), "VbosSPIArray", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] value = null;
    // Items are decoded one after another from the same stream, so each element read must consume
    // exactly what its write produced.
    int _len262 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[_len262];
    for (int _i263 = 0; _i263 < value.length; ++_i263)
    {
      value[_i263] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItemHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem[] value)
  {
    // Count first, then elements: an empty array is sent as just the count 0.
    ostream.write_long (value.length);
    for (int _i264 = 0; _i264 < value.length; ++_i264)
    {
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItemHelper.write (ostream, value[_i264]);
    }
  }

}
