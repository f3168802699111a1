/*
 * Marshals an array of CubeMeasureView values for the CORBA alias measureViewList. write sends a
 * long count and passes each element to CubeMeasureViewHelper.write. read allocates from the count
 * and fills each slot with CubeMeasureViewHelper.read. insert and extract route the same layout
 * through an Any typed by type.
 */
package oracle.sysman.vbo.olap.CubePackage;


abstract public class measureViewListHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/measureViewList:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.CubeMeasureView[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reading the written bytes back under the alias type code leaves the Any holding both the
    // value and its type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeMeasureView[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.olap.CubePackage.CubeMeasureViewHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (measureViewListHelper.id (), "measureViewList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.olap.CubePackage.CubeMeasureView[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.olap.CubePackage.CubeMeasureView[] value = null;
    int _len64 = istream.read_long ();
    value = new oracle.sysman.vbo.olap.CubePackage.CubeMeasureView[_len64];
    for (int _i65 = 0; _i65 < value.length; ++_i65)
    {
      value[_i65] = oracle.sysman.vbo.olap.CubePackage.CubeMeasureViewHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.CubeMeasureView[] value)
  {
    // For two views the stream gets long 2 and then each view in order; read must consume them in
    // the same count-first order.
    ostream.write_long (value.length);
    for (int _i66 = 0; _i66 < value.length; ++_i66)
    {
      oracle.sysman.vbo.olap.CubePackage.CubeMeasureViewHelper.write (ostream, value[_i66]);
    }
  }

}
