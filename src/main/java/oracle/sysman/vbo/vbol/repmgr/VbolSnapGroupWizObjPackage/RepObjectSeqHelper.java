package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;


abstract public class RepObjectSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapGroupWizObj/RepObjectSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (RepObjectSeqHelper.id (), "RepObjectSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] value = null;
    int _len172 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[_len172];
    for (int _i173 = 0; _i173 < value.length; ++_i173)
    {
      value[_i173] = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] value)
  {
    ostream.write_long (value.length);
    for (int _i174 = 0; _i174 < value.length; ++_i174)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.write (ostream, value[_i174]);
    }
  }

}
