/*
 * Marshals VboConfigInfo to and from CORBA streams and Any values, and builds its fifteen-member
 * struct TypeCode once. write emits seven wide strings, then sites as a long count followed by
 * each element through VboEnumInfoHelper. It then emits two strings, the timeout_enabled boolean
 * and four more strings, and read takes them back in exactly that order. The stream carries no
 * field names, so the member order in type(), read and write must stay the same, and a field added
 * to one must go at the same place in all three.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboConfigInfoHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboConfigInfo:1.0";

  /**
   * Encodes into a stream made by the Any, sets type() on the Any, and reloads the Any from the
   * encoded bytes, so later reads of the Any decode the struct.
   */
  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes from the Any's stream in read's order.
   */
  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Built lazily under the class lock and TypeCode.class, with a second null check so that only
   * the first caller builds. __active is true during the build; if the build reaches this method
   * again through a member TypeCode, that call returns a recursive TypeCode for the id instead of
   * recursing. __active is reset to false once __typeCode is set.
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
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [15];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "default_state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "enabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "error_num",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "error_text",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "intended_state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "protection_mode",
            _tcOf_members0,
            null);
          // sites is an unbounded sequence whose element TypeCode comes from
          // VboEnumInfoHelper.type().
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoHelper.type ());
          _members0[7] = new org.omg.CORBA.StructMember (
            "sites",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "standby",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          // timeout_enabled is the one primitive boolean member; every other member except sites
          // is an unbounded wide string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[10] = new org.omg.CORBA.StructMember (
            "timeout_enabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "timeout_interval",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[12] = new org.omg.CORBA.StructMember (
            "timeout_units",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "version",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "UID",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VboConfigInfoHelper.id (), "VboConfigInfo", _members0);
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
   * Example: after seven strings, a long of 2 makes a two-element sites array and calls
   * VboEnumInfoHelper.read twice before standby is read. A count of 0 leaves sites empty.
   */
  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo ();
    value.default_state = istream.read_wstring ();
    value.enabled = istream.read_wstring ();
    value.error_num = istream.read_wstring ();
    value.error_text = istream.read_wstring ();
    value.intended_state = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.protection_mode = istream.read_wstring ();
    int _len1 = istream.read_long ();
    value.sites = new oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[_len1];
    for (int _i2 = 0; _i2 < value.sites.length; ++_i2)
    {
      value.sites[_i2] = oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoHelper.read (istream);
    }
    value.standby = istream.read_wstring ();
    value.status = istream.read_wstring ();
    // The boolean sits between status and timeout_interval; reading it anywhere else would shift
    // every later field.
    value.timeout_enabled = istream.read_boolean ();
    value.timeout_interval = istream.read_wstring ();
    value.timeout_units = istream.read_wstring ();
    value.version = istream.read_wstring ();
    // UID is the last member, and the encoding has no end marker, so the struct ends after this
    // string.
    value.UID = istream.read_wstring ();
    return value;
  }

  /**
   * write dereferences sites.length, so sites must not be null; the no-argument constructor
   * provides an empty array.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo value)
  {
    ostream.write_wstring (value.default_state);
    ostream.write_wstring (value.enabled);
    ostream.write_wstring (value.error_num);
    ostream.write_wstring (value.error_text);
    ostream.write_wstring (value.intended_state);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.protection_mode);
    // The count goes first so that read can size the array before it decodes the elements.
    ostream.write_long (value.sites.length);
    for (int _i3 = 0; _i3 < value.sites.length; ++_i3)
    {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoHelper.write (ostream, value.sites[_i3]);
    }
    ostream.write_wstring (value.standby);
    ostream.write_wstring (value.status);
    ostream.write_boolean (value.timeout_enabled);
    ostream.write_wstring (value.timeout_interval);
    ostream.write_wstring (value.timeout_units);
    ostream.write_wstring (value.version);
    ostream.write_wstring (value.UID);
  }

}
