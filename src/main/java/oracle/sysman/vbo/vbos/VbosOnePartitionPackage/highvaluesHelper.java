/*
 * Marshals the highvalues alias, which is an unbounded sequence of VbosPartColHValue. On the wire
 * it is an IDL long count followed by each element, written by VbosPartColHValueHelper. type()
 * builds the sequence TypeCode over the element TypeCode and wraps it in an alias named
 * highvalues. insert and extract move whole arrays through an Any.
 */
package oracle.sysman.vbo.vbos.VbosOnePartitionPackage;


abstract public class highvaluesHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosOnePartition/highvalues:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * This cached TypeCode has no recursion guard, since a sequence of a struct does not refer back
   * to itself.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 makes the sequence unbounded. The next line replaces it in the field with an
      // alias TypeCode that carries this helper's id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (highvaluesHelper.id (), "highvalues", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] value = null;
    // The array is sized from the count on the stream. A count of 0 yields an empty array, not
    // null.
    int _len253 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[_len253];
    for (int _i254 = 0; _i254 < value.length; ++_i254)
    {
      value[_i254] = oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] value)
  {
    // The length goes first so read can size the array. A null array throws NullPointerException
    // here.
    ostream.write_long (value.length);
    for (int _i255 = 0; _i255 < value.length; ++_i255)
    {
      oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.write (ostream, value[_i255]);
    }
  }

}
