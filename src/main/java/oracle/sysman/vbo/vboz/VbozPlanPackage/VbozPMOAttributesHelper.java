/*
 * Converts VbozPMOAttributes to and from a CORBA CDR stream and describes it with a TypeCode, so
 * the struct can travel in remote calls and inside an Any. write and read handle the 32 fields in
 * one fixed order, which must match the member order built by type() and the struct's field order.
 * insert and extract wrap write and read for an Any. type() builds the struct TypeCode once and
 * caches it in a static field shared by all callers.
 */
package oracle.sysman.vbo.vboz.VbozPlanPackage;


/**
 * Abstract with only static members, so it is never instantiated; its only state is the static
 * fields used by type().
 */
abstract public class VbozPMOAttributesHelper
{
  /**
   * Repository id in the IDL:path:version form; id() returns it and type() names the struct
   * TypeCode with it, so a peer must use the same id for the types to match.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vboz/VbozPlan/VbozPMOAttributes:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The TypeCode is set before the value is written and passed again to read_value, which tells
    // the Any how to interpret the written stream.
    a.type (type ());
    write (out, that);
    // read_value loads the bytes just written back into the Any as its value under this TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads straight from the Any's stream without comparing its TypeCode, so the Any must already
   * hold a VbozPMOAttributes; otherwise the 32 reads misinterpret its bytes.
   */
  public static oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct TypeCode, null until the first complete build in type().
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True while type() is building the TypeCode, so a nested request for the same type during the
   * build can be detected.
   */
  private static boolean __active = false;
  /**
   * The method lock and the inner lock on TypeCode.class make the build run once; the inner lock
   * is shared with any other code that locks TypeCode.class.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Both null checks guard the single build; every later call skips the block and returns the
    // cached value.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A call that finds __active set is a nested request during the build and gets a
          // recursive TypeCode naming this struct by id instead of a second build. None of the 32
          // members below refers back to this struct, so the build itself does not reach this
          // branch.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // One StructMember per field, in the same order as read and write; the array size must
          // change along with any added field.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [32];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // ORB.init() with no arguments returns the singleton ORB, used here only as a TypeCode
          // factory; IDL long is 32 bits, matching the Java int fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "tablespaceMode",
            _tcOf_members0,
            null);
          // A bound of 0 makes an unbounded wide string, matching write_wstring and read_wstring
          // for the String fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "tablespace",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "iniExtentMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "iniExtentValue",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "iniExtentUnit",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "iniExtentScale",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "nextExtentMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "nextExtentValue",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember (
            "nextExtentUnit",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "nextExtentScale",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[10] = new org.omg.CORBA.StructMember (
            "pctIncreaseMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[11] = new org.omg.CORBA.StructMember (
            "pctIncrease",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[12] = new org.omg.CORBA.StructMember (
            "minExtentMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[13] = new org.omg.CORBA.StructMember (
            "minExtent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[14] = new org.omg.CORBA.StructMember (
            "maxExtentUnlimitedMode",
            _tcOf_members0,
            null);
          // The only boolean member; its position between two longs must match read_boolean and
          // write_boolean below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[15] = new org.omg.CORBA.StructMember (
            "maxExtentUnlimited",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[16] = new org.omg.CORBA.StructMember (
            "maxExtentMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[17] = new org.omg.CORBA.StructMember (
            "maxExtent",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[18] = new org.omg.CORBA.StructMember (
            "pctFreeMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[19] = new org.omg.CORBA.StructMember (
            "pctFree",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[20] = new org.omg.CORBA.StructMember (
            "pctUsedMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[21] = new org.omg.CORBA.StructMember (
            "pctUsed",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[22] = new org.omg.CORBA.StructMember (
            "iniTransMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[23] = new org.omg.CORBA.StructMember (
            "iniTrans",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[24] = new org.omg.CORBA.StructMember (
            "maxTransMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[25] = new org.omg.CORBA.StructMember (
            "maxTrans",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[26] = new org.omg.CORBA.StructMember (
            "freeListsMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[27] = new org.omg.CORBA.StructMember (
            "freeLists",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[28] = new org.omg.CORBA.StructMember (
            "freeListGroupsMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[29] = new org.omg.CORBA.StructMember (
            "freeListGroups",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[30] = new org.omg.CORBA.StructMember (
            "bufferPoolMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[31] = new org.omg.CORBA.StructMember (
            "bufferPool",
            _tcOf_members0,
            null);
          // The struct TypeCode takes the same repository id and the struct name, and the member
          // list fixes the field order a peer expects.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbozPMOAttributesHelper.id (), "VbozPMOAttributes", _members0);
          // Cleared only after the TypeCode is stored, so later calls take the cached path.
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
   * Builds a fresh struct and fills each field in the order write uses; CDR carries no field
   * names, so a value's position alone identifies it.
   */
  public static oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes value = new oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes ();
    value.tablespaceMode = istream.read_long ();
    value.tablespace = istream.read_wstring ();
    value.iniExtentMode = istream.read_long ();
    value.iniExtentValue = istream.read_long ();
    value.iniExtentUnit = istream.read_long ();
    value.iniExtentScale = istream.read_long ();
    value.nextExtentMode = istream.read_long ();
    value.nextExtentValue = istream.read_long ();
    value.nextExtentUnit = istream.read_long ();
    value.nextExtentScale = istream.read_long ();
    value.pctIncreaseMode = istream.read_long ();
    value.pctIncrease = istream.read_long ();
    value.minExtentMode = istream.read_long ();
    value.minExtent = istream.read_long ();
    value.maxExtentUnlimitedMode = istream.read_long ();
    // The single boolean is read here; reading it as a long instead would shift every later field.
    value.maxExtentUnlimited = istream.read_boolean ();
    value.maxExtentMode = istream.read_long ();
    value.maxExtent = istream.read_long ();
    value.pctFreeMode = istream.read_long ();
    value.pctFree = istream.read_long ();
    value.pctUsedMode = istream.read_long ();
    value.pctUsed = istream.read_long ();
    value.iniTransMode = istream.read_long ();
    value.iniTrans = istream.read_long ();
    value.maxTransMode = istream.read_long ();
    value.maxTrans = istream.read_long ();
    value.freeListsMode = istream.read_long ();
    value.freeLists = istream.read_long ();
    value.freeListGroupsMode = istream.read_long ();
    value.freeListGroups = istream.read_long ();
    value.bufferPoolMode = istream.read_long ();
    value.bufferPool = istream.read_wstring ();
    // The stream is left just past the last field, so a caller can go on reading whatever follows.
    return value;
  }

  /**
   * Writes every field, including modes left at 0; a null tablespace or bufferPool cannot be
   * written as a CORBA string.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes value)
  {
    ostream.write_long (value.tablespaceMode);
    ostream.write_wstring (value.tablespace);
    ostream.write_long (value.iniExtentMode);
    ostream.write_long (value.iniExtentValue);
    ostream.write_long (value.iniExtentUnit);
    ostream.write_long (value.iniExtentScale);
    ostream.write_long (value.nextExtentMode);
    ostream.write_long (value.nextExtentValue);
    ostream.write_long (value.nextExtentUnit);
    ostream.write_long (value.nextExtentScale);
    ostream.write_long (value.pctIncreaseMode);
    ostream.write_long (value.pctIncrease);
    ostream.write_long (value.minExtentMode);
    ostream.write_long (value.minExtent);
    ostream.write_long (value.maxExtentUnlimitedMode);
    // Written as one boolean to match tk_boolean in type() and read_boolean in read.
    ostream.write_boolean (value.maxExtentUnlimited);
    ostream.write_long (value.maxExtentMode);
    ostream.write_long (value.maxExtent);
    ostream.write_long (value.pctFreeMode);
    ostream.write_long (value.pctFree);
    ostream.write_long (value.pctUsedMode);
    ostream.write_long (value.pctUsed);
    ostream.write_long (value.iniTransMode);
    ostream.write_long (value.iniTrans);
    ostream.write_long (value.maxTransMode);
    ostream.write_long (value.maxTrans);
    ostream.write_long (value.freeListsMode);
    ostream.write_long (value.freeLists);
    ostream.write_long (value.freeListGroupsMode);
    ostream.write_long (value.freeListGroups);
    ostream.write_long (value.bufferPoolMode);
    // Last field; adding a field needs a matching write here, a read in read, a member in type()
    // and a field in VbozPMOAttributes.
    ostream.write_wstring (value.bufferPool);
  }

}
