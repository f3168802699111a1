/*
 * Converts arrays of CubeDimView to and from the CORBA wire form of a named, unbounded sequence.
 * write emits the element count and then each view via CubeDimViewHelper, while read takes the
 * count, sizes the array to it and decodes that many views, so both must use the same order.
 * insert encodes into a scratch output stream and loads the bytes back into the Any, and extract
 * decodes straight from the Any's stream.
 */
package oracle.sysman.vbo.olap.CubePackage;


abstract public class dimViewListHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/dimViewList:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.CubeDimView[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeDimView[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.olap.CubePackage.CubeDimViewHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (dimViewListHelper.id (), "dimViewList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeDimView[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.olap.CubePackage.CubeDimView[] value = null;
    // A count of 0 yields an empty array with no element reads; a count of 2 allocates two slots
    // and calls the element reader twice.
    int _len46 = istream.read_long ();
    value = new oracle.sysman.vbo.olap.CubePackage.CubeDimView[_len46];
    for (int _i47 = 0; _i47 < value.length; ++_i47)
    {
      value[_i47] = oracle.sysman.vbo.olap.CubePackage.CubeDimViewHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.CubeDimView[] value)
  {
    ostream.write_long (value.length);
    for (int _i48 = 0; _i48 < value.length; ++_i48)
    {
      oracle.sysman.vbo.olap.CubePackage.CubeDimViewHelper.write (ostream, value[_i48]);
    }
  }

}
