/*
 * Converts arrays of RepSite to and from the CORBA wire form of the sequence type RepSiteSeq, and
 * RepSiteHelper handles each element. write sends a 32-bit count and then every element, and read
 * takes back that same layout, so the two must stay in step. insert and extract use this pair to
 * move a value through an Any. type() builds the alias TypeCode once and caches it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class RepSiteSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/RepSiteSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any takes its value from an input stream over the bytes just written, tagged with this
    // sequence's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Bound 0 makes the sequence unbounded, and the alias on the next line gives it the
      // RepSiteSeq repository id.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (RepSiteSeqHelper.id (), "RepSiteSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[] value = null;
    // A count of 0 yields an empty array, not null, and a negative count makes the allocation
    // throw NegativeArraySizeException.
    int _len130 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[_len130];
    for (int _i131 = 0; _i131 < value.length; ++_i131)
    {
      value[_i131] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite[] value)
  {
    ostream.write_long (value.length);
    for (int _i132 = 0; _i132 < value.length; ++_i132)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSiteHelper.write (ostream, value[_i132]);
    }
  }

}
