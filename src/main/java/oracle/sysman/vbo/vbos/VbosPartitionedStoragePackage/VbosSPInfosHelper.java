/*
 * Marshals arrays of VbosSimplePartitionInfo as an unbounded sequence aliased to the VbosSPInfos
 * id. Each element is a nested struct that itself contains a sequence.
 * VbosSimplePartitionInfoHelper encodes each element, and this class calls it once per element
 * after writing the count.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;


abstract public class VbosSPInfosHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosSPInfos:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Calls VbosSimplePartitionInfoHelper.type(), which may in turn build the nested struct codes if
   * they are not yet cached, before the alias is cached here.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbosSPInfosHelper.id (), "VbosSPInfos", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] value = null;
    // The array is sized from the stream's length prefix; each element read also consumes that
    // element's own nested high-value list.
    int _len265 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[_len265];
    for (int _i266 = 0; _i266 < value.length; ++_i266)
    {
      value[_i266] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo[] value)
  {
    // value must be non-null, and each element must be one the element helper's write accepts.
    ostream.write_long (value.length);
    for (int _i267 = 0; _i267 < value.length; ++_i267)
    {
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfoHelper.write (ostream, value[_i267]);
    }
  }

}
