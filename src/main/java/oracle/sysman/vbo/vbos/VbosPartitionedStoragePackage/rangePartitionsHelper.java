/*
 * Marshals an array of range partitions as the aliased unbounded sequence rangePartitions. On the
 * wire this is a 32-bit count, then each element encoded by VbosOneRangePartitionHelper in index
 * order. The TypeCode is derived once from the element helper's TypeCode, wrapped in a sequence
 * and an alias with this helper's id, and cached in a static field. insert and extract route
 * through write and read. This class fixes only the count and the order; the element layout comes
 * from the element helper.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class rangePartitionsHelper
{

  // --------------------------------------------------------------------
  // Insert the value into an Any
  // --------------------------------------------------------------------

  public static void insert(Any a, VbosOneRangePartition[] that)
  {
    // Round-trips the encoded array through a scratch stream so the Any holds it under the
    // rangePartitions TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  // --------------------------------------------------------------------
  // Extract the value from an Any
  // --------------------------------------------------------------------

  public static VbosOneRangePartition[] extract(Any a)
  {
    return read (a.create_input_stream ());
  }

  // --------------------------------------------------------------------
  // Internal TypeCode value, initialized by the first call to type()
  // --------------------------------------------------------------------

  private static TypeCode __typeCode = null;
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/rangePartitions:1.0";

  // --------------------------------------------------------------------
  // Return the CORBA TypeCode
  // --------------------------------------------------------------------

  public static synchronized TypeCode type()
  {
    if (__typeCode == null)
    {
      // Calls VbosOneRangePartitionHelper.type(), so the element TypeCode exists before the
      // sequence and alias are built around it.
      __typeCode = VbosOneRangePartitionHelper.type ();
          __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
          __typeCode = ORB.init ().create_alias_tc(rangePartitionsHelper.id (), "rangePartitions", __typeCode);
    }
    return __typeCode;
  }

  // --------------------------------------------------------------------
  // Return the CORBA RepositoryId
  // --------------------------------------------------------------------

  public static String id()
        {
          return _id;
        }

  // --------------------------------------------------------------------
  // Read the value from an input stream
  // --------------------------------------------------------------------

        public static VbosOneRangePartition[] read (org.omg.CORBA.portable.InputStream istream)
        {
          VbosOneRangePartition[] new_one = null;


          // A count of 2 has two elements decoded back to back by the element helper. A count of 0
          // gives an empty array, and a negative count throws NegativeArraySizeException.
          new_one = new VbosOneRangePartition[istream.read_long ()];
    for (int i = 0; i < new_one.length; i++)
      new_one[i] = VbosOneRangePartitionHelper.read (istream);

    return new_one;
  }

  // --------------------------------------------------------------------
  // Write the value to an output stream
  // --------------------------------------------------------------------

        public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosOneRangePartition[] value)
            {

    // The length goes out before the elements so read can size its array. A null array throws
    // NullPointerException here.
    ostream.write_long (value.length);
    for (int i = 0; i < value.length; i++)
      VbosOneRangePartitionHelper.write (ostream, value[i]);

  }

}
