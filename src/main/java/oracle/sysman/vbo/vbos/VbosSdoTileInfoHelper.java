/*
 * Marshals VbosSdoTileInfo as four doubles in a fixed order (xToBoundary, yToBoundary, tileWidth,
 * tileHeight) with no id or length, and builds a struct TypeCode naming those members in the same
 * order. The TypeCode is built once under two locks and cached, and insert and extract pass a
 * value through an Any using it.
 */
package oracle.sysman.vbo.vbos;


abstract public class VbosSdoTileInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoTileInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoTileInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoTileInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is under construction, so a re-entrant type() call returns a
   * recursive TypeCode for this id rather than building again.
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
          // Four members, one per field, each typed as a primitive double.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[0] = new org.omg.CORBA.StructMember (
            "xToBoundary",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[1] = new org.omg.CORBA.StructMember (
            "yToBoundary",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[2] = new org.omg.CORBA.StructMember (
            "tileWidth",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_double);
          _members0[3] = new org.omg.CORBA.StructMember (
            "tileHeight",
            _tcOf_members0,
            null);
          // The member order in this struct TypeCode has to follow read and write; a mismatch
          // would make an Any's contents disagree with its type.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosSdoTileInfoHelper.id (), "VbosSdoTileInfo", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosSdoTileInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSdoTileInfo value = new oracle.sysman.vbo.vbos.VbosSdoTileInfo ();
    // Fields are read in write's order because the stream carries no names. A value written as (1,
    // 2, 0.5, 0.25) reads back correctly only while both methods list the fields the same way.
    value.xToBoundary = istream.read_double ();
    value.yToBoundary = istream.read_double ();
    value.tileWidth = istream.read_double ();
    value.tileHeight = istream.read_double ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSdoTileInfo value)
  {
    ostream.write_double (value.xToBoundary);
    ostream.write_double (value.yToBoundary);
    ostream.write_double (value.tileWidth);
    ostream.write_double (value.tileHeight);
  }

}
