/*
 * Marshals arrays of VbolTemplateParam as an unbounded IDL sequence aliased as
 * VbolTemplateParamSeq. write sends the array length as a long, then each element through
 * VbolTemplateParamHelper. read reads that count, allocates an array of that size and fills it
 * element by element. insert and extract move such arrays through an Any, and type() caches its
 * TypeCode after the first call.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;


abstract public class VbolTemplateParamSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolTemplateParamSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.type ());
      // Replaces the plain sequence TypeCode built on the line above with an alias named
      // VbolTemplateParamSeq under this helper's repository id.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolTemplateParamSeqHelper.id (), "VbolTemplateParamSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] value = null;
    int _len178 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[_len178];
    for (int _i179 = 0; _i179 < value.length; ++_i179)
    {
      value[_i179] = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam[] value)
  {
    // The length prefix is what lets read size the array. For example, two parameters go out as 2
    // followed by two seven-member structs.
    ostream.write_long (value.length);
    for (int _i180 = 0; _i180 < value.length; ++_i180)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParamHelper.write (ostream, value[_i180]);
    }
  }

}
