/*
 * Marshals arrays of VdnAdminACL as the named sequence VdnAdminACLSeq: a count followed by each
 * element encoded by VdnAdminACLHelper. type caches an alias TypeCode over an unbounded sequence,
 * and insert/extract go through an Any with the same read and write.
 */
package oracle.sysman.vdn;


abstract public class VdnAdminACLSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/VdnAdminACLSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdn.VdnAdminACL[] that)
  {
    // Encodes into a scratch stream and loads the bytes into the Any with the alias TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdn.VdnAdminACL[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // First builds the unbounded sequence TypeCode, then wraps it in an alias that carries this
      // repository ID and name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vdn.VdnAdminACLHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VdnAdminACLSeqHelper.id (), "VdnAdminACLSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdn.VdnAdminACL[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdn.VdnAdminACL[] value = null;
    // For example, a count of 0 gives an empty array and reads nothing more; a negative count
    // makes the array creation throw.
    int _len1 = istream.read_long ();
    value = new oracle.sysman.vdn.VdnAdminACL[_len1];
    for (int _i2 = 0; _i2 < value.length; ++_i2)
    {
      value[_i2] = oracle.sysman.vdn.VdnAdminACLHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.VdnAdminACL[] value)
  {
    // The array itself must not be null. It may be empty, in which case only the count 0 is
    // written.
    ostream.write_long (value.length);
    for (int _i3 = 0; _i3 < value.length; ++_i3)
    {
      oracle.sysman.vdn.VdnAdminACLHelper.write (ostream, value[_i3]);
    }
  }

}
