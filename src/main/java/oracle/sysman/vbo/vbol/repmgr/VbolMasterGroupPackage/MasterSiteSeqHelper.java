/*
 * Marshals arrays of VbolMasterSite as the MasterSiteSeq alias, an unbounded sequence. The wire
 * form is the element count as a long, followed by each element as written by
 * VbolMasterSiteHelper.write. read reverses this: it takes the count, allocates an array and
 * decodes each slot with VbolMasterSiteHelper.read. insert and extract apply the same layout to an
 * Any. type() lazily wraps the element TypeCode in a sequence and then in an alias.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage;


abstract public class MasterSiteSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup/MasterSiteSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element TypeCode is taken from VbolMasterSiteHelper.type(), so both helpers must agree
      // on the element layout.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSiteHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (MasterSiteSeqHelper.id (), "MasterSiteSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] value = null;
    int _len157 = istream.read_long ();
    // A stream count of 0 gives an empty array and no element reads. A negative count throws
    // NegativeArraySizeException here.
    value = new oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[_len157];
    for (int _i158 = 0; _i158 < value.length; ++_i158)
    {
      value[_i158] = oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSiteHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] value)
  {
    // The length leads, followed by each element in array order.
    ostream.write_long (value.length);
    for (int _i159 = 0; _i159 < value.length; ++_i159)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSiteHelper.write (ostream, value[_i159]);
    }
  }

}
