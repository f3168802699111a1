/*
 * Marshals an array of column high values as the aliased unbounded sequence highValues. On the
 * wire this is a 32-bit element count followed by each element, encoded by
 * VbosPartitionColumnHighValueHelper. On first use, type() wraps the element TypeCode in a
 * sequence and then in an alias carrying this helper's repository id, and caches the result.
 * insert and extract route through write and read, so the element helper alone decides the
 * per-element layout.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class highValuesHelper
{

  // --------------------------------------------------------------------
  // Insert the value into an Any
  // --------------------------------------------------------------------

  public static void insert(Any a, VbosPartitionColumnHighValue[] that)
  {
    // Encodes into a scratch stream from the Any, then loads those bytes back into the Any under
    // the alias TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  // --------------------------------------------------------------------
  // Extract the value from an Any
  // --------------------------------------------------------------------

  public static VbosPartitionColumnHighValue[] extract(Any a)
  {
    return read (a.create_input_stream ());
  }

  // --------------------------------------------------------------------
  // Internal TypeCode value, initialized by the first call to type()
  // --------------------------------------------------------------------

  private static TypeCode __typeCode = null;
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/highValues:1.0";

  // --------------------------------------------------------------------
  // Return the CORBA TypeCode
  // --------------------------------------------------------------------

  public static synchronized TypeCode type()
  {
    // The whole method is synchronized and the field is private, so the three-step build runs once
    // and no caller sees an intermediate value.
    if (__typeCode == null)
    {
      __typeCode = VbosPartitionColumnHighValueHelper.type ();
          // A bound of 0 makes the sequence unbounded. The next step names it highValues under the
          // id below.
          __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
          __typeCode = ORB.init ().create_alias_tc(highValuesHelper.id (), "highValues", __typeCode);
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

        public static VbosPartitionColumnHighValue[] read (org.omg.CORBA.portable.InputStream istream)
        {
          VbosPartitionColumnHighValue[] new_one = null;


          // The count read first sizes the array. A count of 3 yields three elements decoded in
          // order, and a count of 0 yields an empty array with nothing more consumed. A negative
          // count makes the allocation throw NegativeArraySizeException.
          new_one = new VbosPartitionColumnHighValue[istream.read_long ()];
    for (int i = 0; i < new_one.length; i++)
      new_one[i] = VbosPartitionColumnHighValueHelper.read (istream);

    return new_one;
  }

  // --------------------------------------------------------------------
  // Write the value to an output stream
  // --------------------------------------------------------------------

        public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosPartitionColumnHighValue[] value)
            {

    // A null array throws NullPointerException here before anything is written. The elements then
    // follow in index order, matching the loop in read.
    ostream.write_long (value.length);
    for (int i = 0; i < value.length; i++)
      VbosPartitionColumnHighValueHelper.write (ostream, value[i]);

  }

}
