/*
 * Marshals arrays of VbolOffLineInstStatus as a CORBA sequence: a long count, then each element
 * through VbolOffLineInstStatusHelper. type builds an unbounded sequence TypeCode over the element
 * struct's TypeCode and aliases it under the VbolOffLineInstStatusSeq id.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;


abstract public class VbolOffLineInstStatusSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolOffLineInstStatusSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Asks VbolOffLineInstStatusHelper for the element TypeCode, which builds it and the enum
      // TypeCode if they are not yet cached.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatusHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolOffLineInstStatusSeqHelper.id (), "VbolOffLineInstStatusSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus[] value = null;
    // The count sets the array size before any element is read; elements then follow in stream
    // order, each read through the struct helper.
    int _len187 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus[_len187];
    for (int _i188 = 0; _i188 < value.length; ++_i188)
    {
      value[_i188] = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatusHelper.read (istream);
    }
    return value;
  }

  /**
   * Example: three entries write long 3, then three struct encodings in array order. An empty
   * array writes just 0 and reads back as a zero-length array.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus[] value)
  {
    ostream.write_long (value.length);
    for (int _i189 = 0; _i189 < value.length; ++_i189)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatusHelper.write (ostream, value[_i189]);
    }
  }

}
