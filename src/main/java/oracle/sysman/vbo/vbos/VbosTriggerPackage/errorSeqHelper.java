package oracle.sysman.vbo.vbos.VbosTriggerPackage;


abstract public class errorSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosTrigger/errorSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosErrorHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (errorSeqHelper.id (), "errorSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError[] value = null;
    int _len301 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError[_len301];
    for (int _i302 = 0; _i302 < value.length; ++_i302)
    {
      value[_i302] = oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosErrorHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosError[] value)
  {
    ostream.write_long (value.length);
    for (int _i303 = 0; _i303 < value.length; ++_i303)
    {
      oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosErrorHelper.write (ostream, value[_i303]);
    }
  }

}
