/*
 * Converts a VboSiteInfo array to and from its CORBA sequence form. write and read fix the wire
 * layout: a 32-bit count, then each element through VboSiteInfoHelper. insert and extract apply
 * them to an Any's streams. insert also tags the Any with the alias TypeCode that type() builds
 * once and caches.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboSiteInfoSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboSiteInfoSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded. The next line wraps it in an alias that carries
      // id(), and that alias is what gets cached.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VboSiteInfoSeqHelper.id (), "VboSiteInfoSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] value = null;
    // A count of 0 gives an empty array, never null.
    int _len112 = istream.read_long ();
    value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[_len112];
    for (int _i113 = 0; _i113 < value.length; ++_i113)
    {
      value[_i113] = oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] value)
  {
    // value must be non-null, because its length is written before any element.
    ostream.write_long (value.length);
    for (int _i114 = 0; _i114 < value.length; ++_i114)
    {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper.write (ostream, value[_i114]);
    }
  }

}
