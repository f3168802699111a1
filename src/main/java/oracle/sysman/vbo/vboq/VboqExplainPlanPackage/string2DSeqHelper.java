/*
 * Marshals a two-dimensional String array as a CORBA sequence of wide-string sequences, aliased
 * under a repository id. write and read share one layout, the outer count and then each row's
 * count and strings; insert writes a value and loads it into an Any, which extract reads back.
 */
package oracle.sysman.vbo.vboq.VboqExplainPlanPackage;


abstract public class string2DSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan/string2DSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, String[][] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // Setting the type first lets read_value interpret the stream as this alias.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[][] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // Built once and cached; synchronization keeps concurrent first calls from racing.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0)));
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (string2DSeqHelper.id (), "string2DSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[][] read (org.omg.CORBA.portable.InputStream istream)
  {
    String[][] value = null;
    int _len61 = istream.read_long ();
    value = new java.lang.String[_len61][];
    for (int _i62 = 0; _i62 < value.length; ++_i62)
    {
      // Each row carries its own length, so ragged rows are allowed.
      int _len63 = istream.read_long ();
      value[_i62] = new java.lang.String[_len63];
      for (int _i64 = 0; _i64 < value[_i62].length; ++_i64)
      {
        value[_i62][_i64] = istream.read_wstring ();
      }
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[][] value)
  {
    // For {{"a"},{}} this writes 2, 1, "a", 0; a null array or row throws NullPointerException.
    ostream.write_long (value.length);
    for (int _i65 = 0; _i65 < value.length; ++_i65)
    {
      ostream.write_long (value[_i65].length);
      for (int _i66 = 0; _i66 < value[_i65].length; ++_i66)
      {
        ostream.write_wstring (value[_i65][_i66]);
      }
    }
  }

}
