/*
 * Converts the three-field geometry info struct to and from CORBA streams and Any values, and
 * builds its type code once. read and write handle the fields in the same order, count, elapsed
 * time, then geometries through the geometries helper, and insert and extract use them with the
 * Any's own streams.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;


abstract public class SdobGeometryInfoHelper
{
  /**
   * The struct's repository id, returned by id() and used in the type code.
   */
  private static String  _id = "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobGeometryInfo:1.0";

  /**
   * Writes the value to a fresh stream and reads it back into the Any under this type code.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads without checking the Any's type, so the Any must already hold this struct.
   */
  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the type code is being built, so a re-entrant call during the build can be told
   * apart.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A re-entrant call made while the members are built gets a recursive type code by id
          // instead of starting a second build.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Member order and kinds must match read and write: a long, a long long, then the
          // geometries.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "numberGeometries",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[1] = new org.omg.CORBA.StructMember (
            "elapsedTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometriesHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "geometries",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SdobGeometryInfoHelper.id (), "SdobGeometryInfo", _members0);
          // Cleared after the build, so the flag is true only during it.
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo value = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo ();
    value.numberGeometries = istream.read_long ();
    value.elapsedTime = istream.read_longlong ();
    value.geometries = oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometriesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo value)
  {
    ostream.write_long (value.numberGeometries);
    ostream.write_longlong (value.elapsedTime);
    oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometriesHelper.write (ostream, value.geometries);
  }

}
