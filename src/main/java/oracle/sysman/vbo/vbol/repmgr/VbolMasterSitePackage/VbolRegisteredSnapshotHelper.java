/*
 * Marshals a VbolRegisteredSnapshot struct of six wide strings to and from CORBA streams and Any
 * values, and builds its struct type code once, on demand. write and read handle the fields in one
 * fixed order: lastRefreshDate, location, name, refreshMethod, schema, updateable. The member list
 * in type() uses the same order, so all three must change together. insert and extract route
 * through write and read, and insert stamps the Any with the type code from type().
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;


abstract public class VbolRegisteredSnapshotHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite/VbolRegisteredSnapshot:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while this thread is building the type code, so that a nested call back into type()
   * during the build gets a recursive placeholder instead of recursing without end.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The method already locks this class. Every struct helper here also locks TypeCode.class
      // while building, so at most one such build runs at a time, and the second null check skips
      // work that another build already finished.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // This is reachable only by re-entry on the same thread, because the synchronized
            // method keeps other threads out. The recursive type code refers back by _id and is
            // not cached.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 describes an unbounded wide string. All six members use it, in the order
          // that read and write follow.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "lastRefreshDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "location",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "refreshMethod",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "schema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "updateable",
            _tcOf_members0,
            null);
          // The finished struct is cached before __active is cleared, so later calls return it
          // from the first null check without taking the inner lock.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolRegisteredSnapshotHelper.id (), "VbolRegisteredSnapshot", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot ();
    // The wire carries no field names, only positions. If this order and the one in write differ,
    // values shift into the wrong fields without any error.
    value.lastRefreshDate = istream.read_wstring ();
    value.location = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.refreshMethod = istream.read_wstring ();
    value.schema = istream.read_wstring ();
    value.updateable = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot value)
  {
    ostream.write_wstring (value.lastRefreshDate);
    ostream.write_wstring (value.location);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.refreshMethod);
    ostream.write_wstring (value.schema);
    ostream.write_wstring (value.updateable);
  }

}
