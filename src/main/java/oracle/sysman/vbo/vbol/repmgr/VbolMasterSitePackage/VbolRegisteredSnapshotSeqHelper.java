/*
 * Converts arrays of VbolRegisteredSnapshot to and from CORBA streams and Any values, as an
 * unbounded sequence aliased under this helper's id. Element encoding is delegated to
 * VbolRegisteredSnapshotHelper, whose six-string layout repeats once per element after a long
 * count.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;


abstract public class VbolRegisteredSnapshotSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite/VbolRegisteredSnapshotSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // type() is set on the Any before its value is loaded from the stream that write just filled,
    // so the type and the bytes agree.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element type code comes from VbolRegisteredSnapshotHelper.type(), which may build it
      // now. Bound 0 leaves the sequence unbounded, and the alias on the next line is what gets
      // cached.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolRegisteredSnapshotSeqHelper.id (), "VbolRegisteredSnapshotSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] value = null;
    // The count read here sizes the array. With 3, the loop reads three six-string structs, and 0
    // yields an empty array. A negative count makes the allocation throw
    // NegativeArraySizeException.
    int _len169 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[_len169];
    for (int _i170 = 0; _i170 < value.length; ++_i170)
    {
      value[_i170] = oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot[] value)
  {
    // The layout is the length and then each element in index order, mirroring read. A null array
    // throws NullPointerException.
    ostream.write_long (value.length);
    for (int _i171 = 0; _i171 < value.length; ++_i171)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotHelper.write (ostream, value[_i171]);
    }
  }

}
