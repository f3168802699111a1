/*
 * Converts the thirty-member range-partition struct to and from CORBA streams and Any values, and
 * describes it with a TypeCode. write and read walk the members in one fixed order, with the
 * high-value list sent as a count followed by each element through the column high-value helper.
 * type() lists the same members in the same order, so all three must change together. insert fills
 * an Any by writing into a stream and having the Any read the bytes back under type(), and extract
 * decodes from the Any's own stream. The TypeCode is built once and cached in static fields shared
 * by every caller.
 */
package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;


abstract public class VbosOneRangePartitionHelper
{
  /**
   * Repository id, used as the struct TypeCode's id and as the name of the recursive TypeCode, and
   * returned by id().
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage/VbosOneRangePartition:1.0";

  /**
   * The Any's type is set before marshalling, and read_value gets the same TypeCode, so the Any
   * ends up holding this struct's encoding; a null highValueList makes write throw before
   * read_value is reached.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes a new struct from the Any's stream with read, so the Any must hold this struct's
   * encoding in write order.
   */
  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first complete type() call stores it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the TypeCode, so re-entry can be detected.
   */
  private static boolean __active = false;
  /**
   * Double-checked lazy build: the method lock plus the lock on TypeCode.class, with the null
   * recheck inside, let one caller construct the TypeCode and every later call return the cached
   * one.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Java locks are reentrant, so a nested type() call from the same thread during
          // construction lands here and gets a recursive TypeCode named by the id instead of
          // recursing without end.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Slots 0 to 29 follow read and write order; adding a member means a new slot here plus
          // a read line and a write line at the same position.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [30];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 gives an unbounded wide string; every string member of this struct uses
          // it.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "partitionName",
            _tcOf_members0,
            null);
          // Unbounded sequence of column high values; asking that helper for its type() here may
          // build and cache its TypeCode first.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValueHelper.type ());
          _members0[1] = new org.omg.CORBA.StructMember (
            "highValueList",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "tablespace",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "indexName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "indexTablespace",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "isDirty",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "isNew",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "action",
            _tcOf_members0,
            null);
          // IDL long is a 32-bit signed integer, matching the read_long and write_long calls below
          // for every numeric member.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember (
            "original_position",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "iniExtent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[10] = new org.omg.CORBA.StructMember (
            "iniExtentUnit",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[11] = new org.omg.CORBA.StructMember (
            "nextExtent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[12] = new org.omg.CORBA.StructMember (
            "nextExtentUnit",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[13] = new org.omg.CORBA.StructMember (
            "pctIncrease",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[14] = new org.omg.CORBA.StructMember (
            "minExtent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[15] = new org.omg.CORBA.StructMember (
            "maxExtentUnlimited",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[16] = new org.omg.CORBA.StructMember (
            "maxExtent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[17] = new org.omg.CORBA.StructMember (
            "pctFree",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[18] = new org.omg.CORBA.StructMember (
            "pctUsed",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[19] = new org.omg.CORBA.StructMember (
            "iniTrans",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[20] = new org.omg.CORBA.StructMember (
            "maxTrans",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[21] = new org.omg.CORBA.StructMember (
            "freeLists",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[22] = new org.omg.CORBA.StructMember (
            "freeListGroups",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[23] = new org.omg.CORBA.StructMember (
            "compressionEnabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[24] = new org.omg.CORBA.StructMember (
            "prefixLen",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[25] = new org.omg.CORBA.StructMember (
            "parallel",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[26] = new org.omg.CORBA.StructMember (
            "degreeDefault",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[27] = new org.omg.CORBA.StructMember (
            "degree",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[28] = new org.omg.CORBA.StructMember (
            "instancesDefault",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[29] = new org.omg.CORBA.StructMember (
            "instances",
            _tcOf_members0,
            null);
          // Stored only once all thirty members are set, then __active is cleared so later calls
          // do not trip the re-entry guard.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosOneRangePartitionHelper.id (), "VbosOneRangePartition", _members0);
          __active = false;
        }
      }
    }
    // Returns the cached TypeCode; only the re-entry branch returns before reaching here.
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * The stream carries no field names, so fields are decoded strictly in write's order; one
   * misplaced read shifts every field after it.
   */
  public static oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition value = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition ();
    value.partitionName = istream.read_wstring ();
    // The count precedes the elements. Zero yields an empty array and skips the loop, a negative
    // count makes the allocation throw NegativeArraySizeException, and a count of 2 consumes two
    // three-string entries before tablespace is read.
    int _len256 = istream.read_long ();
    value.highValueList = new oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue[_len256];
    for (int _i257 = 0; _i257 < value.highValueList.length; ++_i257)
    {
      value.highValueList[_i257] = oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValueHelper.read (istream);
    }
    value.tablespace = istream.read_wstring ();
    value.indexName = istream.read_wstring ();
    value.indexTablespace = istream.read_wstring ();
    // Two booleans here, then the action string, then the 32-bit fields; with the types mixed like
    // this, an order mistake may not fail at once.
    value.isDirty = istream.read_boolean ();
    value.isNew = istream.read_boolean ();
    value.action = istream.read_wstring ();
    value.original_position = istream.read_long ();
    value.iniExtent = istream.read_long ();
    value.iniExtentUnit = istream.read_long ();
    value.nextExtent = istream.read_long ();
    value.nextExtentUnit = istream.read_long ();
    value.pctIncrease = istream.read_long ();
    value.minExtent = istream.read_long ();
    value.maxExtentUnlimited = istream.read_boolean ();
    value.maxExtent = istream.read_long ();
    value.pctFree = istream.read_long ();
    value.pctUsed = istream.read_long ();
    value.iniTrans = istream.read_long ();
    value.maxTrans = istream.read_long ();
    value.freeLists = istream.read_long ();
    value.freeListGroups = istream.read_long ();
    value.compressionEnabled = istream.read_boolean ();
    value.prefixLen = istream.read_long ();
    value.parallel = istream.read_boolean ();
    value.degreeDefault = istream.read_boolean ();
    value.degree = istream.read_long ();
    value.instancesDefault = istream.read_boolean ();
    value.instances = istream.read_long ();
    return value;
  }

  /**
   * Emits fields in the order read consumes them; highValueList must be non-null because its
   * length is taken before any element is written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition value)
  {
    ostream.write_wstring (value.partitionName);
    // The length written here is the count that read allocates from, so it must equal the number
    // of elements written after it.
    ostream.write_long (value.highValueList.length);
    for (int _i258 = 0; _i258 < value.highValueList.length; ++_i258)
    {
      oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValueHelper.write (ostream, value.highValueList[_i258]);
    }
    ostream.write_wstring (value.tablespace);
    ostream.write_wstring (value.indexName);
    ostream.write_wstring (value.indexTablespace);
    ostream.write_boolean (value.isDirty);
    ostream.write_boolean (value.isNew);
    ostream.write_wstring (value.action);
    ostream.write_long (value.original_position);
    ostream.write_long (value.iniExtent);
    ostream.write_long (value.iniExtentUnit);
    ostream.write_long (value.nextExtent);
    ostream.write_long (value.nextExtentUnit);
    ostream.write_long (value.pctIncrease);
    ostream.write_long (value.minExtent);
    // maxExtentUnlimited sits between minExtent and maxExtent on the wire, as in read and type();
    // keep all three lists aligned.
    ostream.write_boolean (value.maxExtentUnlimited);
    ostream.write_long (value.maxExtent);
    ostream.write_long (value.pctFree);
    ostream.write_long (value.pctUsed);
    ostream.write_long (value.iniTrans);
    ostream.write_long (value.maxTrans);
    ostream.write_long (value.freeLists);
    ostream.write_long (value.freeListGroups);
    ostream.write_boolean (value.compressionEnabled);
    ostream.write_long (value.prefixLen);
    ostream.write_boolean (value.parallel);
    ostream.write_boolean (value.degreeDefault);
    ostream.write_long (value.degree);
    ostream.write_boolean (value.instancesDefault);
    ostream.write_long (value.instances);
  }

}
