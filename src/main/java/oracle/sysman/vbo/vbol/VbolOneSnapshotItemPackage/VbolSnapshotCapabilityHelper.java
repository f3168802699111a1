/*
 * Marshals VbolSnapshotCapability values over CORBA streams and into Any values. write and read
 * handle the nine fields in one fixed order, five wide strings, two longs, a wide string and a
 * long, and that order must match the member list built in type. insert and extract apply the same
 * stream calls to an Any. CapabilitySeqHelper calls read and write once per sequence element, and
 * type is built lazily, once, then cached in a static field.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

abstract public class VbolSnapshotCapabilityHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem/VbolSnapshotCapability:1.0";

  public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // The written bytes are copied into the Any with the struct type code, replacing what it held
    // before.
    any.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability extract (org.omg.CORBA.Any any)
  {
    // Reads the nine fields in order from the Any's stream, so the Any must hold a
    // VbolSnapshotCapability.
    return read (any.create_input_stream ());
  }

  /**
   * Cached struct type code; it stays null until a build completes and is also nested inside the
   * sequence type code built by CapabilitySeqHelper.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks a build in progress so that re-entry is detected.
   */
  private static boolean __active = false;
  /**
   * The double null check under the method lock and the TypeCode.class lock makes sure the member
   * list is built and stored only once.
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
            // On re-entry a recursive placeholder for _id is returned uncached, so the outer build
            // still stores the real code.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          // Set before building members so any nested call made during construction returns the
          // placeholder.
          __active = true;
          org.omg.CORBA.StructMember[] _members = null;
          // Nine slots in field order, the same order read and write use.
          _members = new org.omg.CORBA.StructMember[9];

          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[0] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = null;
          _tcOf_members1 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members1,
            null);
          org.omg.CORBA.TypeCode _tcOf_members2 = null;
          _tcOf_members2 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[2] = new org.omg.CORBA.StructMember (
            "capabilityName",
            _tcOf_members2,
            null);
          org.omg.CORBA.TypeCode _tcOf_members3 = null;
          _tcOf_members3 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[3] = new org.omg.CORBA.StructMember (
            "enabled",
            _tcOf_members3,
            null);
          org.omg.CORBA.TypeCode _tcOf_members4 = null;
          _tcOf_members4 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[4] = new org.omg.CORBA.StructMember (
            "relatedName",
            _tcOf_members4,
            null);
          org.omg.CORBA.TypeCode _tcOf_members5 = null;
          // A CORBA long is 32 bits and maps to Java int, matching read_long and write_long for
          // relatedNum, msgNo and seq.
          _tcOf_members5 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[5] = new org.omg.CORBA.StructMember (
            "relatedNum",
            _tcOf_members5,
            null);
          org.omg.CORBA.TypeCode _tcOf_members6 = null;
          _tcOf_members6 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[6] = new org.omg.CORBA.StructMember (
            "msgNo",
            _tcOf_members6,
            null);
          org.omg.CORBA.TypeCode _tcOf_members7 = null;
          _tcOf_members7 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[7] = new org.omg.CORBA.StructMember (
            "msgText",
            _tcOf_members7,
            null);
          org.omg.CORBA.TypeCode _tcOf_members8 = null;
          _tcOf_members8 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[8] = new org.omg.CORBA.StructMember (
            "seq",
            _tcOf_members8,
            null);
          // Only here does __typeCode become non-null, after all nine members are filled in.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapabilityHelper.id (), "VbolSnapshotCapability", _members);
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

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are assigned in wire order; putting relatedNum before relatedName, for example, would
    // read string bytes as an int.
    oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability value = new oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability ();
    value.owner = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.capabilityName = istream.read_wstring ();
    value.enabled = istream.read_wstring ();
    value.relatedName = istream.read_wstring ();
    value.relatedNum = istream.read_long ();
    value.msgNo = istream.read_long ();
    value.msgText = istream.read_wstring ();
    value.seq = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability value)
  {
    // value must be non-null; a capability with relatedNum 3, msgNo 0 and seq 1 is written as five
    // wide strings, the longs 3 and 0, msgText, then the long 1.
    ostream.write_wstring (value.owner);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.capabilityName);
    ostream.write_wstring (value.enabled);
    ostream.write_wstring (value.relatedName);
    ostream.write_long (value.relatedNum);
    ostream.write_long (value.msgNo);
    ostream.write_wstring (value.msgText);
    ostream.write_long (value.seq);
  }

}
