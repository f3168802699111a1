/*
 * Marshals a MeasureItem as a CORBA struct. write sends the cube owner, cube name and measure name
 * as wide strings, then isAdded as a boolean. read fills a new MeasureItem in that same order.
 * insert and extract pass the struct through an Any typed by type.
 */
package oracle.sysman.vbo.olap.FolderPackage;


abstract public class MeasureItemHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Folder/MeasureItem:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.olap.FolderPackage.MeasureItem that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.olap.FolderPackage.MeasureItem extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the struct code is being built, so a nested request for it during that build gets a
   * recursive reference to the id instead of looping.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The second null check under the shared TypeCode.class lock means only the first caller
      // builds the code; later callers return the cached one.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Each member code is made in turn and stored with its name; the order of the four
          // members must match read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "cube_owner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "cube_name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "measure_name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "isAdded",
            _tcOf_members0,
            null);
          // Built and cached once; __active is then cleared, so later calls take the cached path.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (MeasureItemHelper.id (), "MeasureItem", _members0);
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

  public static oracle.sysman.vbo.olap.FolderPackage.MeasureItem read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.olap.FolderPackage.MeasureItem value = new oracle.sysman.vbo.olap.FolderPackage.MeasureItem ();
    // Fields come off the stream in declaration order, and reading them in any other order would
    // mix up the three strings.
    value.cube_owner = istream.read_wstring ();
    value.cube_name = istream.read_wstring ();
    value.measure_name = istream.read_wstring ();
    value.isAdded = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.FolderPackage.MeasureItem value)
  {
    ostream.write_wstring (value.cube_owner);
    ostream.write_wstring (value.cube_name);
    ostream.write_wstring (value.measure_name);
    ostream.write_boolean (value.isAdded);
  }

}
