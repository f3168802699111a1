/*
 * Converts the SiteAttributes struct to and from CORBA wire form and builds its TypeCode. write
 * and read handle the thirteen members in one fixed order: wide strings, then the StmAdmStatus,
 * DBLink, DatabaseType and VdbCORBASession members through their own helpers, then three booleans.
 * That order must match both the member list built in type() and the peer's layout. insert and
 * extract wrap the same marshalling in an org.omg.CORBA.Any, and type() builds the TypeCode once
 * and caches it in static state shared by all callers.
 */
package oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage;


abstract public class SiteAttributesHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsSetup/SiteAttributes:1.0";

  /**
   * Marshals the struct into a fresh stream taken from the Any, tags the Any with this TypeCode,
   * then loads the written bytes back into the Any, so the Any ends up holding an encoded copy of
   * the value rather than the object itself.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's contents with read, so the Any must hold data laid out as this struct.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, built on the first type() call and returned unchanged afterwards.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type() is building the TypeCode, so a nested helper that calls back into type()
   * during construction can be detected.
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
          // Reentry from a member helper while this TypeCode is still being built gets a recursive
          // placeholder TypeCode naming this repository id instead of recursing forever; both
          // locks are reentrant, so the same thread gets back in.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Thirteen slots, one per struct member; indexes 0 to 12 follow the same order used by
          // read and write.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [13];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "serviceName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "globalName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "strmadmin",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "strmadminPasswd",
            _tcOf_members0,
            null);
          // Member TypeCodes for nested types come from their helpers, which may build and cache
          // their own TypeCodes on this first call.
          _tcOf_members0 = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatusHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "strmadminStatus",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "dbaUser",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "dbaUserPasswd",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "dblink",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseTypeHelper.type ();
          _members0[8] = new org.omg.CORBA.StructMember (
            "dbType",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vdb.VdbCORBASessionHelper.type ();
          _members0[9] = new org.omg.CORBA.StructMember (
            "session",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[10] = new org.omg.CORBA.StructMember (
            "bStreamQueueExist",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[11] = new org.omg.CORBA.StructMember (
            "bCopyData",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[12] = new org.omg.CORBA.StructMember (
            "bCopyDefinition",
            _tcOf_members0,
            null);
          // The finished struct TypeCode is cached before the guard is cleared, so later calls
          // take the fast path at the first null check.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SiteAttributesHelper.id (), "SiteAttributes", _members0);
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
   * Builds a new struct and fills each field in wire order; strings are read as wide strings, so
   * the peer must encode them as wstring too.
   */
  public static oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes value = new oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes ();
    value.serviceName = istream.read_wstring ();
    value.globalName = istream.read_wstring ();
    value.strmadmin = istream.read_wstring ();
    value.strmadminPasswd = istream.read_wstring ();
    value.strmadminStatus = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatusHelper.read (istream);
    value.dbaUser = istream.read_wstring ();
    value.dbaUserPasswd = istream.read_wstring ();
    value.dblink = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper.read (istream);
    value.dbType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseTypeHelper.read (istream);
    value.session = oracle.sysman.vdb.VdbCORBASessionHelper.read (istream);
    value.bStreamQueueExist = istream.read_boolean ();
    value.bCopyData = istream.read_boolean ();
    value.bCopyDefinition = istream.read_boolean ();
    return value;
  }

  /**
   * Writes fields in exactly the order read consumes them; reordering either method alone would
   * shift every later field on the wire.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes value)
  {
    ostream.write_wstring (value.serviceName);
    ostream.write_wstring (value.globalName);
    ostream.write_wstring (value.strmadmin);
    ostream.write_wstring (value.strmadminPasswd);
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.StmAdmStatusHelper.write (ostream, value.strmadminStatus);
    ostream.write_wstring (value.dbaUser);
    ostream.write_wstring (value.dbaUserPasswd);
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkHelper.write (ostream, value.dblink);
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseTypeHelper.write (ostream, value.dbType);
    oracle.sysman.vdb.VdbCORBASessionHelper.write (ostream, value.session);
    ostream.write_boolean (value.bStreamQueueExist);
    ostream.write_boolean (value.bCopyData);
    ostream.write_boolean (value.bCopyDefinition);
  }

}
