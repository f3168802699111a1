/*
 * Marshals ResultsCriteriaEntry for CORBA in the order searchID, searchTime, type, SQLselect,
 * SQLdescribe, the same order used by read, write and the five members of the TypeCode built once
 * in type(). insert and extract connect an Any to write and read.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;


abstract public class ResultsCriteriaEntryHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject/ResultsCriteriaEntry:1.0";

  /**
   * With its TypeCode set first, the Any receives the encoded value and reads it back into itself,
   * so it holds a copy rather than the object.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads the Any's contents with read and assumes they match this struct's layout.
   */
  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry extract (org.omg.CORBA.Any a)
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
          // Guard for re-entry during the build: such a call gets a recursive TypeCode for _id
          // instead of starting another struct.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "searchID",
            _tcOf_members0,
            null);
          // tk_longlong is 64 bits, the same as Java long; a searchTime of 5,000,000,000, above
          // the 2,147,483,647 limit of tk_long, round-trips unchanged.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "searchTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "SQLselect",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "SQLdescribe",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (ResultsCriteriaEntryHelper.id (), "ResultsCriteriaEntry", _members0);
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
   * Reads in write's order; searchTime uses read_longlong, and reading it with read_long instead
   * would misalign every later field.
   */
  public static oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry value = new oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry ();
    value.searchID = istream.read_long ();
    value.searchTime = istream.read_longlong ();
    value.type = istream.read_long ();
    value.SQLselect = istream.read_wstring ();
    value.SQLdescribe = istream.read_wstring ();
    return value;
  }

  /**
   * Both SQL strings go out as wide strings after the three numbers.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.lmviewer.SearchObjectPackage.ResultsCriteriaEntry value)
  {
    ostream.write_long (value.searchID);
    ostream.write_longlong (value.searchTime);
    ostream.write_long (value.type);
    ostream.write_wstring (value.SQLselect);
    ostream.write_wstring (value.SQLdescribe);
  }

}
