/*
 * Marshals arrays of SdobArc as the unbounded IDL sequence SdobArcs, encoding each array as a
 * 32-bit count followed by that many arcs written by SdobArcHelper.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * Sequence data types
 */
abstract public class SdobArcsHelper
{
  private static String  _id = "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobArcs:1.0";

  public static void insert (org.omg.CORBA.Any any, SdobArc[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static SdobArc[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = SdobArcHelper.type ();
      // Bound 0 makes the sequence unbounded, and the alias then gives it the SdobArcs id and
      // name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (SdobArcsHelper.id (), "SdobArcs", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SdobArc[] read (org.omg.CORBA.portable.InputStream istream)
  {
    SdobArc value[] = null;
    // The count comes straight from the stream. A negative value makes the array allocation throw,
    // and 0 yields an empty array.
    int _len0 = istream.read_long ();
    value = new SdobArc[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = SdobArcHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SdobArc[] value)
  {
    // A null array throws here when its length is read. An array of 3 arcs writes the count 3,
    // then three arc records.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      SdobArcHelper.write (ostream, value[_i0]);
  }

}
