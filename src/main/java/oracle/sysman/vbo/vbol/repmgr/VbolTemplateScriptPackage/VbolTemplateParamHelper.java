/*
 * Marshals VbolTemplateParam for CORBA as two wide strings, a counted sequence of VbolUserValues,
 * a boolean, then a second counted sequence of VbolUserValues; VbolUserValuesHelper encodes each
 * element. read and write walk the fields in that order, and insert and extract wrap them around
 * an Any. type builds a five-member struct TypeCode once, typing both array members as unbounded
 * anonymous sequences of the VbolUserValues TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;


abstract public class VbolTemplateParamHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolTemplateParam:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value copies the just-written encoding into the Any under the TypeCode set just before.
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lets a re-entrant type call, made while the struct is being assembled, get a recursive
   * TypeCode for this id instead of recursing.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "default_value",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // The sequence is built inline rather than through a sequence helper, so it carries no
          // alias name; user_values repeats the same shape.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.type ());
          _members0[2] = new org.omg.CORBA.StructMember (
            "selectd_user_values",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[3] = new org.omg.CORBA.StructMember (
            "user_override",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.type ());
          _members0[4] = new org.omg.CORBA.StructMember (
            "user_values",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolTemplateParamHelper.id (), "VbolTemplateParam", _members0);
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

  /**
   * Example: with one selected value and three user values, the stream holds default_value, name,
   * long 1, one VbolUserValues, user_override, long 3, then three VbolUserValues. read consumes
   * them in exactly that order.
   */
  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam ();
    value.default_value = istream.read_wstring ();
    value.name = istream.read_wstring ();
    // Each count sets the size of its array before its elements are read; a negative count throws
    // NegativeArraySizeException.
    int _len1 = istream.read_long ();
    value.selectd_user_values = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[_len1];
    for (int _i2 = 0; _i2 < value.selectd_user_values.length; ++_i2)
    {
      value.selectd_user_values[_i2] = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.read (istream);
    }
    // user_override sits between the two sequences on the wire, so it is read only after every
    // selected value.
    value.user_override = istream.read_boolean ();
    int _len3 = istream.read_long ();
    value.user_values = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[_len3];
    for (int _i4 = 0; _i4 < value.user_values.length; ++_i4)
    {
      value.user_values[_i4] = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam value)
  {
    ostream.write_wstring (value.default_value);
    ostream.write_wstring (value.name);
    // Both arrays must be non-null: a null one throws NullPointerException here or at
    // user_values.length, while an empty one writes a count of 0.
    ostream.write_long (value.selectd_user_values.length);
    for (int _i5 = 0; _i5 < value.selectd_user_values.length; ++_i5)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.write (ostream, value.selectd_user_values[_i5]);
    }
    ostream.write_boolean (value.user_override);
    ostream.write_long (value.user_values.length);
    for (int _i6 = 0; _i6 < value.user_values.length; ++_i6)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.write (ostream, value.user_values[_i6]);
    }
  }

}
