/*
 * Marshals arrays of CubeDimensionInfo as an unbounded CORBA sequence named by the repository ID
 * held in _id. write puts a length prefix and then each element through CubeDimensionInfoHelper,
 * and read consumes them in that same order, so the two must stay in step. insert and extract
 * carry an array into and out of an Any through these stream methods, using the alias type code
 * that type builds once and caches.
 */
package oracle.sysman.vbo.olap.CubePackage;


abstract public class dimListHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/dimList:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A bound of 0 makes the sequence unbounded, and the alias wrapping on the next line ties it
      // to this helper's ID.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (dimListHelper.id (), "dimList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] value = null;
    int _len43 = istream.read_long ();
    value = new oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[_len43];
    for (int _i44 = 0; _i44 < value.length; ++_i44)
    {
      value[_i44] = oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo[] value)
  {
    ostream.write_long (value.length);
    for (int _i45 = 0; _i45 < value.length; ++_i45)
    {
      oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfoHelper.write (ostream, value[_i45]);
    }
  }

}
