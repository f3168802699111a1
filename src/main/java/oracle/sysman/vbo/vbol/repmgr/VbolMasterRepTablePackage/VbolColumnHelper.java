/*
 * Converts VbolColumn values to and from CORBA streams and Any containers, and supplies their
 * struct TypeCode. write puts the five strings as wide strings and then the two flags. read takes
 * them back in the same order into a new VbolColumn, and insert and extract wrap those two around
 * an Any. The TypeCode is built once, cached in a static field, and also used by the column-group
 * and column-sequence helpers.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;


abstract public class VbolColumnHelper
{
  /**
   * Repository ID of the struct; it becomes the TypeCode's ID and the target of the recursive
   * placeholder.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable/VbolColumn:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn that)
  {
    // Sets the type before writing so the Any carries the TypeCode, then reloads the Any from the
    // written bytes with read_value.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * No TypeCode check is made; the Any's bytes are decoded as this struct's seven-field layout.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * VbolColumnGroupHelper and VbolColumnSeqHelper call this while holding their own locks, so the
   * first build may come from either of them.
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
          // Seven members, one per field, in the exact order read() and write() use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "column_group_name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "compare_old_on_delete",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "compare_old_on_update",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "needs_updating",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "primary_key",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolColumnHelper.id (), "VbolColumn", _members0);
          // Cleared once the cache is set; later calls find the cached TypeCode at the first check
          // and never reach this block.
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn ();
    value.name = istream.read_wstring ();
    value.type = istream.read_wstring ();
    value.column_group_name = istream.read_wstring ();
    value.compare_old_on_delete = istream.read_wstring ();
    value.compare_old_on_update = istream.read_wstring ();
    // The two flags follow all five strings on the wire, so a reader must consume every string
    // first.
    value.needs_updating = istream.read_boolean ();
    value.primary_key = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn value)
  {
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.type);
    ostream.write_wstring (value.column_group_name);
    ostream.write_wstring (value.compare_old_on_delete);
    ostream.write_wstring (value.compare_old_on_update);
    ostream.write_boolean (value.needs_updating);
    ostream.write_boolean (value.primary_key);
  }

}
