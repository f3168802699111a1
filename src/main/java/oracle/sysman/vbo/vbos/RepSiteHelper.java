/*
 * Marshals RepSite structs as a wide string, a SiteType number and a 32-bit count, and describes
 * that layout as a CORBA struct type code. The SiteType member is handled by SiteTypeHelper, both
 * in the type code and on the stream.
 */
package oracle.sysman.vbo.vbos;

public abstract class RepSiteHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/RepSite:1.0";

  public static void insert (org.omg.CORBA.Any a, RepSite that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static RepSite extract (org.omg.CORBA.Any a) 
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Caches the type code after the first build, using double-checked locking on TypeCode.class.
   * __active returns a recursive type code for _id if type() is re-entered on the same thread
   * while the struct code is still being built.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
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
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
          org.omg.CORBA.TypeCode _tcOf_members = null;
          _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[0] = new org.omg.CORBA.StructMember (
            "dbName",
            _tcOf_members,
            null);
          // Builds or fetches the SiteType enum type code, so SiteTypeHelper's type code is ready
          // before this struct's.
          _tcOf_members = SiteTypeHelper.type ();
          _members[1] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members,
            null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members[2] = new org.omg.CORBA.StructMember (
            "numPropErrors",
            _tcOf_members,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (RepSiteHelper.id (), "RepSite", _members);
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

  public static RepSite read (org.omg.CORBA.portable.InputStream istream)
  {
    RepSite value = new RepSite ();
    value.dbName = istream.read_wstring ();
    // An out-of-range site number throws BAD_PARAM here, so no partly filled RepSite is returned.
    value.type = SiteTypeHelper.read (istream);
    value.numPropErrors = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RepSite value)
  {
    ostream.write_wstring (value.dbName);
    // A null type throws NullPointerException inside SiteTypeHelper.write after dbName has already
    // been written.
    SiteTypeHelper.write (ostream, value.type);
    ostream.write_long (value.numPropErrors);
  }

}
