/*
 * Marshals an array of DimLevel values for the CORBA alias levelList. write sends a long count and
 * passes each element to DimLevelHelper.write. read allocates the array from the count and fills
 * it through DimLevelHelper.read. insert and extract route the same layout through an Any typed by
 * type.
 */
package oracle.sysman.vbo.olap.CubePackage;


abstract public class levelListHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/levelList:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.DimLevel[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimLevel[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The element code comes from DimLevelHelper.type, so that code must be buildable before
      // this alias; the wrapped result is cached after the first call.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (levelListHelper.id (), "levelList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.olap.CubePackage.DimLevel[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.olap.CubePackage.DimLevel[] value = null;
    int _len22 = istream.read_long ();
    value = new oracle.sysman.vbo.olap.CubePackage.DimLevel[_len22];
    for (int _i23 = 0; _i23 < value.length; ++_i23)
    {
      value[_i23] = oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.DimLevel[] value)
  {
    // For three levels the stream gets long 3 and then each level in array order, which is exactly
    // what read expects.
    ostream.write_long (value.length);
    for (int _i24 = 0; _i24 < value.length; ++_i24)
    {
      oracle.sysman.vbo.olap.CubePackage.DimLevelHelper.write (ostream, value[_i24]);
    }
  }

}
