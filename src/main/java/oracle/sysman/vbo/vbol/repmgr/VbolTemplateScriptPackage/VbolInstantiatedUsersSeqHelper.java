/*
 * Marshals arrays of VbolInstantiatedUsers as a CORBA sequence: a long count followed by each
 * element through VbolInstantiatedUsersHelper. type wraps an unbounded sequence TypeCode of the
 * element struct in an alias carrying this sequence's repository id.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;


abstract public class VbolInstantiatedUsersSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolInstantiatedUsersSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 leaves the sequence unbounded; the alias built next gives it the
      // VbolInstantiatedUsersSeq name and id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolInstantiatedUsersSeqHelper.id (), "VbolInstantiatedUsersSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers[] value = null;
    // A negative count from the stream makes the array allocation throw
    // NegativeArraySizeException.
    int _len184 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers[_len184];
    for (int _i185 = 0; _i185 < value.length; ++_i185)
    {
      value[_i185] = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersHelper.read (istream);
    }
    return value;
  }

  /**
   * Example: two users go out as long 2, then the name and site_id of the first, then those of the
   * second. An empty array writes only 0, and a null array throws NullPointerException at
   * value.length.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers[] value)
  {
    ostream.write_long (value.length);
    for (int _i186 = 0; _i186 < value.length; ++_i186)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersHelper.write (ostream, value[_i186]);
    }
  }

}
