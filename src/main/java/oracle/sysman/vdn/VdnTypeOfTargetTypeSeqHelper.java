/*
 * Marshals arrays of VdnTypeOfTargetType as a long count followed by each element in index order,
 * and provides Any insertion and extraction on top of read and write. Its TypeCode is built on the
 * first call, from the element TypeCode of VdnTypeOfTargetTypeHelper.
 */
package oracle.sysman.vdn;

/**
 * Helper of the IDL type VdnTypeOfTargetTypeSeq: a sequence of oracle.sysman.vdn.VdnTypeOfTargetType.
 */
abstract public class VdnTypeOfTargetTypeSeqHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/VdnTypeOfTargetTypeSeq:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdn.VdnTypeOfTargetType[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdn.VdnTypeOfTargetType[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Three layers are built in turn: the element struct, an unbounded sequence of it (bound 0),
      // and an alias that carries this helper's repository ID and name.
      __typeCode = oracle.sysman.vdn.VdnTypeOfTargetTypeHelper.type();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vdn.VdnTypeOfTargetTypeSeqHelper.id (), "VdnTypeOfTargetTypeSeq", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdn.VdnTypeOfTargetType[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdn.VdnTypeOfTargetType value[] = null;
    int _len0 = istream.read_long ();
    value = new oracle.sysman.vdn.VdnTypeOfTargetType[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = oracle.sysman.vdn.VdnTypeOfTargetTypeHelper.read(istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.VdnTypeOfTargetType[] value)
  {
    // The length is written first so that read can size its array before reading elements; an
    // empty array writes only a count of 0.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      oracle.sysman.vdn.VdnTypeOfTargetTypeHelper.write(ostream, value[_i0]);
  }

}
