/*
 * Marshals a Java int array as the aliased unbounded sequence longArray. A CORBA long is 32 bits,
 * so it maps one-to-one onto Java int. The wire form is the element count followed by the values,
 * which are moved in bulk with read_long_array and write_long_array rather than one by one. The
 * TypeCode is built once from the primitive long TypeCode and cached. insert and extract go
 * through write and read.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class longArrayHelper
{

  // --------------------------------------------------------------------
  // Insert the value into an Any
  // --------------------------------------------------------------------

  public static void insert(Any a, int[] that)
  {
    // Writes into a scratch stream and reads it back into the Any, so the Any carries encoded data
    // under the longArray TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  // --------------------------------------------------------------------
  // Extract the value from an Any
  // --------------------------------------------------------------------

  public static int[] extract(Any a)
  {
    return read (a.create_input_stream ());
  }

  // --------------------------------------------------------------------
  // Internal TypeCode value, initialized by the first call to type()
  // --------------------------------------------------------------------

  private static TypeCode __typeCode = null;
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/longArray:1.0";

  // --------------------------------------------------------------------
  // Return the CORBA TypeCode
  // --------------------------------------------------------------------

  public static synchronized TypeCode type()
  {
    if (__typeCode == null)
    {
      // The primitive tk_long TypeCode is wrapped in an unbounded sequence, then in an alias
      // carrying the id returned by id().
      __typeCode = ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
          __typeCode = ORB.init ().create_alias_tc(longArrayHelper.id (), "longArray", __typeCode);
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

        public static int[] read (org.omg.CORBA.portable.InputStream istream)
        {
          int[] new_one = null;


          // For example, a count of 2 followed by 7 and 9 gives the array {7, 9}. The count also
          // tells read_long_array how many values to fill, starting at offset 0.
          final int _len0 = istream.read_long ();
    new_one = new int[_len0];
    istream.read_long_array (new_one, 0, _len0);

    return new_one;
  }

  // --------------------------------------------------------------------
  // Write the value to an output stream
  // --------------------------------------------------------------------

        public static void write (org.omg.CORBA.portable.OutputStream ostream, final int[] value)
            {

    // For {7, 9} this writes 2, then 7 and 9. A null array throws NullPointerException at
    // value.length.
    ostream.write_long (value.length);
    ostream.write_long_array (value, 0, value.length);

  }

}
