/*
 * Marshals VbosSdoRectanglesInfo structs. write sends numberRectangles as a CORBA long and then
 * the rectangles array through VbosSdoRectanglesHelper, and read takes them back in that order
 * into a new instance. insert and extract pass the same encoding through an Any. type builds the
 * struct TypeCode once under a double lock, marking construction with __active so a reentrant call
 * receives a recursive TypeCode rather than starting the build again.
 */
package oracle.sysman.vbo.vbos.VbosSdoIndexPackage;

public abstract class VbosSdoRectanglesInfoHelper {

  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoIndex/VbosSdoRectanglesInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  static private org.omg.CORBA.TypeCode __typeCode = null;
  static private boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // a nested request while the type is being built yields a recursive type code
          if (__active)
          {
            // The recursive TypeCode refers back to this struct by its repository id in _id.
            return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // The count is a CORBA long, which maps to a Java int, matching read_long and write_long
          // below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember ("numberRectangles", _tcOf_members0, null);
          // The rectangles member is described as an unbounded sequence of the VbosSdoRectangle
          // TypeCode. It is wrapped in an alias whose id comes from VbosSdoRectanglesHelper, so
          // the member is typed as the named VbosSdoRectangles rather than as an anonymous
          // sequence.
          _tcOf_members0 = oracle.sysman.vbo.vbos.VbosSdoRectangleHelper.type (); 
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosSdoRectanglesHelper.id (), "VbosSdoRectangles", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember ("rectangles", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfoHelper.id (), "VbosSdoRectanglesInfo", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo value = new oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo ();
    value.numberRectangles = istream.read_long ();
    // The array is decoded by VbosSdoRectanglesHelper, which the TypeCode above describes as a
    // sequence. The numberRectangles just read is not checked against the resulting array length.
    value.rectangles = oracle.sysman.vbo.vbos.VbosSdoRectanglesHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo value)
  {
    // Order must match read: the count first, then the array.
    ostream.write_long (value.numberRectangles);
    oracle.sysman.vbo.vbos.VbosSdoRectanglesHelper.write (ostream, value.rectangles);
  }

}
