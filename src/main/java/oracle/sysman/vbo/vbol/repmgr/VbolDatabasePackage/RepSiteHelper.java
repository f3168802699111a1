/*
 * Converts RepSite values to and from CORBA streams and Any containers, and builds the struct
 * TypeCode that describes them. insert encodes a value with write and then reloads the Any from
 * that encoding under type(). extract and read decode the fields in the order that write emits
 * them. The TypeCode is built once and cached in a static field, and __active guards against a
 * re-entrant build. The type member is delegated to SiteTypeHelper for both its TypeCode and its
 * encoding.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class RepSiteHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepSite:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite extract (org.omg.CORBA.Any a)
  {
    // Reads the Any's current contents directly; the code does not check the Any's type first.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Marks a TypeCode build in progress, so that a re-entrant call returns a recursive TypeCode
   * instead of recursing.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Only true if a member helper called back into type() from the same thread during the
          // build.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Seven members, listed in the same order in which read and write process the fields.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "dblink",
            _tcOf_members0,
            null);
          // SiteTypeHelper supplies this member's TypeCode, and read and write also use it for the
          // member's encoding.
          _tcOf_members0 = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteTypeHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "connected",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "numPropErrors",
            _tcOf_members0,
            null);
          // The three counts are 32-bit IDL longs, held in int fields.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "numPendAdminReq",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "numErrAdminReq",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "numErrDefTrans",
            _tcOf_members0,
            null);
          // The cached TypeCode is published before __active is cleared, so later calls skip the
          // build.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (RepSiteHelper.id (), "RepSite", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the no-argument constructor and assigns fields in stream order; the three counts
    // follow the two booleans exactly as write emits them.
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite ();
    value.dblink = istream.read_wstring ();
    value.type = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteTypeHelper.read (istream);
    value.connected = istream.read_boolean ();
    value.numPropErrors = istream.read_boolean ();
    value.numPendAdminReq = istream.read_long ();
    value.numErrAdminReq = istream.read_long ();
    value.numErrDefTrans = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite value)
  {
    // Any change to field order or field types here must be matched in read and in type(), or
    // peers will decode shifted values.
    ostream.write_wstring (value.dblink);
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.SiteTypeHelper.write (ostream, value.type);
    ostream.write_boolean (value.connected);
    ostream.write_boolean (value.numPropErrors);
    ostream.write_long (value.numPendAdminReq);
    ostream.write_long (value.numErrAdminReq);
    ostream.write_long (value.numErrDefTrans);
  }

}
