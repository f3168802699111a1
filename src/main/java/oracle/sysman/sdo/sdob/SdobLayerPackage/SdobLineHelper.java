/*
 * Marshals SdobLine, a struct of two points, start and end, to and from CORBA streams and Any
 * values. VbosSdoPointHelper encodes and types each point, so a line is two point encodings in a
 * row, start first. type() caches a struct TypeCode whose two members both use the point's
 * TypeCode.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;


abstract public class SdobLineHelper
{
  private static String  _id = "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobLine:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // This is the same re-entry guard as in the other struct helpers: a nested request
          // during construction gets a recursive TypeCode for this id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "start",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "end",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SdobLineHelper.id (), "SdobLine", _members0);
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

  public static oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine value = new oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine ();
    // The order must match write, start then end; if either side swapped them, every line received
    // would come back reversed.
    value.start = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read (istream);
    value.end = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine value)
  {
    // value and both of its points must be set, since each point is handed straight to the point
    // helper.
    oracle.sysman.vbo.vbos.VbosSdoPointHelper.write (ostream, value.start);
    oracle.sysman.vbo.vbos.VbosSdoPointHelper.write (ostream, value.end);
  }

}
