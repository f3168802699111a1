package oracle.sysman.vbo.conText.CtxwsThesViewPackage;


abstract public class phraseSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/conText/CtxwsThesView/phraseSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, java.lang.String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static java.lang.String[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, java.lang.StringHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (phraseSeqHelper.id (), "phraseSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static java.lang.String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    java.lang.String[] value = null;
    int _len13 = istream.read_long ();
    value = new java.lang.String[_len13];
    for (int _i14 = 0; _i14 < value.length; ++_i14)
    {
      value[_i14] = java.lang.StringHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, java.lang.String[] value)
  {
    ostream.write_long (value.length);
    for (int _i15 = 0; _i15 < value.length; ++_i15)
    {
      java.lang.StringHelper.write (ostream, value[_i15]);
    }
  }

}
