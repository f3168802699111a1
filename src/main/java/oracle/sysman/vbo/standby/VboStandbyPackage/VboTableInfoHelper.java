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
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0)));
          _members0[5] = new org.omg.CORBA.StructMember (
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
    int _len19 = istream.read_long ();
    value.columns = new oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo[_len19];
    for (int _i20 = 0; _i20 < value.columns.length; ++_i20)
    {
      value.columns[_i20] = oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.read (istream);
    }
    value.name = istream.read_wstring ();
    value.objectID = istream.read_wstring ();
    value.parentID = istream.read_wstring ();
    value.parent_state = istream.read_wstring ();
    int _len21 = istream.read_long ();
    value.rows = new java.lang.String[_len21][];
    for (int _i22 = 0; _i22 < value.rows.length; ++_i22)
    {
      int _len23 = istream.read_long ();
      value.rows[_i22] = new java.lang.String[_len23];
      for (int _i24 = 0; _i24 < value.rows[_i22].length; ++_i24)
      {
        value.rows[_i22][_i24] = istream.read_wstring ();
      }
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo value)
  {
    ostream.write_long (value.columns.length);
    for (int _i25 = 0; _i25 < value.columns.length; ++_i25)
    {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfoHelper.write (ostream, value.columns[_i25]);
    }
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.objectID);
    ostream.write_wstring (value.parentID);
    ostream.write_wstring (value.parent_state);
    ostream.write_long (value.rows.length);
    for (int _i26 = 0; _i26 < value.rows.length; ++_i26)
    {
      ostream.write_long (value.rows[_i26].length);
      for (int _i27 = 0; _i27 < value.rows[_i26].length; ++_i27)
      {
        ostream.write_wstring (value.rows[_i26][_i27]);
      }
    }
  }

}
