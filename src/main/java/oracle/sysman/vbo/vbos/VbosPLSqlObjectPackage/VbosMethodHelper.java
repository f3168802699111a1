/*
 * Converts VbosMethod values to and from CORBA streams and Any values, and builds the struct
 * TypeCode that describes them. write and read walk the same field order: the argument count, each
 * argument through VbosArgumentHelper, then the short line number, then the two wide strings, so
 * the two methods must stay in step. insert encodes the value and loads it into the Any under
 * type(), while extract decodes straight from the Any's stream. type() builds the TypeCode once
 * and caches it for later calls.
 */
package oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage;


abstract public class VbosMethodHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosPLSqlObject/VbosMethod:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reloads the bytes just written into the Any, so it holds the encoded value tagged with this
    // type code.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Double-checked build of the cached TypeCode. __active is set while the members are built; if
   * building the argument sequence type calls back in here, a recursive TypeCode for this id is
   * returned instead of looping.
   */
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Member types follow the same field order that write uses; a sequence bound of 0 means
          // unbounded.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgumentHelper.type ());
          _members0[0] = new org.omg.CORBA.StructMember (
            "arguments",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
          _members0[1] = new org.omg.CORBA.StructMember (
            "lineNum",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "methodName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "methodType",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbosMethodHelper.id (), "VbosMethod", _members0);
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

  public static oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod value = new oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod ();
    // The count comes first as a 32-bit long and sizes the array; the elements follow in the order
    // write emits them.
    int _len103 = istream.read_long ();
    value.arguments = new oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgument[_len103];
    for (int _i104 = 0; _i104 < value.arguments.length; ++_i104)
    {
      value.arguments[_i104] = oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgumentHelper.read (istream);
    }
    value.lineNum = istream.read_short ();
    value.methodName = istream.read_wstring ();
    value.methodType = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosMethod value)
  {
    ostream.write_long (value.arguments.length);
    for (int _i105 = 0; _i105 < value.arguments.length; ++_i105)
    {
      oracle.sysman.vbo.vbos.VbosPLSqlObjectPackage.VbosArgumentHelper.write (ostream, value.arguments[_i105]);
    }
    ostream.write_short (value.lineNum);
    ostream.write_wstring (value.methodName);
    ostream.write_wstring (value.methodType);
  }

}
