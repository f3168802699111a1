/*
 * Carries SnapshotSettings across CORBA. write sends the four strings as wide strings and then the
 * eight flags as booleans, and read takes them back in that same order into a new struct. type
 * describes the struct with twelve members in field order. insert writes the value to a scratch
 * output stream and reads that back into the Any with the type set; extract reads from the Any's
 * own stream.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;


abstract public class SnapshotSettingsHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapGroupWizObj/SnapshotSettings:1.0";

  /**
   * The value passes through a scratch stream, so the Any ends up holding the marshalled form
   * under this type.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first type() call finishes building it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True while the TypeCode is being built; a call that comes back in meanwhile gets a recursive
   * TypeCode by id rather than starting a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // The method lock, plus a second check under the TypeCode class lock, means only one caller
    // builds the code and the rest return it.
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Twelve members, one per field in declaration order, the same order read and write use
          // on the wire.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [12];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The four text members are wide strings with bound 0, that is unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "baseTableAlias",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "refreshGroup",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "tabSpaceClause",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "whereClause",
            _tcOf_members0,
            null);
          // The eight flags all use the primitive boolean TypeCode.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "bCustomized",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "bFastRefresh",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "bMinComm",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[7] = new org.omg.CORBA.StructMember (
            "bExists",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[8] = new org.omg.CORBA.StructMember (
            "bHasLog",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[9] = new org.omg.CORBA.StructMember (
            "bIsUpdatable",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[10] = new org.omg.CORBA.StructMember (
            "bLogTypePrimaryKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[11] = new org.omg.CORBA.StructMember (
            "bRowID",
            _tcOf_members0,
            null);
          // Ties the members to this helper's repository id and the name SnapshotSettings.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SnapshotSettingsHelper.id (), "SnapshotSettings", _members0);
          // Cleared after the build so later calls return the cached code without rebuilding.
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fills a new struct in wire order: four strings, then eight booleans.
    oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings value = new oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings ();
    value.baseTableAlias = istream.read_wstring ();
    value.refreshGroup = istream.read_wstring ();
    value.tabSpaceClause = istream.read_wstring ();
    value.whereClause = istream.read_wstring ();
    value.bCustomized = istream.read_boolean ();
    value.bFastRefresh = istream.read_boolean ();
    value.bMinComm = istream.read_boolean ();
    value.bExists = istream.read_boolean ();
    value.bHasLog = istream.read_boolean ();
    value.bIsUpdatable = istream.read_boolean ();
    value.bLogTypePrimaryKey = istream.read_boolean ();
    value.bRowID = istream.read_boolean ();
    return value;
  }

  /**
   * The order here must mirror read exactly; moving a field here or there shifts every later field
   * and misreads it on the other side.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage.SnapshotSettings value)
  {
    ostream.write_wstring (value.baseTableAlias);
    ostream.write_wstring (value.refreshGroup);
    ostream.write_wstring (value.tabSpaceClause);
    ostream.write_wstring (value.whereClause);
    ostream.write_boolean (value.bCustomized);
    ostream.write_boolean (value.bFastRefresh);
    ostream.write_boolean (value.bMinComm);
    ostream.write_boolean (value.bExists);
    ostream.write_boolean (value.bHasLog);
    ostream.write_boolean (value.bIsUpdatable);
    ostream.write_boolean (value.bLogTypePrimaryKey);
    ostream.write_boolean (value.bRowID);
  }

}
