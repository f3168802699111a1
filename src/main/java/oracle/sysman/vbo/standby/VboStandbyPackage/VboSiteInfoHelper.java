/*
 * Encodes and decodes VboSiteInfo values on CORBA streams and builds the struct TypeCode that
 * describes them. write emits twelve wide strings, then the resources list as a count followed by
 * each VboEnumInfo through VboEnumInfoHelper, then four more wide strings. read consumes that same
 * layout in the same order. insert and extract route an Any through write and read. type() builds
 * the TypeCode once, nesting VboEnumInfoHelper's TypeCode for the resources member, and caches it.
 * Member order must stay identical across type(), read and write.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboSiteInfoHelper
{
  /**
   * Repository id used for the struct TypeCode and for the recursive placeholder returned during a
   * re-entrant build.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboSiteInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo that)
  {
    // The value is encoded into a scratch stream created by the Any, then read back into the Any
    // together with type(). Nested VboEnumInfo entries are encoded through their own helper.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo extract (org.omg.CORBA.Any a)
  {
    // The Any's stream is decoded with read; the TypeCode the Any carries is not checked against
    // type() first.
    return read (a.create_input_stream ());
  }

  /**
   * __typeCode holds the finished TypeCode; __active is true only while the build is running.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The method is synchronized on this helper class, and the build also locks TypeCode.class,
   * which the element helper locks as well.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A nested call that reaches this point during the build receives a recursive TypeCode
          // keyed by the repository id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [17];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 means an unbounded wide string; all sixteen text members use it.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "connect",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "dbID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "dbName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "default_state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "enabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "error_num",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "error_text",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "host",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "intended_state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "manager_type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // resources is an unbounded sequence whose element TypeCode comes from
          // VboEnumInfoHelper.type(). That call runs while this build holds the TypeCode.class
          // lock, which the same thread can take again because Java monitors are reentrant.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoHelper.type ());
          _members0[12] = new org.omg.CORBA.StructMember (
            "resources",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "sid",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "standby",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[15] = new org.omg.CORBA.StructMember (
            "standby_type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[16] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          // The seventeen members, connect through status, follow the order read and write use.
          // The cache is filled before __active is cleared.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VboSiteInfoHelper.id (), "VboSiteInfo", _members0);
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

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo ();
    // Each assignment consumes the next wide string, so the order must match write exactly.
    value.connect = istream.read_wstring ();
    value.dbID = istream.read_wstring ();
    value.dbName = istream.read_wstring ();
    value.default_state = istream.read_wstring ();
    value.enabled = istream.read_wstring ();
    value.error_num = istream.read_wstring ();
    value.error_text = istream.read_wstring ();
    value.host = istream.read_wstring ();
    value.id = istream.read_wstring ();
    value.intended_state = istream.read_wstring ();
    value.manager_type = istream.read_wstring ();
    value.name = istream.read_wstring ();
    // The resource count comes first as a 32-bit CORBA long. For example, a count of 3 reads three
    // VboEnumInfo structs of seven wide strings each, 21 strings, before sid; a count of 0 reads
    // none. A negative count makes the allocation throw NegativeArraySizeException.
    int _len1 = istream.read_long ();
    value.resources = new oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo[_len1];
    for (int _i2 = 0; _i2 < value.resources.length; ++_i2)
    {
      value.resources[_i2] = oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoHelper.read (istream);
    }
    // sid and the three strings after it are read only once the loop has consumed exactly the
    // counted entries, mirroring write.
    value.sid = istream.read_wstring ();
    value.standby = istream.read_wstring ();
    value.standby_type = istream.read_wstring ();
    value.status = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo value)
  {
    // Fields go out back to back with no names or separators, so this sequence is the whole
    // contract with read.
    ostream.write_wstring (value.connect);
    ostream.write_wstring (value.dbID);
    ostream.write_wstring (value.dbName);
    ostream.write_wstring (value.default_state);
    ostream.write_wstring (value.enabled);
    ostream.write_wstring (value.error_num);
    ostream.write_wstring (value.error_text);
    ostream.write_wstring (value.host);
    ostream.write_wstring (value.id);
    ostream.write_wstring (value.intended_state);
    ostream.write_wstring (value.manager_type);
    ostream.write_wstring (value.name);
    // The length precedes the entries so that read can size its array. resources and each of its
    // elements must be non-null because they are accessed directly.
    ostream.write_long (value.resources.length);
    for (int _i3 = 0; _i3 < value.resources.length; ++_i3)
    {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfoHelper.write (ostream, value.resources[_i3]);
    }
    ostream.write_wstring (value.sid);
    ostream.write_wstring (value.standby);
    ostream.write_wstring (value.standby_type);
    ostream.write_wstring (value.status);
  }

}
