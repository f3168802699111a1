/*
 * Converts SchemasWithTables between its object form and CORBA streams or Any values. The wire
 * order is schemaName, then a count, then each table name. The struct TypeCode built once in
 * type() lists the members in that same order. insert and extract go through write and read.
 */
package oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage;


abstract public class SchemasWithTablesHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/verWkspc/VboVersionedTables/SchemasWithTables:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables extract (org.omg.CORBA.Any a)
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
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "schemaName",
            _tcOf_members0,
            null);
          // An unbounded sequence of unbounded wide strings, the layout read and write use for
          // tableNames.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[1] = new org.omg.CORBA.StructMember (
            "tableNames",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SchemasWithTablesHelper.id (), "SchemasWithTables", _members0);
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

  public static oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables value = new oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables ();
    value.schemaName = istream.read_wstring ();
    // A 32-bit count sizes the array before the names are read; a count of 0 yields an empty
    // array, matching the field's default.
    int _len1 = istream.read_long ();
    value.tableNames = new java.lang.String[_len1];
    for (int _i2 = 0; _i2 < value.tableNames.length; ++_i2)
    {
      value.tableNames[_i2] = istream.read_wstring ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.verWkspc.VboVersionedTablesPackage.SchemasWithTables value)
  {
    ostream.write_wstring (value.schemaName);
    // Count first, then each table name; for example, schema "HR" with {"EMP","DEPT"} goes out as
    // "HR", 2, "EMP", "DEPT".
    ostream.write_long (value.tableNames.length);
    for (int _i3 = 0; _i3 < value.tableNames.length; ++_i3)
    {
      ostream.write_wstring (value.tableNames[_i3]);
    }
  }

}
