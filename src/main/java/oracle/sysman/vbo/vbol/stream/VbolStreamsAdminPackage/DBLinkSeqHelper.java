package oracle.sysman.vbo.vbol.stream.VbolStreamsAdminPackage;


abstract public class DBLinkSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin/DBLinkSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.RepDBLink[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.RepDBLink[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.RepDBLinkHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (DBLinkSeqHelper.id (), "DBLinkSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.RepDBLink[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.RepDBLink[] value = null;
    int _len202 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.RepDBLink[_len202];
    for (int _i203 = 0; _i203 < value.length; ++_i203)
    {
      value[_i203] = oracle.sysman.vbo.vbos.RepDBLinkHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.RepDBLink[] value)
  {
    ostream.write_long (value.length);
    for (int _i204 = 0; _i204 < value.length; ++_i204)
    {
      oracle.sysman.vbo.vbos.RepDBLinkHelper.write (ostream, value[_i204]);
    }
  }

}
