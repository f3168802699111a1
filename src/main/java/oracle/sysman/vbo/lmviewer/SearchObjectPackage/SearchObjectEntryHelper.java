/*
 * Converts SearchObjectEntry to and from its CORBA wire form and supplies its struct type code.
 * write and read walk the five fields in the same fixed order. They hand the nested structs to
 * their own helpers and handle the two arrays inline as a length followed by the elements. insert
 * and extract move a value into and out of an Any through those same two methods, and type()
 * builds the struct type code once and caches it, with members in wire order.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;


abstract public class SearchObjectEntryHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/SearchObjectEntry:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry that)
  {
    // The value is marshalled into a fresh stream from the Any, then read_value loads those bytes
    // back into the Any, tagged with the struct type code.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry extract (org.omg.CORBA.Any a)
  {
    // Decodes the Any's contents with read and does not compare the Any's type code first.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the struct type code is being built. A nested helper's type() that calls back
   * here during that time gets a recursive placeholder instead of recursing without end.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Checks again under the class-wide TypeCode lock, which VborDateHelper also takes, so only
      // the first caller builds and stores the code.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Five members in the order write emits the fields; a different order here would make
          // the type code disagree with the bytes read produces.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntryHelper.type ());
          _members0[0] = new org.omg.CORBA.StructMember (
            "columnData",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntryHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "redologData",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntryHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "resultData",
            _tcOf_members0,
            null);
          // Bound 0 makes each level unbounded: a sequence of rows, each a sequence of wide
          // strings, matching the row and cell loops in read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0)));
          _members0[3] = new org.omg.CORBA.StructMember (
            "resultsTableData",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper.type ();
          _members0[4] = new org.omg.CORBA.StructMember (
            "searchData",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SearchObjectEntryHelper.id (), "SearchObjectEntry", _members0);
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

  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry ();
    int _len28 = istream.read_long ();
    value.columnData = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry[_len28];
    for (int _i29 = 0; _i29 < value.columnData.length; ++_i29)
    {
      value.columnData[_i29] = oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntryHelper.read (istream);
    }
    value.redologData = oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntryHelper.read (istream);
    value.resultData = oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntryHelper.read (istream);
    // Each row carries its own length, so rows may differ in width; a zero row count gives an
    // empty grid, not null.
    int _len30 = istream.read_long ();
    value.resultsTableData = new java.lang.String[_len30][];
    for (int _i31 = 0; _i31 < value.resultsTableData.length; ++_i31)
    {
      int _len32 = istream.read_long ();
      value.resultsTableData[_i31] = new java.lang.String[_len32];
      for (int _i33 = 0; _i33 < value.resultsTableData[_i31].length; ++_i33)
      {
        value.resultsTableData[_i31][_i33] = istream.read_wstring ();
      }
    }
    value.searchData = oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchObjectEntry value)
  {
    // columnData must be set before writing, because its length is sent first as the element
    // count.
    ostream.write_long (value.columnData.length);
    for (int _i34 = 0; _i34 < value.columnData.length; ++_i34)
    {
      oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntryHelper.write (ostream, value.columnData[_i34]);
    }
    oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogCriteriaEntryHelper.write (ostream, value.redologData);
    oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntryHelper.write (ostream, value.resultData);
    // Example: the grid {{"a","b"},{"c"}} is written as 2, then 2, a, b, then 1, c.
    ostream.write_long (value.resultsTableData.length);
    for (int _i35 = 0; _i35 < value.resultsTableData.length; ++_i35)
    {
      ostream.write_long (value.resultsTableData[_i35].length);
      for (int _i36 = 0; _i36 < value.resultsTableData[_i35].length; ++_i36)
      {
        ostream.write_wstring (value.resultsTableData[_i35][_i36]);
      }
    }
    oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntryHelper.write (ostream, value.searchData);
  }

}
