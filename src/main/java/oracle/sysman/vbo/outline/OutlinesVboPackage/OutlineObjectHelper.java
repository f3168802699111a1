/*
 * Converts OutlineObject to and from its CORBA struct encoding. The encoding is eight members
 * written back to back with no tags: six wide strings and two booleans, in the order category,
 * creationDate, creator, name, selectedFlag, sqlText, used, version. read, write and the member
 * list built in type() must all keep that order, because a reader knows a field only by its
 * position. insert and extract wrap the same encoding in an Any.
 */
package oracle.sysman.vbo.outline.OutlinesVboPackage;


abstract public class OutlineObjectHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/outline/OutlinesVbo/OutlineObject:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * This flag is set only while type() is building the struct TypeCode. A nested call to type()
   * from the same thread during that time gets a recursive TypeCode for this repository id instead
   * of starting a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The null test is repeated while holding the TypeCode.class lock, and the build runs only
      // if it still finds no cached value.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // There are eight members, one per OutlineObject field. Each StructMember gets its own
          // TypeCode: an unbounded wide string (bound 0) for text and the primitive boolean
          // TypeCode for the two flags.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "category",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "creationDate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "creator",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "selectedFlag",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "sqlText",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "used",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "version",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (OutlineObjectHelper.id (), "OutlineObject", _members0);
          // Cleared once the result is cached, so only a call made during the build sees the flag
          // set.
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

  public static oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are read in the struct's member order; reordering them here without the same change
    // to write and type() would misread every field after the change.
    oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject value = new oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject ();
    value.category = istream.read_wstring ();
    value.creationDate = istream.read_wstring ();
    value.creator = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.selectedFlag = istream.read_boolean ();
    value.sqlText = istream.read_wstring ();
    value.used = istream.read_boolean ();
    value.version = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject value)
  {
    ostream.write_wstring (value.category);
    ostream.write_wstring (value.creationDate);
    ostream.write_wstring (value.creator);
    ostream.write_wstring (value.name);
    ostream.write_boolean (value.selectedFlag);
    ostream.write_wstring (value.sqlText);
    ostream.write_boolean (value.used);
    ostream.write_wstring (value.version);
  }

}
