/*
 * Marshals VbosTabConstraintColumns for CORBA. write and read carry each array as a length
 * followed by that many wstrings, and insert and extract wrap them around an Any. type caches a
 * struct TypeCode of two unbounded wstring sequences, using the same locking and building flag as
 * the other helpers in this package.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;


abstract public class VbosTabConstraintColumnsHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabConstraintColumns:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads refdColumns and then tableColumns from the Any's stream, assuming the Any holds this
   * struct.
   */
  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Built once under the shared TypeCode.class lock. VbosTabConstraintHelper.type calls this while
   * building its own TypeCode.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A sequence bound of 0 means no fixed limit on the element count.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[0] = new org.omg.CORBA.StructMember (
            "refdColumns",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[1] = new org.omg.CORBA.StructMember (
            "tableColumns",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosTabConstraintColumnsHelper.id (), "VbosTabConstraintColumns", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns value = new oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns ();
    // The leading long gives the element count and sizes the array. For example, a count of 2
    // followed by two wstrings yields a two-element refdColumns, and the next long read is then
    // the count for tableColumns.
    int _len280 = istream.read_long ();
    value.refdColumns = new java.lang.String[_len280];
    for (int _i281 = 0; _i281 < value.refdColumns.length; ++_i281)
    {
      value.refdColumns[_i281] = istream.read_wstring ();
    }
    int _len282 = istream.read_long ();
    value.tableColumns = new java.lang.String[_len282];
    for (int _i283 = 0; _i283 < value.tableColumns.length; ++_i283)
    {
      value.tableColumns[_i283] = istream.read_wstring ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns value)
  {
    // Both arrays must be non-null, because each length is read before any element is written.
    ostream.write_long (value.refdColumns.length);
    for (int _i284 = 0; _i284 < value.refdColumns.length; ++_i284)
    {
      ostream.write_wstring (value.refdColumns[_i284]);
    }
    ostream.write_long (value.tableColumns.length);
    for (int _i285 = 0; _i285 < value.tableColumns.length; ++_i285)
    {
      ostream.write_wstring (value.tableColumns[_i285]);
    }
  }

}
