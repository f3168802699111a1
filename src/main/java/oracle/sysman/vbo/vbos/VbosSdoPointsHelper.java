/*
 * Marshals arrays of VbosSdoPoint as a length followed by each point, written through
 * VbosSdoPointHelper, and builds an alias TypeCode over an unbounded sequence of the point struct.
 */
package oracle.sysman.vbo.vbos;


abstract public class VbosSdoPointsHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoPoints:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoPoint[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoPoint[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 marks the sequence unbounded. The element TypeCode comes from
      // VbosSdoPointHelper, whose own cache is filled by this call.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosSdoPointHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbosSdoPointsHelper.id (), "VbosSdoPoints", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosSdoPoint[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSdoPoint[] value = null;
    // The count comes straight from the stream. A count of 0 yields a zero-length array, and a
    // negative count makes the array allocation throw.
    int _len271 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosSdoPoint[_len271];
    for (int _i272 = 0; _i272 < value.length; ++_i272)
    {
      value[_i272] = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSdoPoint[] value)
  {
    // A null array throws NullPointerException here, before anything is written.
    ostream.write_long (value.length);
    for (int _i273 = 0; _i273 < value.length; ++_i273)
    {
      oracle.sysman.vbo.vbos.VbosSdoPointHelper.write (ostream, value[_i273]);
    }
  }

}
