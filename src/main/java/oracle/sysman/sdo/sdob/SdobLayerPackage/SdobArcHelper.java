/*
 * Marshals SdobArc values to and from CORBA streams and Any containers and supplies their
 * TypeCode. write and read handle the four fields in one fixed order (center, radius, startAngle,
 * arcAngle), and this order must match the member order that type() builds. insert and extract go
 * through write and read. type() builds the struct TypeCode once and caches it in a static field
 * shared by all callers.
 */
package oracle.sysman.sdo.sdob.SdobLayerPackage;

/**
 * arc
 */
abstract public class SdobArcHelper
{
  private static String  _id = "IDL:oracle/sysman/sdo/sdob/SdobLayer/SdobArc:1.0";

  /**
   * Writes the arc to a scratch stream and stamps the Any with the struct TypeCode, then has the
   * Any read the value back from that stream's encoded bytes.
   */
  public static void insert (org.omg.CORBA.Any any, SdobArc that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static SdobArc extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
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
          // __active is true only while this thread is still building the TypeCode. A re-entry
          // during that build gets a recursive placeholder for this id instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "center",
            _tcOf_members0,
            null);
          // IDL double and long map to Java double and int, so radius uses tk_double and both
          // angles use tk_long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[1] = new org.omg.CORBA.StructMember (
            "radius",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "startAngle",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "arcAngle",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (SdobArcHelper.id (), "SdobArc", _members0);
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

  public static SdobArc read (org.omg.CORBA.portable.InputStream istream)
  {
    SdobArc value = new SdobArc ();
    value.center = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read (istream);
    value.radius = istream.read_double ();
    value.startAngle = istream.read_long ();
    value.arcAngle = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, SdobArc value)
  {
    oracle.sysman.vbo.vbos.VbosSdoPointHelper.write (ostream, value.center);
    ostream.write_double (value.radius);
    ostream.write_long (value.startAngle);
    ostream.write_long (value.arcAngle);
  }

}
