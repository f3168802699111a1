/*
 * Converts VbolAdminRequestSummary arrays to and from the sequence type
 * VbolAdminRequestSummarySeq. On the wire this is a 32-bit element count followed by each element,
 * written through VbolAdminRequestSummaryHelper. type() wraps an unbounded sequence TypeCode in an
 * alias carrying this repository id and caches the result.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;


abstract public class VbolAdminRequestSummarySeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolAdminRequestSummarySeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is loaded from an input stream over the bytes write just produced, read under this
    // sequence's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[] extract (org.omg.CORBA.Any a)
  {
    // extract reads straight from the Any's stream without looking at its TypeCode, so the Any
    // must already hold this sequence.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummaryHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolAdminRequestSummarySeqHelper.id (), "VbolAdminRequestSummarySeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[] value = null;
    // The count comes first on the wire. A count of 0 gives an empty array, and a negative one
    // makes the allocation throw NegativeArraySizeException.
    int _len133 = istream.read_long ();
    value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[_len133];
    for (int _i134 = 0; _i134 < value.length; ++_i134)
    {
      value[_i134] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummaryHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary[] value)
  {
    // This dereferences value, so a null array throws NullPointerException instead of going out as
    // an empty sequence.
    ostream.write_long (value.length);
    for (int _i135 = 0; _i135 < value.length; ++_i135)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummaryHelper.write (ostream, value[_i135]);
    }
  }

}
