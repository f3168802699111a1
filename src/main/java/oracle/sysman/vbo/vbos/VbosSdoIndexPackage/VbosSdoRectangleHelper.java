/*
 * Marshals VbosSdoRectangle values under the alias repository id in the VbosSdoIndex scope. read
 * and write hand off to oracle.sysman.vbo.vbos.VbosSdoRectangleHelper, so the bytes on the wire
 * are the same as for the outer type and only the TypeCode differs.
 */
package oracle.sysman.vbo.vbos.VbosSdoIndexPackage;


abstract public class VbosSdoRectangleHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoIndex/VbosSdoRectangle:1.0";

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
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.type ();
      // Wraps the outer struct TypeCode in an alias named by this class's id. The result is
      // cached, so both ORB calls run only on the first request.
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbosSdoRectangleHelper.id (), "VbosSdoRectangle", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vbo.vbos.VbosSdoRectangle read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSdoRectangle value = null;
    value = oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSdoRectangle value)
  {
    oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.write (ostream, value);
  }

}
