/*
 * Marshals VboChildInfo to and from CORBA streams and Any values, and builds its struct TypeCode
 * once. write first emits columns as a count plus each VboColumnInfo through VboColumnInfoHelper.
 * It then emits the four strings name, objectID, parentID and parent_state, and finally rows as a
 * row count followed, per row, by that row's count and cells. read consumes exactly that order, so
 * the two must change together, and the struct TypeCode embeds VboColumnInfoHelper.type().
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboChildInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboChildInfo:1.0";

  /**
   * Marshals into a stream made by the Any and reads the bytes back into it under type(), leaving
   * the Any holding the encoded struct.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Double-checked build under this class's lock and TypeCode.class. __active is set during the
   * build, so a nested call that reaches this type again through a member's TypeCode receives a
   * recursive TypeCode for the id rather than recursing without end.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.type ());
          _members0[0] = new org.omg.CORBA.StructMember (
            "columns",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "objectID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "parentID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "parent_state",
            _tcOf_members0,
            null);
          // rows is an unbounded sequence of unbounded sequences of wide strings, which matches
          // the jagged String[][] field.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0)));
          _members0[5] = new org.omg.CORBA.StructMember (
            "rows",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VboChildInfoHelper.id (), "VboChildInfo", _members0);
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

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo ();
    int _len49 = istream.read_long ();
    value.columns = new oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[_len49];
    for (int _i50 = 0; _i50 < value.columns.length; ++_i50)
    {
      // Each column is read in full by VboColumnInfoHelper before the next begins, since the
      // stream has no per-element delimiters.
      value.columns[_i50] = oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.read (istream);
    }
    value.name = istream.read_wstring ();
    value.objectID = istream.read_wstring ();
    value.parentID = istream.read_wstring ();
    value.parent_state = istream.read_wstring ();
    // Example: long 2, then long 1 and one string, then long 3 and three strings, gives two rows
    // of lengths 1 and 3.
    int _len51 = istream.read_long ();
    value.rows = new java.lang.String[_len51][];
    for (int _i52 = 0; _i52 < value.rows.length; ++_i52)
    {
      int _len53 = istream.read_long ();
      value.rows[_i52] = new java.lang.String[_len53];
      for (int _i54 = 0; _i54 < value.rows[_i52].length; ++_i54)
      {
        value.rows[_i52][_i54] = istream.read_wstring ();
      }
    }
    return value;
  }

  /**
   * write reads columns.length, rows.length and each row's length, so none of these arrays may be
   * null; the constructor defaults give empty arrays.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo value)
  {
    ostream.write_long (value.columns.length);
    for (int _i55 = 0; _i55 < value.columns.length; ++_i55)
    {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.write (ostream, value.columns[_i55]);
    }
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.objectID);
    ostream.write_wstring (value.parentID);
    ostream.write_wstring (value.parent_state);
    ostream.write_long (value.rows.length);
    for (int _i56 = 0; _i56 < value.rows.length; ++_i56)
    {
      ostream.write_long (value.rows[_i56].length);
      for (int _i57 = 0; _i57 < value.rows[_i56].length; ++_i57)
      {
        ostream.write_wstring (value.rows[_i56][_i57]);
      }
    }
  }

}
