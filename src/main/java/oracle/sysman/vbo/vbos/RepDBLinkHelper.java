/*
 * Marshals RepDBLink structs as two wide strings followed by a boolean, and describes that layout
 * as a CORBA struct type code. read and write must use the same field order as the members listed
 * in type(), or values land in the wrong fields.
 */
package oracle.sysman.vbo.vbos;

public abstract class RepDBLinkHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/RepDBLink:1.0";

  public static void insert (org.omg.CORBA.Any a, RepDBLink that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static RepDBLink extract (org.omg.CORBA.Any a) 
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The method lock and the inner lock on TypeCode.class make the type code get built once. If
   * type() is re-entered on the same thread while building, __active makes it return a recursive
   * type code for _id instead of recursing without end.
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
          // A bound of 0 gives an unbounded wide string.
          _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[0] = new org.omg.CORBA.StructMember (
            "sourceDB",
            _tcOf_members,
            null);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members[1] = new org.omg.CORBA.StructMember (
            "targetDB",
            _tcOf_members,
            null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members[2] = new org.omg.CORBA.StructMember (
            "connected",
            _tcOf_members,
            null);
          // Clearing __active after the cache is set lets later calls take the cached path.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (RepDBLinkHelper.id (), "RepDBLink", _members);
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

  public static RepDBLink read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from the default constructor and then overwrites every field from the stream.
    RepDBLink value = new RepDBLink ();
    value.sourceDB = istream.read_wstring ();
    value.targetDB = istream.read_wstring ();
    value.connected = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, RepDBLink value)
  {
    ostream.write_wstring (value.sourceDB);
    ostream.write_wstring (value.targetDB);
    // A null value throws NullPointerException at the first field access.
    ostream.write_boolean (value.connected);
  }

} // class RepDBLinkHelper
