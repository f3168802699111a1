/*
 * Marshals VbolIndexStorage records over CORBA streams and into Any values. write and read walk
 * the twelve fields in one fixed order, wide strings with the boolean seventh, and the two methods
 * must stay in step with each other and with the member list built in type. insert and extract
 * wrap the same calls around an Any's streams. type builds the struct type code lazily, once, and
 * caches it in a static field that later calls return directly.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

abstract public class VbolIndexStorageHelper
{
  /**
   * Repository id used both as the struct type code's id and for the recursive placeholder in
   * type.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem/VbolIndexStorage:1.0";

  public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorage that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // The bytes written above are copied into the Any along with the struct type code, replacing
    // its previous contents.
    any.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorage extract (org.omg.CORBA.Any any)
  {
    // Fields are read in this struct's order no matter what the Any holds, so the Any must contain
    // a VbolIndexStorage.
    return read (any.create_input_stream ());
  }

  /**
   * Cached struct type code; it stays null until the first complete build.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type is building the member list, to detect re-entry during that build.
   */
  private static boolean __active = false;
  /**
   * The method lock plus the inner lock on TypeCode.class, with a second null check inside, let
   * only one build run and store its result.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A nested request while building means a recursive reference
          if (__active)
          {
            // A placeholder bound to _id is returned instead of recursing again; it is not cached,
            // so __typeCode stays null until the outer build finishes.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          // Set before any member is built, so a re-entrant call made during construction takes
          // the branch above.
          __active = true;
          org.omg.CORBA.StructMember[] _members = null;
          // Twelve slots, one per field, in the same order that read and write use.
          _members = new org.omg.CORBA.StructMember[12];

          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 gives an unbounded wide string, matching the read_wstring and write_wstring
          // calls below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[0] = new org.omg.CORBA.StructMember (
            "iniExtent",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = null;
          _tcOf_members1 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[1] = new org.omg.CORBA.StructMember (
            "iniExtentUnit",
            _tcOf_members1,
            null);
          org.omg.CORBA.TypeCode _tcOf_members2 = null;
          _tcOf_members2 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[2] = new org.omg.CORBA.StructMember (
            "nextExtent",
            _tcOf_members2,
            null);
          org.omg.CORBA.TypeCode _tcOf_members3 = null;
          _tcOf_members3 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[3] = new org.omg.CORBA.StructMember (
            "nextExtentUnit",
            _tcOf_members3,
            null);
          org.omg.CORBA.TypeCode _tcOf_members4 = null;
          _tcOf_members4 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[4] = new org.omg.CORBA.StructMember (
            "pctIncrease",
            _tcOf_members4,
            null);
          org.omg.CORBA.TypeCode _tcOf_members5 = null;
          _tcOf_members5 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[5] = new org.omg.CORBA.StructMember (
            "minExtent",
            _tcOf_members5,
            null);
          org.omg.CORBA.TypeCode _tcOf_members6 = null;
          // The seventh member is a boolean, matching the read_boolean and write_boolean calls
          // placed between minExtent and maxExtent.
          _tcOf_members6 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members[6] = new org.omg.CORBA.StructMember (
            "maxExtentUnlimited",
            _tcOf_members6,
            null);
          org.omg.CORBA.TypeCode _tcOf_members7 = null;
          _tcOf_members7 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[7] = new org.omg.CORBA.StructMember (
            "maxExtent",
            _tcOf_members7,
            null);
          org.omg.CORBA.TypeCode _tcOf_members8 = null;
          _tcOf_members8 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[8] = new org.omg.CORBA.StructMember (
            "pctFree",
            _tcOf_members8,
            null);
          org.omg.CORBA.TypeCode _tcOf_members9 = null;
          _tcOf_members9 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[9] = new org.omg.CORBA.StructMember (
            "pctUsed",
            _tcOf_members9,
            null);
          org.omg.CORBA.TypeCode _tcOf_members10 = null;
          _tcOf_members10 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[10] = new org.omg.CORBA.StructMember (
            "iniTrans",
            _tcOf_members10,
            null);
          org.omg.CORBA.TypeCode _tcOf_members11 = null;
          _tcOf_members11 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[11] = new org.omg.CORBA.StructMember (
            "maxTrans",
            _tcOf_members11,
            null);
          // The struct takes its id from this helper and its members in array order, so the type
          // code describes the same layout that write emits.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorageHelper.id (), "VbolIndexStorage", _members);
          // Cleared once the result is cached, so later calls return early from the outer null
          // check.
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

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorage read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the no-argument constructor, and every field is then overwritten from the stream
    // in wire order; moving one line would shift every later value into the wrong field.
    oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorage value = new oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorage ();
    value.iniExtent = istream.read_wstring ();
    value.iniExtentUnit = istream.read_wstring ();
    value.nextExtent = istream.read_wstring ();
    value.nextExtentUnit = istream.read_wstring ();
    value.pctIncrease = istream.read_wstring ();
    value.minExtent = istream.read_wstring ();
    // The only non-string field; reading it anywhere but seventh would misread all the later
    // strings.
    value.maxExtentUnlimited = istream.read_boolean ();
    value.maxExtent = istream.read_wstring ();
    value.pctFree = istream.read_wstring ();
    value.pctUsed = istream.read_wstring ();
    value.iniTrans = istream.read_wstring ();
    value.maxTrans = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolIndexStorage value)
  {
    // value must be non-null; a record with maxExtentUnlimited true comes out as six wide strings,
    // the boolean true, then five more wide strings.
    ostream.write_wstring (value.iniExtent);
    ostream.write_wstring (value.iniExtentUnit);
    ostream.write_wstring (value.nextExtent);
    ostream.write_wstring (value.nextExtentUnit);
    ostream.write_wstring (value.pctIncrease);
    ostream.write_wstring (value.minExtent);
    ostream.write_boolean (value.maxExtentUnlimited);
    ostream.write_wstring (value.maxExtent);
    ostream.write_wstring (value.pctFree);
    ostream.write_wstring (value.pctUsed);
    ostream.write_wstring (value.iniTrans);
    ostream.write_wstring (value.maxTrans);
  }

}
