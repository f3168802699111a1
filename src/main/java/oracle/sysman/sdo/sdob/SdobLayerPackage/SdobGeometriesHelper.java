/*
 * Marshals SdobGeometry arrays as the unbounded sequence SdobGeometries, writing a 32-bit count
 * and then each geometry through SdobGeometryHelper, which in turn writes its three nested
 * sequences.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * Sequence data types
 */
abstract public class SdobGeometriesHelper
{
  private static String  _id = "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobGeometries:1.0";

  public static void insert (org.omg.CORBA.Any any, SdobGeometry[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static SdobGeometry[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element TypeCode comes from SdobGeometryHelper, so this alias shares that helper's
      // cached struct layout.
      __typeCode = SdobGeometryHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (SdobGeometriesHelper.id (), "SdobGeometries", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static SdobGeometry[] read (org.omg.CORBA.portable.InputStream istream)
  {
    SdobGeometry value[] = null;
    // Each element read consumes a whole geometry made of three count-prefixed sequences, so the
    // outer count must be exact for the later data to line up.
    int _len0 = istream.read_long ();
    value = new SdobGeometry[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = SdobGeometryHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SdobGeometry[] value)
  {
    // Zero geometries write only the count 0.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      SdobGeometryHelper.write (ostream, value[_i0]);
  }

}
