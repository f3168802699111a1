/*
 * Marshals a Java String array as the aliased unbounded sequence stringArray, whose elements are
 * wide strings. On the wire each array is its 32-bit element count followed by each string,
 * written with write_wstring in index order; read reverses exactly that. The TypeCode is built
 * once and cached for all callers. insert and extract go through write and read.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class stringArrayHelper
{

  // --------------------------------------------------------------------
  // Insert the value into an Any
  // --------------------------------------------------------------------

  public static void insert(Any a, String[] that)
  {
    // Encodes into a scratch stream, then reads it back into the Any under the stringArray
    // TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  // --------------------------------------------------------------------
  // Extract the value from an Any
  // --------------------------------------------------------------------

  public static String[] extract(Any a)
  {
    return read (a.create_input_stream ());
  }

  // --------------------------------------------------------------------
  // Internal TypeCode value, initialized by the first call to type()
  // --------------------------------------------------------------------

  private static TypeCode __typeCode = null;
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/stringArray:1.0";

  // --------------------------------------------------------------------
  // Return the CORBA TypeCode
  // --------------------------------------------------------------------

  public static synchronized TypeCode type()
  {
    if (__typeCode == null)
    {
          // The element TypeCode is an unbounded wstring (bound 0), matching the read_wstring and
          // write_wstring calls below.
          __typeCode = ORB.init ().create_wstring_tc (0);
          __typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
          __typeCode = ORB.init ().create_alias_tc(stringArrayHelper.id (), "stringArray", __typeCode);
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

        public static String[] read (org.omg.CORBA.portable.InputStream istream)
        {
          String[] new_one = null;


          // A count of 2 followed by two wide strings yields a two-element array filled in order.
          // A count of 0 yields an empty array.
          new_one = new String[istream.read_long ()];
    for (int i = 0; i < new_one.length; i++)
      new_one[i] = istream.read_wstring ();

    return new_one;
  }

  // --------------------------------------------------------------------
  // Write the value to an output stream
  // --------------------------------------------------------------------

        public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
            {

    // Strings use the wide-string encoding, so the receiving side must decode them as wstring, not
    // as string.
    ostream.write_long (value.length);
    for (int i = 0; i < value.length; i++)
      ostream.write_wstring (value[i]);

  }

}
