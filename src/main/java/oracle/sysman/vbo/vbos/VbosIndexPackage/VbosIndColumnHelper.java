/*
 * Moves VbosIndColumn values in and out of CORBA streams and Any values. write and read handle the
 * four fields in one fixed order: datatype, isDesc, name, order. That order matches the member
 * order of the struct TypeCode built by type(). insert and extract wrap the same stream calls
 * around an Any. The TypeCode is built once, cached in a static field and shared by every caller.
 */
package oracle.sysman.vbo.vbos.VbosIndexPackage;


abstract public class VbosIndColumnHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosIndex/VbosIndColumn:1.0";

  /**
   * Marshals the value into a stream made by the Any and sets the Any's type to the struct
   * TypeCode. read_value then loads the marshalled data back into the Any.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads the four fields straight from the Any's stream, in the same order write uses.
   */
  public static oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the struct TypeCode.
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
          // A call that comes back in while the build is under way gets a recursive TypeCode
          // naming the id, instead of starting the build again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Length bound 0 means an unbounded wide string; name uses the same kind.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "datatype",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[1] = new org.omg.CORBA.StructMember (
            "isDesc",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[3] = new org.omg.CORBA.StructMember (
            "order",
            _tcOf_members0,
            null);
          // Built from the four members in write order, so the TypeCode and the stream layout
          // agree.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosIndColumnHelper.id (), "VbosIndColumn", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn read (org.omg.CORBA.portable.InputStream istream)
  {
    // Example: a column with datatype "NUMBER", isDesc true, name "SAL" and order 2 is written as
    // those four values in that order, and this rebuilds the same column.
    oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn value = new oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn ();
    value.datatype = istream.read_wstring ();
    value.isDesc = istream.read_boolean ();
    value.name = istream.read_wstring ();
    value.order = istream.read_short ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn value)
  {
    ostream.write_wstring (value.datatype);
    ostream.write_boolean (value.isDesc);
    ostream.write_wstring (value.name);
    ostream.write_short (value.order);
  }

}
