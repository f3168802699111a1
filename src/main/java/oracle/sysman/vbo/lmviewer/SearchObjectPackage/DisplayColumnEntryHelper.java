/*
 * Marshals DisplayColumnEntry values to and from CORBA streams and Any containers and supplies the
 * struct TypeCode that describes them. read and write move the four fields in one order,
 * displayname, isvisible, name, roworder, which must match each other and the member list built in
 * type(); insert and extract only wrap write and read.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;


abstract public class DisplayColumnEntryHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/DisplayColumnEntry:1.0";

  /**
   * Sets the Any's TypeCode, encodes the value into a stream obtained from the Any, then loads
   * those bytes back with read_value, so the Any keeps an encoded copy that later edits to the
   * object do not reach.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Does not check the Any's TypeCode; its contents are decoded with the field layout of read.
   */
  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is true only while this thread is building the TypeCode; a nested call in
          // that window gets a recursive TypeCode naming _id rather than starting a second build.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Bound 0 makes an unbounded wide string; tk_long is the 32-bit type that matches a Java
          // int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "displayname",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "isvisible",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "roworder",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (DisplayColumnEntryHelper.id (), "DisplayColumnEntry", _members0);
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

  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry ();
    value.displayname = istream.read_wstring ();
    value.isvisible = istream.read_long ();
    value.name = istream.read_wstring ();
    value.roworder = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry value)
  {
    ostream.write_wstring (value.displayname);
    ostream.write_long (value.isvisible);
    ostream.write_wstring (value.name);
    ostream.write_long (value.roworder);
  }

}
