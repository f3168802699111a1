/*
 * Encodes an array of VboResourceInfo as a CORBA sequence: a count, then each element through
 * VboResourceInfoHelper. type() wraps an unbounded sequence of the element's struct TypeCode in an
 * alias named VboResourceInfoSeq and caches the result.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboResourceInfoSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboResourceInfoSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The array is encoded into a scratch stream and then loaded back into the Any together with
    // the alias TypeCode.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    // There is no re-entry guard or inner lock here; the method-level lock alone guards the build.
    // The element TypeCode is fetched from VboResourceInfoHelper.type() first.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoHelper.type ());
      // The alias replaces the bare sequence in the cache, so callers receive the named alias
      // TypeCode.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VboResourceInfoSeqHelper.id (), "VboResourceInfoSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] value = null;
    // The count is read as a 32-bit CORBA long. An empty array round-trips as a count of 0 with no
    // elements following, and a negative count makes the allocation throw
    // NegativeArraySizeException.
    int _len106 = istream.read_long ();
    value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[_len106];
    for (int _i107 = 0; _i107 < value.length; ++_i107)
    {
      value[_i107] = oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] value)
  {
    // value must be non-null, and so must each element, because the length and every element's
    // fields are read directly.
    ostream.write_long (value.length);
    for (int _i108 = 0; _i108 < value.length; ++_i108)
    {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoHelper.write (ostream, value[_i108]);
    }
  }

}
