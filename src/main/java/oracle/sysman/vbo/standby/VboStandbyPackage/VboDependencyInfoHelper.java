/*
 * Marshals VboDependencyInfo to and from CORBA streams and Any values, and builds its seven-member
 * struct TypeCode once. The layout nests the other helpers. Children go first as a count plus each
 * VboChildInfo through VboChildInfoHelper, which writes its own columns and rows. Then come this
 * object's columns through VboColumnInfoHelper, four wide strings and the jagged rows. read walks
 * the same order, so type(), read and write must change together.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboDependencyInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboDependencyInfo:1.0";

  /**
   * Writes through write into the Any's stream and loads the result back into the Any under
   * type().
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Lazy, double-checked build. While __active is true, a nested call for this type arriving
   * through a member's TypeCode gets a recursive TypeCode by id rather than starting another
   * build. Building it also builds, or reuses, the VboChildInfo and VboColumnInfo TypeCodes.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [7];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // children and columns are unbounded sequences of the struct TypeCodes from
          // VboChildInfoHelper and VboColumnInfoHelper.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoHelper.type ());
          _members0[0] = new org.omg.CORBA.StructMember (
            "children",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.type ());
          _members0[1] = new org.omg.CORBA.StructMember (
            "columns",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "objectID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "parentID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "parent_state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0)));
          _members0[6] = new org.omg.CORBA.StructMember (
            "rows",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VboDependencyInfoHelper.id (), "VboDependencyInfo", _members0);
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
   * Example: a children count of 1 reads one full VboChildInfo, including its own columns and
   * rows, before this object's columns count is read. A count of 0 gives an empty array, so read
   * never leaves an array null.
   */
  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo ();
    int _len1 = istream.read_long ();
    value.children = new oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[_len1];
    for (int _i2 = 0; _i2 < value.children.length; ++_i2)
    {
      value.children[_i2] = oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoHelper.read (istream);
    }
    int _len3 = istream.read_long ();
    value.columns = new oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[_len3];
    for (int _i4 = 0; _i4 < value.columns.length; ++_i4)
    {
      value.columns[_i4] = oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.read (istream);
    }
    // The four strings follow both sequences; decoding them any earlier would misread a count as
    // text.
    value.name = istream.read_wstring ();
    value.objectID = istream.read_wstring ();
    value.parentID = istream.read_wstring ();
    value.parent_state = istream.read_wstring ();
    // The row count comes first, then each row's own count and cells, so rows can differ in
    // length.
    int _len5 = istream.read_long ();
    value.rows = new java.lang.String[_len5][];
    for (int _i6 = 0; _i6 < value.rows.length; ++_i6)
    {
      int _len7 = istream.read_long ();
      value.rows[_i6] = new java.lang.String[_len7];
      for (int _i8 = 0; _i8 < value.rows[_i6].length; ++_i8)
      {
        value.rows[_i6][_i8] = istream.read_wstring ();
      }
    }
    return value;
  }

  /**
   * children, columns, rows and every row are dereferenced for their lengths, so all must be
   * non-null; a default-constructed instance has them null.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo value)
  {
    ostream.write_long (value.children.length);
    for (int _i9 = 0; _i9 < value.children.length; ++_i9)
    {
      // Each child's whole encoding is written before the next child's, matching read's nested
      // loop.
      oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoHelper.write (ostream, value.children[_i9]);
    }
    ostream.write_long (value.columns.length);
    for (int _i10 = 0; _i10 < value.columns.length; ++_i10)
    {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.write (ostream, value.columns[_i10]);
    }
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.objectID);
    ostream.write_wstring (value.parentID);
    ostream.write_wstring (value.parent_state);
    ostream.write_long (value.rows.length);
    for (int _i11 = 0; _i11 < value.rows.length; ++_i11)
    {
      ostream.write_long (value.rows[_i11].length);
      for (int _i12 = 0; _i12 < value.rows[_i11].length; ++_i12)
      {
        ostream.write_wstring (value.rows[_i11][_i12]);
      }
    }
  }

}
