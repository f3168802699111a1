/*
 * Marshals arrays of VbolTemplateParam as a CORBA sequence: a long count followed by each element
 * through VbolTemplateParamHelper, so every element carries its two nested VbolUserValues
 * sequences. type wraps an unbounded sequence of the element struct TypeCode in an alias with the
 * VbolTemplateParamSeq id.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;


abstract public class VbolTemplateParamSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolTemplateParamSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Asks VbolTemplateParamHelper for the element TypeCode, which that helper builds on its
      // first call.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParamHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolTemplateParamSeqHelper.id (), "VbolTemplateParamSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam[] value = null;
    // The count comes first and sets the array size; a stream count of 0 yields an empty array.
    int _len190 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam[_len190];
    for (int _i191 = 0; _i191 < value.length; ++_i191)
    {
      value[_i191] = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParamHelper.read (istream);
    }
    return value;
  }

  /**
   * Example: two params write long 2, then each param's full encoding in array order. A null array
   * throws NullPointerException at value.length.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam[] value)
  {
    ostream.write_long (value.length);
    for (int _i192 = 0; _i192 < value.length; ++_i192)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParamHelper.write (ostream, value[_i192]);
    }
  }

}
