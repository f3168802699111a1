/*
 * Marshals an array of VboChildInfo as the aliased IDL sequence VboChildInfoSeq: a long count
 * followed by each element in VboChildInfoHelper's layout.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboChildInfoSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboChildInfoSeq:1.0";

  /**
   * Marshals through write into the Any's own stream and reads the result back into the Any under
   * the alias TypeCode.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Wraps VboChildInfoHelper.type() in an unbounded sequence and then in an alias that carries
      // this id and name. The sequence is built first and the alias second, so the cached TypeCode
      // is the alias.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VboChildInfoSeqHelper.id (), "VboChildInfoSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Example: a count of 2 makes a two-slot array and calls VboChildInfoHelper.read twice. A count
   * of 0 gives an empty array, never null.
   */
  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] value = null;
    int _len88 = istream.read_long ();
    value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[_len88];
    for (int _i89 = 0; _i89 < value.length; ++_i89)
    {
      value[_i89] = oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] value)
  {
    ostream.write_long (value.length);
    for (int _i90 = 0; _i90 < value.length; ++_i90)
    {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoHelper.write (ostream, value[_i90]);
    }
  }

}
