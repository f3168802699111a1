/*
 * Marshals arrays of VbolTemplateSite as an IDL sequence aliased as VbolTemplateSiteSeq. write
 * sends the length as a long, followed by each site through VbolTemplateSiteHelper. read reads the
 * length, allocates that many slots and reads each element in turn. type() builds the aliased,
 * unbounded sequence TypeCode once and caches it, and insert and extract route Any values through
 * write and read.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;


abstract public class VbolTemplateSiteSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolTemplateSiteSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 leaves the sequence unbounded. The element TypeCode is the struct from
      // VbolTemplateSiteHelper, and the next line wraps this sequence in an alias with this
      // helper's id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSiteHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolTemplateSiteSeqHelper.id (), "VbolTemplateSiteSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] value = null;
    // The array is sized by the count taken from the stream. A count of 0 gives an empty array,
    // and the loop then reads exactly value.length elements.
    int _len181 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[_len181];
    for (int _i182 = 0; _i182 < value.length; ++_i182)
    {
      value[_i182] = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSiteHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite[] value)
  {
    ostream.write_long (value.length);
    for (int _i183 = 0; _i183 < value.length; ++_i183)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSiteHelper.write (ostream, value[_i183]);
    }
  }

}
