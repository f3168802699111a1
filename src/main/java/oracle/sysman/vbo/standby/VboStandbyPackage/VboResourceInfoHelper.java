/*
 * Encodes and decodes VboResourceInfo values on CORBA streams and builds the struct TypeCode that
 * describes them. write sends fourteen wide strings, then the states list as a count followed by
 * that many wide strings, then status. read consumes exactly that layout in the same order. insert
 * and extract pass an Any through write and read, and type() builds the TypeCode once and caches
 * it in a static field. The member order in type(), read and write must stay identical, since
 * nothing on the wire names the fields.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;


abstract public class VboResourceInfoHelper
{
  /**
   * Repository id used for the struct TypeCode and for the recursive placeholder returned during a
   * re-entrant build.
   */
  private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandby/VboResourceInfo:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo that)
  {
    // The value is encoded into a scratch stream created by the Any, then read back into the Any
    // along with type(). The Any ends up holding encoded data rather than a reference to the
    // caller's object.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo extract (org.omg.CORBA.Any a)
  {
    // The Any's stream is decoded with read; the TypeCode the Any carries is not compared with
    // type() beforehand.
    return read (a.create_input_stream ());
  }

  /**
   * __typeCode caches the finished TypeCode. __active marks a build in progress, so a nested call
   * can be answered without recursing into the build.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * The method is synchronized on this helper class, and the build also locks TypeCode.class, the
   * same lock the other struct helpers shown here take. Struct TypeCodes are therefore built one
   * at a time.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        // The re-check under the inner lock stops a second thread from rebuilding after the first
        // one has filled the cache.
        if (__typeCode == null)
        {
          if (__active)
          {
            // A call that arrives while this struct is still being built gets a recursive TypeCode
            // keyed by the repository id.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [16];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 marks an unbounded wide string; every text member uses this TypeCode.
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
            "id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "intended_state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "manager_entry",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "manager_entry_type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "manager_schema",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "manager_type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "parent_id",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[12] = new org.omg.CORBA.StructMember (
            "primary_default_state",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "standby_default_state",
            _tcOf_members0,
            null);
          // states is an unbounded sequence of unbounded wide strings, which matches the
          // count-then-elements encoding in read and write.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, org.omg.CORBA.ORB.init ().create_wstring_tc (0));
          _members0[14] = new org.omg.CORBA.StructMember (
            "states",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[15] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          // The sixteen members, default_state through status, are listed in the order read and
          // write follow. The cache is filled before __active is reset.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VboResourceInfoHelper.id (), "VboResourceInfo", _members0);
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

  public static oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo value = new oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo ();
    // Each assignment consumes the next wide string, so the read order here must equal the write
    // order field for field.
    value.default_state = istream.read_wstring ();
    value.enabled = istream.read_wstring ();
    value.error_num = istream.read_wstring ();
    value.error_text = istream.read_wstring ();
    value.id = istream.read_wstring ();
    value.intended_state = istream.read_wstring ();
    value.manager_entry = istream.read_wstring ();
    value.manager_entry_type = istream.read_wstring ();
    value.manager_schema = istream.read_wstring ();
    value.manager_type = istream.read_wstring ();
    value.name = istream.read_wstring ();
    value.parent_id = istream.read_wstring ();
    value.primary_default_state = istream.read_wstring ();
    value.standby_default_state = istream.read_wstring ();
    // The element count comes first as a 32-bit CORBA long. For example, a count of 2 reads two
    // wide strings before status, and a count of 0 yields an empty array with no strings read. A
    // negative count makes the array allocation throw NegativeArraySizeException.
    int _len1 = istream.read_long ();
    value.states = new java.lang.String[_len1];
    for (int _i2 = 0; _i2 < value.states.length; ++_i2)
    {
      value.states[_i2] = istream.read_wstring ();
    }
    // status is read only after the loop has consumed exactly the counted state strings, matching
    // its position in write.
    value.status = istream.read_wstring ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo value)
  {
    // Fields are written back to back with no names or separators, so this order is the whole
    // contract with read.
    ostream.write_wstring (value.default_state);
    ostream.write_wstring (value.enabled);
    ostream.write_wstring (value.error_num);
    ostream.write_wstring (value.error_text);
    ostream.write_wstring (value.id);
    ostream.write_wstring (value.intended_state);
    ostream.write_wstring (value.manager_entry);
    ostream.write_wstring (value.manager_entry_type);
    ostream.write_wstring (value.manager_schema);
    ostream.write_wstring (value.manager_type);
    ostream.write_wstring (value.name);
    ostream.write_wstring (value.parent_id);
    ostream.write_wstring (value.primary_default_state);
    ostream.write_wstring (value.standby_default_state);
    // The length is written before the elements so that read can size its array. states must be
    // non-null here because its length is taken directly.
    ostream.write_long (value.states.length);
    for (int _i3 = 0; _i3 < value.states.length; ++_i3)
    {
      ostream.write_wstring (value.states[_i3]);
    }
    ostream.write_wstring (value.status);
  }

}
