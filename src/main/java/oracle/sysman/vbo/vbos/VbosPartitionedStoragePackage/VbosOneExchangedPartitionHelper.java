/*
 * Provides the CORBA struct marshalling for VbosOneExchangedPartition. write and read handle the
 * fields in a fixed order: five wide strings, then two booleans, then one 32-bit long. type()
 * builds the matching struct typecode with its members in that same order. insert and extract put
 * the struct into an Any and take it back out, and insert tags the Any with that typecode. The
 * typecode cache and a reentrancy flag are shared static state guarded by locks.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

public abstract class VbosOneExchangedPartitionHelper
{
  private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosOneExchangedPartition:1.0";

  public static void insert(org.omg.CORBA.Any a, VbosOneExchangedPartition that)
  {
    // The struct is encoded into a scratch stream and then loaded into the Any under the struct
    // typecode, so the Any holds encoded data and no object reference.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  public static VbosOneExchangedPartition extract(org.omg.CORBA.Any a)
  {
    // Decodes from the Any's stream without comparing its typecode, so the Any must hold this
    // struct's encoding.
    return read(a.create_input_stream());
  }

  /**
   * Set only while type() is building the typecode, and reset when the build finishes.
   */
  private static boolean __active = false;
  private static org.omg.CORBA.TypeCode __typeCode = null;

  /**
   * The method lock together with the inner lock on TypeCode.class and the repeated null check
   * means the typecode is built only once and then returned from the cache.
   */
  synchronized public static org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
         if (__typeCode == null)
         {
          // If type() is re-entered while this build is still running, it returns a recursive
          // typecode that refers to this repository id, so the build does not loop.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The member order and kinds here must stay in step with read and write, or an Any would
          // be described by a typecode that does not match its bytes.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A wide string typecode with bound 0 places no limit on length.
          _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
          _members0[0] = new org.omg.CORBA.StructMember("tableSchema", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
          _members0[1] = new org.omg.CORBA.StructMember("tableName", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
          _members0[2] = new org.omg.CORBA.StructMember("partitionName", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
          _members0[3] = new org.omg.CORBA.StructMember("nonPartTableSchema", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init().create_wstring_tc(0);
          _members0[4] = new org.omg.CORBA.StructMember("nonPartTableName", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember("includingIndexes", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember("withValidation", _tcOf_members0, null);
          // tk_long is the 32-bit CORBA integer, which matches the Java int field and the
          // read_long and write_long calls.
          _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember("partition_original_position", _tcOf_members0, null);
          // Creates the struct typecode with this helper's repository id, the struct name and the
          // eight members listed above.
          __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(VbosOneExchangedPartitionHelper.id(),"VbosOneExchangedPartition",_members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static VbosOneExchangedPartition read(org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are decoded in the same order that write encodes them; reordering any call would
    // shift every later field.
    VbosOneExchangedPartition value = new VbosOneExchangedPartition();
    value.tableSchema = istream.read_wstring();
    value.tableName = istream.read_wstring();
    value.partitionName = istream.read_wstring();
    value.nonPartTableSchema = istream.read_wstring();
    value.nonPartTableName = istream.read_wstring();
    value.includingIndexes = istream.read_boolean();
    value.withValidation = istream.read_boolean();
    value.partition_original_position = istream.read_long();
    return value;
  }

  public static void write(org.omg.CORBA.portable.OutputStream ostream, VbosOneExchangedPartition value)
  {
    // A null value fails at the first field access; the string fields are passed to the stream as
    // they are.
    ostream.write_wstring(value.tableSchema);
    ostream.write_wstring(value.tableName);
    ostream.write_wstring(value.partitionName);
    ostream.write_wstring(value.nonPartTableSchema);
    ostream.write_wstring(value.nonPartTableName);
    ostream.write_boolean(value.includingIndexes);
    ostream.write_boolean(value.withValidation);
    ostream.write_long(value.partition_original_position);
  }
}
