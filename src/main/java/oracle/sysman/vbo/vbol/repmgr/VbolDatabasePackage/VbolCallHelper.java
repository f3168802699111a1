/*
 * Marshals VbolCall as a CORBA struct of six members: five wide strings around an embedded
 * sequence of VbolColumn. write sends callID, then the column count and each column through
 * VbolColumnHelper, then error, operation, schema and table. read takes back exactly that order,
 * and type() lists the members the same way. Any field added or moved must change all three
 * together.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class VbolCallHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolCall:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the struct TypeCode is being built, so that a re-entrant call reaching type() gets a
   * recursive TypeCode.
   */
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
            // This returns an id-only recursive TypeCode without touching __typeCode, so the first
            // call after the build finishes still gets the full one.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "callID",
            _tcOf_members0,
            null);
          // The columns member is an unbounded sequence typed directly from
          // VbolColumnHelper.type(), with no alias name of its own.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumnHelper.type ());
          _members0[1] = new org.omg.CORBA.StructMember (
            "columns",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "error",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "operation",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "schema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "table",
            _tcOf_members0,
            null);
          // The struct is built only once all six members exist, and later calls return this
          // cached instance from the first null test.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolCallHelper.id (), "VbolCall", _members0);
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall ();
    value.callID = istream.read_wstring ();
    // Columns are read inline as a 32-bit count and then that many VbolColumn structs. For
    // example, a count of 2 is followed by two full column records before error is read.
    int _len1 = istream.read_long ();
    value.columns = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumn[_len1];
    for (int _i2 = 0; _i2 < value.columns.length; ++_i2)
    {
      value.columns[_i2] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumnHelper.read (istream);
    }
    value.error = istream.read_wstring ();
    value.operation = istream.read_wstring ();
    value.schema = istream.read_wstring ();
    value.table = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall value)
  {
    ostream.write_wstring (value.callID);
    // columns must be non-null here. The no-argument constructor's empty array writes a count of 0
    // and no column records.
    ostream.write_long (value.columns.length);
    for (int _i3 = 0; _i3 < value.columns.length; ++_i3)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolColumnHelper.write (ostream, value.columns[_i3]);
    }
    ostream.write_wstring (value.error);
    ostream.write_wstring (value.operation);
    ostream.write_wstring (value.schema);
    ostream.write_wstring (value.table);
  }

}
