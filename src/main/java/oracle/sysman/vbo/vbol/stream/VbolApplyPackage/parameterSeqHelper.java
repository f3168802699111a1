package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;


abstract public class parameterSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/parameterSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameterHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (parameterSeqHelper.id (), "parameterSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter[] value = null;
    int _len199 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter[_len199];
    for (int _i200 = 0; _i200 < value.length; ++_i200)
    {
      value[_i200] = oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameterHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter[] value)
  {
    ostream.write_long (value.length);
    for (int _i201 = 0; _i201 < value.length; ++_i201)
    {
      oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameterHelper.write (ostream, value[_i201]);
    }
  }

}
