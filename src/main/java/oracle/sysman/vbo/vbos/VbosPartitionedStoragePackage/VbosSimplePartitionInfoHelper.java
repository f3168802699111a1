/*
 * Converts VbosSimplePartitionInfo to and from CORBA streams and Any values, and builds its
 * three-member struct type code. The nested high-value list is encoded inline as a count followed
 * by VbosPartColHValue entries. VbosPartColHValueHelper does the element work, so its type, read
 * and write take part in the calls here.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;


abstract public class VbosSimplePartitionInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosSimplePartitionInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Returned only to a call that re-enters type() while this thread is building the
            // code; the recursive code refers back to this struct by id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "partitionName",
            _tcOf_members0,
            null);
          // The member code for highValueList is an unbounded sequence of the element helper's
          // struct code, matching the count-and-loop layout of read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.type ());
          _members0[1] = new org.omg.CORBA.StructMember (
            "highValueList",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "tablespace",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosSimplePartitionInfoHelper.id (), "VbosSimplePartitionInfo", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo ();
    value.partitionName = istream.read_wstring ();
    // The inline list is sized from its own length prefix; zero gives an empty array, and a
    // negative count throws NegativeArraySizeException.
    int _len1 = istream.read_long ();
    value.highValueList = new oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[_len1];
    for (int _i2 = 0; _i2 < value.highValueList.length; ++_i2)
    {
      value.highValueList[_i2] = oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.read (istream);
    }
    // tablespace is read only after every list element, because it follows the list on the wire.
    value.tablespace = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo value)
  {
    ostream.write_wstring (value.partitionName);
    // For a partition with two high values, the layout is partitionName, the count 2, both encoded
    // values, then tablespace; highValueList must be non-null.
    ostream.write_long (value.highValueList.length);
    for (int _i3 = 0; _i3 < value.highValueList.length; ++_i3)
    {
      oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.write (ostream, value.highValueList[_i3]);
    }
    ostream.write_wstring (value.tablespace);
  }

}
