/*
 * Marshals VbolSnapshotDefaults values, three wide strings in declaration order, over CORBA
 * streams and into Any values. read and write define that order, insert and extract apply the same
 * calls to an Any's streams, and type lazily builds a matching struct type code and caches it in a
 * static field after the first call.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

abstract public class VbolSnapshotDefaultsHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem/VbolSnapshotDefaults:1.0";

  public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    // The written bytes are copied into the Any under the struct type code, replacing its previous
    // contents.
    any.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults extract (org.omg.CORBA.Any any)
  {
    // Reads three wide strings from the Any's stream, so the Any must hold a VbolSnapshotDefaults.
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Double null check under the method lock and the TypeCode.class lock, so the member list is
   * built and stored once.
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
            // A nested call during the build gets an uncached recursive placeholder for _id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members = null;
          // Three slots matching the field order of read and write.
          _members = new org.omg.CORBA.StructMember[3];

          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[0] = new org.omg.CORBA.StructMember (
            "nextDate",
            _tcOf_members0,
            null);
          org.omg.CORBA.TypeCode _tcOf_members1 = null;
          _tcOf_members1 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[1] = new org.omg.CORBA.StructMember (
            "startDate",
            _tcOf_members1,
            null);
          org.omg.CORBA.TypeCode _tcOf_members2 = null;
          _tcOf_members2 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[2] = new org.omg.CORBA.StructMember (
            "refreshType",
            _tcOf_members2,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper.id (), "VbolSnapshotDefaults", _members);
          // Cleared after caching, so later calls return from the outer null check.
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

  public static oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults value = new oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults ();
    // Field order is the wire order: nextDate, startDate, then refreshType.
    value.nextDate = istream.read_wstring ();
    value.startDate = istream.read_wstring ();
    value.refreshType = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults value)
  {
    // value must be non-null; the strings are written in the same order that read expects.
    ostream.write_wstring (value.nextDate);
    ostream.write_wstring (value.startDate);
    ostream.write_wstring (value.refreshType);
  }

}
