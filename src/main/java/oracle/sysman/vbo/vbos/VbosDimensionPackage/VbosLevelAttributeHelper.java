package oracle.sysman.vbo.vbos.VbosDimensionPackage;


abstract public class VbosLevelAttributeHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosDimension/VbosLevelAttribute:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute extract (org.omg.CORBA.Any a)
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [9];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "attrColumn",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "attributeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "displayName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "levelAttributeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[6] = new org.omg.CORBA.StructMember (
            "levelAttributeNames",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "levelName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosLevelAttributeHelper.id (), "VbosLevelAttribute", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute value = new oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute ();
    value.attrColumn = oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.read (istream);
    value.attributeName = istream.read_wstring ();
    value.description = istream.read_wstring ();
    value.displayName = istream.read_wstring ();
    value.id = istream.read_wstring ();
    value.levelAttributeName = istream.read_wstring ();
    int _len70 = istream.read_long ();
    value.levelAttributeNames = new java.lang.String[_len70];
    for (int _i71 = 0; _i71 < value.levelAttributeNames.length; ++_i71)
    {
      value.levelAttributeNames[_i71] = istream.read_wstring ();
    }
    value.levelName = istream.read_wstring ();
    value.type = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute value)
  {
    oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumnHelper.write (ostream, value.attrColumn);
    ostream.write_wstring (value.attributeName);
    ostream.write_wstring (value.description);
    ostream.write_wstring (value.displayName);
    ostream.write_wstring (value.id);
    ostream.write_wstring (value.levelAttributeName);
    ostream.write_long (value.levelAttributeNames.length);
    for (int _i72 = 0; _i72 < value.levelAttributeNames.length; ++_i72)
    {
      ostream.write_wstring (value.levelAttributeNames[_i72]);
    }
    ostream.write_wstring (value.levelName);
    ostream.write_wstring (value.type);
  }

}
