/*
 * Marshals arrays of VbosSdoRectangle as a count followed by each rectangle, written through
 * VbosSdoRectangleHelper, and builds an alias TypeCode over an unbounded sequence of the rectangle
 * struct.
 */
package oracle.sysman.vbo.vbos;


abstract public class VbosSdoRectanglesHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoRectangles:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoRectangle[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoRectangle[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 means unbounded; the element TypeCode is the struct one from
      // VbosSdoRectangleHelper in this package.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbosSdoRectanglesHelper.id (), "VbosSdoRectangles", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosSdoRectangle[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSdoRectangle[] value = null;
    // Each element takes four doubles after this count, so 3 rectangles arrive as a count of 3
    // followed by 12 doubles. A negative count throws at allocation.
    int _len40 = istream.read_long ();
    value = new oracle.sysman.vbo.vbos.VbosSdoRectangle[_len40];
    for (int _i41 = 0; _i41 < value.length; ++_i41)
    {
      value[_i41] = oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSdoRectangle[] value)
  {
    // The count goes first so that read can size its array. A null array or null element throws
    // NullPointerException.
    ostream.write_long (value.length);
    for (int _i42 = 0; _i42 < value.length; ++_i42)
    {
      oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.write (ostream, value[_i42]);
    }
  }

}
