/*
 * Moves VbolColumn arrays over CORBA streams and Any containers as a count followed by each
 * column, encoded by VbolColumnHelper. The TypeCode is an unbounded sequence of the column struct
 * under the alias VbolColumnSeq, built on the first call and cached.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage;


abstract public class VbolColumnSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable/VbolColumnSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Only the method's monitor guards the build, and there is no recursion flag, unlike the struct
   * helpers.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnHelper.type ());
      // The alias replaces the plain sequence TypeCode in the cache, so callers get the named
      // alias.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolColumnSeqHelper.id (), "VbolColumnSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[] value = null;
    // Example: a stream holding count 3 yields a three-element array filled by three
    // VbolColumnHelper.read calls; count 0 yields an empty array, not null.
    int _len163 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[_len163];
    for (int _i164 = 0; _i164 < value.length; ++_i164)
    {
      value[_i164] = oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn[] value)
  {
    ostream.write_long (value.length);
    for (int _i165 = 0; _i165 < value.length; ++_i165)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnHelper.write (ostream, value[_i165]);
    }
  }

}
