package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;


abstract public class VbolTemplateParamHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolTemplateParam:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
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
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [13];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "bUserOverride",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "defaultValue",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "default_value",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "original_name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "paramID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "promptString",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.type ());
          _members0[7] = new org.omg.CORBA.StructMember (
            "selectd_user_values",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[8] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[9] = new org.omg.CORBA.StructMember (
            "userName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[10] = new org.omg.CORBA.StructMember (
            "userValues",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "user_override",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.type ());
          _members0[12] = new org.omg.CORBA.StructMember (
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam ();
    value.bUserOverride = istream.read_boolean ();
    value.defaultValue = istream.read_wstring ();
    value.default_value = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.original_name = istream.read_boolean ();
    value.paramID = istream.read_wstring ();
    value.promptString = istream.read_wstring ();
    int _len49 = istream.read_long ();
    value.selectd_user_values = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[_len49];
    for (int _i50 = 0; _i50 < value.selectd_user_values.length; ++_i50)
    {
      value.selectd_user_values[_i50] = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.read (istream);
    }
    value.status = istream.read_boolean ();
    value.userName = istream.read_boolean ();
    int _len51 = istream.read_long ();
    value.userValues = new java.lang.String[_len51];
    for (int _i52 = 0; _i52 < value.userValues.length; ++_i52)
    {
      value.userValues[_i52] = istream.read_wstring ();
    }
    value.user_override = istream.read_wstring ();
    int _len53 = istream.read_long ();
    value.user_values = new oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues[_len53];
    for (int _i54 = 0; _i54 < value.user_values.length; ++_i54)
    {
      value.user_values[_i54] = oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam value)
  {
    ostream.write_boolean (value.bUserOverride);
    ostream.write_wstring (value.defaultValue);
    ostream.write_wstring (value.default_value);
    ostream.write_wstring (value.name);
    ostream.write_boolean (value.original_name);
    ostream.write_wstring (value.paramID);
    ostream.write_wstring (value.promptString);
    ostream.write_long (value.selectd_user_values.length);
    for (int _i55 = 0; _i55 < value.selectd_user_values.length; ++_i55)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.write (ostream, value.selectd_user_values[_i55]);
    }
    ostream.write_boolean (value.status);
    ostream.write_boolean (value.userName);
    ostream.write_long (value.userValues.length);
    for (int _i56 = 0; _i56 < value.userValues.length; ++_i56)
    {
      ostream.write_wstring (value.userValues[_i56]);
    }
    ostream.write_wstring (value.user_override);
    ostream.write_long (value.user_values.length);
    for (int _i57 = 0; _i57 < value.user_values.length; ++_i57)
    {
      oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValuesHelper.write (ostream, value.user_values[_i57]);
    }
  }

}
