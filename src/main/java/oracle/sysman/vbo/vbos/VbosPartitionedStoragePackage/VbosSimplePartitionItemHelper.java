/*
 * Marshals a two-field struct of wide strings to and from CORBA streams and Anys, and builds the
 * matching struct TypeCode once on demand. The fields are partitionName and then tablespace. The
 * stream carries no field names, so read, write and the member list in type() must all keep the
 * same field order. insert goes through write and extract goes through read. The TypeCode they use
 * is cached in a static field that every caller shares.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VbosSimplePartitionItemHelper
{

  // --------------------------------------------------------------------
  // Insert the value into an Any
  // --------------------------------------------------------------------

  public static void insert(Any a, VbosSimplePartitionItem that)
  {
    // The value is first written to a scratch stream made by the Any, then loaded back with
    // read_value. The Any ends up holding the encoded form under this struct TypeCode, not a
    // reference to the Java object.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  // --------------------------------------------------------------------
  // Extract the value from an Any
  // --------------------------------------------------------------------

  public static VbosSimplePartitionItem extract(Any a)
  {
    // Decodes the Any's contents field by field in the order write produced them.
    return read (a.create_input_stream ());
  }

  // --------------------------------------------------------------------
  // Internal TypeCode value, initialized by the first call to type()
  // --------------------------------------------------------------------

  private static TypeCode __typeCode = null;
  /**
   * Returned by id() and embedded in the struct TypeCode. It is also handed to
   * create_recursive_tc, so a nested reference made during the build points back at this struct.
   */
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosSimplePartitionItem:1.0";

  // --------------------------------------------------------------------
  // Return the CORBA TypeCode
  // --------------------------------------------------------------------

  public static synchronized TypeCode type()
  {
    // Once the TypeCode is cached, this first test returns without the inner lock. The second
    // test, inside the TypeCode.class lock, stops a second build if another caller has already
    // finished one.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // a nested request while the TypeCode is being built refers back recursively
          if (__active)
          {
            return ORB.init().create_recursive_tc ( _id );
          }
          // Set before the member TypeCodes are built, so that a reentrant call to type() during
          // the build takes the recursive branch instead of starting the build again.
          __active = true;
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
           org.omg.CORBA.TypeCode _tcOf_members = null;
           // A bound of 0 makes the wstring TypeCode unbounded.
           _tcOf_members = ORB.init ().create_wstring_tc (0);
            _members[0] = new org.omg.CORBA.StructMember (
           "partitionName",
           _tcOf_members,
           null);
           _tcOf_members = ORB.init ().create_wstring_tc (0);
            _members[1] = new org.omg.CORBA.StructMember (
           "tablespace",
           _tcOf_members,
           null);
          // The members are listed in the order read and write use. Any other order would make the
          // TypeCode disagree with the wire layout.
          __typeCode = ORB.init ().create_struct_tc (VbosSimplePartitionItemHelper.id (),
          "VbosSimplePartitionItem",
          _members);
          // Cleared once the TypeCode is stored, so later calls return from the fast path at the
          // top.
          __active = false;
        }
      }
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

        public static VbosSimplePartitionItem read (org.omg.CORBA.portable.InputStream istream)
        {
          // Builds a new object on each call and fills it in the order write emits: partitionName
          // first, then tablespace.
          VbosSimplePartitionItem new_one = new VbosSimplePartitionItem ();

   new_one.partitionName = istream.read_wstring ();
   new_one.tablespace = istream.read_wstring ();

    return new_one;
  }

  // --------------------------------------------------------------------
  // Write the value to an output stream
  // --------------------------------------------------------------------

        public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosSimplePartitionItem value)
        {

   // If these two lines are reordered, read and the member list in type() must be reordered to
   // match.
   ostream.write_wstring (value.partitionName);
   ostream.write_wstring (value.tablespace);
  }

     /**
      * Set only for the span of the TypeCode build inside type().
      */
     private static boolean __active = false;}
