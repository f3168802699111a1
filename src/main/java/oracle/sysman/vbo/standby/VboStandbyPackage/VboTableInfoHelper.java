/*
 * Marshals VboTableInfo as a CORBA struct and moves it in and out of an Any. The struct is a
 * wide-string name, a sequence of VboColumnInfo handled by VboColumnInfoHelper, and a sequence of
 * wide-string sequences for rows. read and write walk those three members in that order. type()
 * builds and caches the struct TypeCode that insert stamps on the Any.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboTableInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboTableInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo extract (org.omg.CORBA.Any a)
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
          // A call that arrives while __active is set returns a recursive TypeCode keyed by _id,
          // for instance if the VboColumnInfoHelper.type() call below leads back here.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.type ());
          _members0[1] = new org.omg.CORBA.StructMember (
            "columns",
            _tcOf_members0,
            null);
          // Rows are a sequence whose elements are themselves unbounded sequences of wide strings,
          // matching the String[][] field.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0)));
          _members0[2] = new org.omg.CORBA.StructMember (
            "rows",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VboTableInfoHelper.id (), "VboTableInfo", _members0);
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

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo ();
    value.name = istream.read_wstring ();
    // Each sequence is prefixed by its 32-bit count, and a count of zero yields an empty array.
    int _len1 = istream.read_long ();
    value.columns = new oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[_len1];
    for (int _i2 = 0; _i2 < value.columns.length; ++_i2)
    {
      value.columns[_i2] = oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.read (istream);
    }
    int _len3 = istream.read_long ();
    // Only the outer dimension is allocated here; each row takes its own length from the stream.
    // Example: counts 2, then 3 and 1, give one row of three strings and one of one.
    value.rows = new java.lang.String[_len3][];
    for (int _i4 = 0; _i4 < value.rows.length; ++_i4)
    {
      int _len5 = istream.read_long ();
      value.rows[_i4] = new java.lang.String[_len5];
      for (int _i6 = 0; _i6 < value.rows[_i4].length; ++_i6)
      {
        value.rows[_i4][_i6] = istream.read_wstring ();
      }
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo value)
  {
    ostream.write_wstring (value.name);
    // columns, rows and every row must be non-null, because their lengths are read.
    ostream.write_long (value.columns.length);
    for (int _i7 = 0; _i7 < value.columns.length; ++_i7)
    {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.write (ostream, value.columns[_i7]);
    }
    ostream.write_long (value.rows.length);
    for (int _i8 = 0; _i8 < value.rows.length; ++_i8)
    {
      // Each row is written with its own count, so nothing ties a row's width to the number of
      // columns.
      ostream.write_long (value.rows[_i8].length);
      for (int _i9 = 0; _i9 < value.rows[_i8].length; ++_i9)
      {
        ostream.write_wstring (value.rows[_i8][_i9]);
      }
    }
  }

}
