/*
 * Marshals RedoLogCriteriaEntry for CORBA in a fixed field order: dictName, dictType, the redoLogs
 * sequence, searchID, type, useSameRedoLogFiles. write and read must keep that order and agree
 * with the six members listed in type(), which builds the struct TypeCode once and caches it;
 * insert and extract pass an Any through write and read.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;


abstract public class RedoLogCriteriaEntryHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/RedoLogCriteriaEntry:1.0";

  /**
   * Sets the Any's TypeCode first, then encodes into a stream from the Any and reads it back in,
   * leaving the Any with its own encoded copy.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's contents with read, without comparing the Any's TypeCode to this one.
   */
  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry extract (org.omg.CORBA.Any a)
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
          if (__active)
          {
            // Reached only when type() is re-entered during its own build; returns a recursive
            // TypeCode for _id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "dictName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "dictType",
            _tcOf_members0,
            null);
          // A sequence of unbounded wide strings; bound 0 on both leaves the element count and
          // each string's length unlimited.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[2] = new org.omg.CORBA.StructMember (
            "redoLogs",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "searchID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "useSameRedoLogFiles",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (RedoLogCriteriaEntryHelper.id (), "RedoLogCriteriaEntry", _members0);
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

  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry ();
    value.dictName = istream.read_wstring ();
    value.dictType = istream.read_long ();
    // The array length comes first as a long; a count of 2 makes a two-slot array filled by the
    // next two wide strings, and a count of 0 gives an empty array, never null.
    int _len1 = istream.read_long ();
    value.redoLogs = new java.lang.String[_len1];
    for (int _i2 = 0; _i2 < value.redoLogs.length; ++_i2)
    {
      value.redoLogs[_i2] = istream.read_wstring ();
    }
    value.searchID = istream.read_long ();
    value.type = istream.read_long ();
    value.useSameRedoLogFiles = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntry value)
  {
    ostream.write_wstring (value.dictName);
    ostream.write_long (value.dictType);
    // redoLogs must be non-null, as its length is read before anything else of it; an empty array
    // writes just the count 0.
    ostream.write_long (value.redoLogs.length);
    for (int _i3 = 0; _i3 < value.redoLogs.length; ++_i3)
    {
      ostream.write_wstring (value.redoLogs[_i3]);
    }
    ostream.write_long (value.searchID);
    ostream.write_long (value.type);
    ostream.write_boolean (value.useSameRedoLogFiles);
  }

}
