/*
 * Marshals an array of Invalidity values for the CORBA alias invalidityList. write sends a long
 * count and hands each element to InvalidityHelper.write. read sizes the array from the count and
 * fills it through InvalidityHelper.read. insert and extract pass the same layout through an Any
 * typed by type.
 */
package oracle.sysman.vbo.olap.CubePackage;


abstract public class invalidityListHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube/invalidityList:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.Invalidity[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The written bytes are read back into the Any under the alias type code, so the Any ends up
    // holding both the value and its type.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.olap.CubePackage.Invalidity[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.olap.CubePackage.InvalidityHelper.type ());
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (invalidityListHelper.id (), "invalidityList", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.olap.CubePackage.Invalidity[] read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.olap.CubePackage.Invalidity[] value = null;
    // A negative count makes the allocation throw NegativeArraySizeException, and a count of 0
    // yields an empty array.
    int _len55 = istream.read_long ();
    value = new oracle.sysman.vbo.olap.CubePackage.Invalidity[_len55];
    for (int _i56 = 0; _i56 < value.length; ++_i56)
    {
      value[_i56] = oracle.sysman.vbo.olap.CubePackage.InvalidityHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.Invalidity[] value)
  {
    ostream.write_long (value.length);
    for (int _i57 = 0; _i57 < value.length; ++_i57)
    {
      oracle.sysman.vbo.olap.CubePackage.InvalidityHelper.write (ostream, value[_i57]);
    }
  }

}
