/*
 * Converts VbosQTransformation to and from CORBA streams and Any values, and builds its
 * eight-member struct type code. write emits six wide strings, a long for attributeNumber, and
 * then the mode through OperationTypeHelper. read consumes the same sequence into a fresh object,
 * and type() lists the members in that order, so all three must change together.
 */
package oracle.sysman.vbo.vbos;


abstract public class VbosQTransformationHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosQTransformation:1.0";

  /**
   * Tags a with the struct code before writing, and uses the same code when a reads the bytes
   * back.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosQTransformation that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * No type check is made here; decoding proceeds in read's field order against whatever a holds.
   */
  public static oracle.sysman.vbo.vbos.VbosQTransformation extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while this thread is inside the build below; a re-entrant type() call then gets a
   * recursive code instead of recursing without end.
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
          // Set before any member code is created, since building the mode member calls another
          // helper's type().
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "owner",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "fromTypeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "toTypeName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "combinedName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "transExpression",
            _tcOf_members0,
            null);
          // The IDL long maps to a 32-bit Java int, matching write_long and read_long below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "attributeNumber",
            _tcOf_members0,
            null);
          // The enum member's code comes from OperationTypeHelper, so the first call here may also
          // build that code.
          _tcOf_members0 = oracle.sysman.vbo.vbos.OperationTypeHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "mode",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosQTransformationHelper.id (), "VbosQTransformation", _members0);
          // Cleared once the code is cached; later calls return the cache before reaching the
          // flag.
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

  public static oracle.sysman.vbo.vbos.VbosQTransformation read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosQTransformation value = new oracle.sysman.vbo.vbos.VbosQTransformation ();
    value.name = istream.read_wstring ();
    value.owner = istream.read_wstring ();
    value.fromTypeName = istream.read_wstring ();
    value.toTypeName = istream.read_wstring ();
    value.combinedName = istream.read_wstring ();
    value.transExpression = istream.read_wstring ();
    // Six wide strings precede attributeNumber on the wire, so adding or removing a string member
    // in write without the same change here would misread this long.
    value.attributeNumber = istream.read_long ();
    value.mode = oracle.sysman.vbo.vbos.OperationTypeHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosQTransformation value)
  {
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.owner);
    ostream.write_wstring (value.fromTypeName);
    ostream.write_wstring (value.toTypeName);
    ostream.write_wstring (value.combinedName);
    ostream.write_wstring (value.transExpression);
    ostream.write_long (value.attributeNumber);
    oracle.sysman.vbo.vbos.OperationTypeHelper.write (ostream, value.mode);
  }

}
