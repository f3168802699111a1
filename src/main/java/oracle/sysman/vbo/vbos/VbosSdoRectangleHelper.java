/*
 * Marshals VbosSdoRectangle as its lowerLeft point and then its upperRight point, each through
 * VbosSdoPointHelper, so a rectangle is four doubles on the wire: lower-left x and y, then
 * upper-right x and y. type() builds and caches a struct TypeCode whose two members reuse the
 * point TypeCode.
 */
package oracle.sysman.vbo.vbos;


abstract public class VbosSdoRectangleHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoRectangle:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoRectangle that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoRectangle extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set during the build so that a nested type() call gets a recursive TypeCode instead of
   * rebuilding.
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
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Both members take the point TypeCode from VbosSdoPointHelper, whose own cache is
          // filled on the first call.
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "lowerLeft",
            _tcOf_members0,
            null);
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "upperRight",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosSdoRectangleHelper.id (), "VbosSdoRectangle", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosSdoRectangle read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSdoRectangle value = new oracle.sysman.vbo.vbos.VbosSdoRectangle ();
    // Fields are read in write's order, so reading (0,0),(10,5) yields lowerLeft (0,0) and
    // upperRight (10,5).
    value.lowerLeft = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read (istream);
    value.upperRight = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSdoRectangle value)
  {
    // A rectangle from the no-argument constructor still holds null points, and
    // VbosSdoPointHelper.write throws NullPointerException when it reads their fields.
    oracle.sysman.vbo.vbos.VbosSdoPointHelper.write (ostream, value.lowerLeft);
    oracle.sysman.vbo.vbos.VbosSdoPointHelper.write (ostream, value.upperRight);
  }

}
