/*
 * Marshals VboiParameter for CORBA. write and read move the eight fields in one fixed order, as
 * wide strings, booleans and one long; insert and extract wrap that same encoding in an Any. type
 * builds the matching struct TypeCode once and caches it. The member order in type, read and write
 * together form the wire layout: if one changes without the others, the peer misreads every field
 * after the change.
 */
package oracle.sysman.vbo.vboi.VboiInitParametersPackage;


abstract public class VboiParameterHelper
{
  /**
   * Repository id of the struct, used both for the struct TypeCode and for the recursive TypeCode
   * that a nested call gets while the TypeCode is being built.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/vboi/VboiInitParameters/VboiParameter:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter that)
  {
    // The value is written into a scratch stream from the Any, and the Any then reads it back with
    // the struct TypeCode, so the Any holds the encoded value rather than the object.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter extract (org.omg.CORBA.Any a)
  {
    // Assumes the Any holds this struct; read consumes the fields in the order write produced
    // them.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type is building the TypeCode; a nested call during that time gets a recursive
   * TypeCode for _id instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The null check is repeated inside the lock on TypeCode.class, so a caller that waited for
      // the lock uses the TypeCode already built rather than building a second one.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Eight members, one per field of VboiParameter, in the same order as read and write.
          // Strings are unbounded wide strings (bound 0), and isDynamic is an IDL long.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "category",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "description",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "isDefault",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "isDynamic",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "isQuoted",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "value",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VboiParameterHelper.id (), "VboiParameter", _members0);
          // The guard is cleared only after __typeCode is set, so every later call returns the
          // cached TypeCode.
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

  public static oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled in the exact order write emits them: category, description, isDefault,
    // isDynamic, isQuoted, name, type, value.
    oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter value = new oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter ();
    value.category = istream.read_wstring ();
    value.description = istream.read_wstring ();
    value.isDefault = istream.read_boolean ();
    value.isDynamic = istream.read_long ();
    value.isQuoted = istream.read_boolean ();
    value.name = istream.read_wstring ();
    value.type = istream.read_wstring ();
    value.value = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter value)
  {
    // This order is the wire layout that read and the member list in type expect.
    ostream.write_wstring (value.category);
    ostream.write_wstring (value.description);
    ostream.write_boolean (value.isDefault);
    ostream.write_long (value.isDynamic);
    ostream.write_boolean (value.isQuoted);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.type);
    ostream.write_wstring (value.value);
  }

}
