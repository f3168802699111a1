/*
 * Marshals an array of CubeMeasureInfo values for the CORBA alias measureList. write sends a long
 * count and passes each element to CubeMeasureInfoHelper.write. read builds the array from that
 * count and fills it through CubeMeasureInfoHelper.read. insert and extract move the same layout
 * through an Any typed by type.
 */
package oracle.sysman.vbo.olap.CubePackage;


abstract public class measureListHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/measureList:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The unbounded sequence (bound 0) of the element code is wrapped in an alias named by the
      // repository id and kept for later calls.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (measureListHelper.id (), "measureList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo[] value = null;
    // The count is read before any element; a negative value throws NegativeArraySizeException,
    // and a value of 0 returns an empty array without reading further.
    int _len13 = istream.read_long ();
    value = new oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo[_len13];
    for (int _i14 = 0; _i14 < value.length; ++_i14)
    {
      value[_i14] = oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo[] value)
  {
    ostream.write_long (value.length);
    for (int _i15 = 0; _i15 < value.length; ++_i15)
    {
      oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfoHelper.write (ostream, value[_i15]);
    }
  }

}
