/*
 * Marshals VbosTabConsStorageAttribute for CORBA. write and read move its seventeen fields through
 * portable streams in one fixed order, and insert and extract wrap those calls to put a value into
 * an Any or take it out. type builds and caches a struct TypeCode describing the same fields in
 * the same order. The cached TypeCode and its building flag are static state shared by all
 * callers, and VbosTabConstraintHelper uses type, read and write to embed this struct inside a
 * constraint.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;


abstract public class VbosTabConsStorageAttributeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabConsStorageAttribute:1.0";

  /**
   * Writes the value into a fresh stream taken from the Any and sets the Any's TypeCode.
   * read_value then loads those bytes back into the Any, so it ends up holding both the type and
   * the encoded value.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Assumes the Any already holds this struct, since the fields are read in write order straight
   * from the Any's input stream.
   */
  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, built on the first call to type and returned unchanged afterwards.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type is building the TypeCode, so a call made during that build can be told
   * apart from a first call.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The second lock, on TypeCode.class, is shared with the other helpers' type methods, so
      // building one TypeCode and any nested type calls it makes run one thread at a time. Java
      // monitors are reentrant, so a nested helper that takes this lock again does not block.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Re-entry while the TypeCode is still being built yields a recursive TypeCode that
          // refers to the struct by id. None of the seventeen members here refers back to this
          // struct, so the build itself never takes this branch.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // One StructMember per field, in the order read and write use. insert hands the written
          // bytes to read_value with this TypeCode, so a member out of step with write would make
          // the Any parse the bytes wrongly.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [17];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 makes the wstring unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "bufferPool",
            _tcOf_members0,
            null);
          // IDL long is a 32-bit integer and maps to the Java int fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "freeListGroups",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "freeLists",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "iniExtent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "iniExtentUnit",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "iniTrans",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "logging",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "maxExtent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[8] = new org.omg.CORBA.StructMember (
            "maxExtentUnlimited",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "maxTrans",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[10] = new org.omg.CORBA.StructMember (
            "minExtent",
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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[13] = new org.omg.CORBA.StructMember (
            "overrideLogging",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[14] = new org.omg.CORBA.StructMember (
            "pctFree",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[15] = new org.omg.CORBA.StructMember (
            "pctIncrease",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[16] = new org.omg.CORBA.StructMember (
            "tablespace",
            _tcOf_members0,
            null);
          // The struct TypeCode is stored before the flag is cleared, so later calls skip the
          // build entirely.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosTabConsStorageAttributeHelper.id (), "VbosTabConsStorageAttribute", _members0);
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

  /**
   * Fills a new instance in exactly the order write uses: a wstring, five longs, a boolean, a
   * long, a boolean, four longs, a boolean, two longs and a final wstring, seventeen reads in all.
   * Reordering either method alone shifts every later field.
   */
  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute ();
    value.bufferPool = istream.read_wstring ();
    value.freeListGroups = istream.read_long ();
    value.freeLists = istream.read_long ();
    value.iniExtent = istream.read_long ();
    value.iniExtentUnit = istream.read_long ();
    value.iniTrans = istream.read_long ();
    value.logging = istream.read_boolean ();
    value.maxExtent = istream.read_long ();
    value.maxExtentUnlimited = istream.read_boolean ();
    value.maxTrans = istream.read_long ();
    value.minExtent = istream.read_long ();
    value.nextExtent = istream.read_long ();
    value.nextExtentUnit = istream.read_long ();
    value.overrideLogging = istream.read_boolean ();
    value.pctFree = istream.read_long ();
    value.pctIncrease = istream.read_long ();
    value.tablespace = istream.read_wstring ();
    return value;
  }

  /**
   * value must not be null, since every field is read from it. The stream then holds the fields in
   * the order read expects.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute value)
  {
    ostream.write_wstring (value.bufferPool);
    ostream.write_long (value.freeListGroups);
    ostream.write_long (value.freeLists);
    ostream.write_long (value.iniExtent);
    ostream.write_long (value.iniExtentUnit);
    ostream.write_long (value.iniTrans);
    ostream.write_boolean (value.logging);
    ostream.write_long (value.maxExtent);
    ostream.write_boolean (value.maxExtentUnlimited);
    ostream.write_long (value.maxTrans);
    ostream.write_long (value.minExtent);
    ostream.write_long (value.nextExtent);
    ostream.write_long (value.nextExtentUnit);
    ostream.write_boolean (value.overrideLogging);
    ostream.write_long (value.pctFree);
    ostream.write_long (value.pctIncrease);
    ostream.write_wstring (value.tablespace);
  }

}
