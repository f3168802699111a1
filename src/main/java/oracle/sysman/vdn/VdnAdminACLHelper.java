/*
 * Marshals VdnAdminACL values: an administrator name as a wide string, followed by a
 * length-prefixed sequence of VdnTargetPerms. Each element is encoded by VdnTargetPermsHelper.
 * type builds and caches the struct TypeCode, and insert/extract move a value through an Any using
 * the same read and write.
 */
package oracle.sysman.vdn;


abstract public class VdnAdminACLHelper
{
  private static String  _id = "IDL:oracle/sysman/vdn/VdnAdminACL:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdn.VdnAdminACL that)
  {
    // Encodes the value into a scratch stream, then loads those bytes into the Any with the
    // TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdn.VdnAdminACL extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the TypeCode once under both locks and returns the cached one afterwards.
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
            // Re-entry on the same thread while building gets a recursive placeholder instead of
            // recursing.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "admin",
            _tcOf_members0,
            null);
          // Bound 0 makes permissions an unbounded sequence whose element TypeCode comes from
          // VdnTargetPermsHelper.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, oracle.sysman.vdn.VdnTargetPermsHelper.type ());
          _members0[1] = new org.omg.CORBA.StructMember (
            "permissions",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VdnAdminACLHelper.id (), "VdnAdminACL", _members0);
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

  public static oracle.sysman.vdn.VdnAdminACL read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdn.VdnAdminACL value = new oracle.sysman.vdn.VdnAdminACL ();
    value.admin = istream.read_wstring ();
    // The count comes before the elements. For example, a count of 3 creates three slots, each
    // filled by one VdnTargetPermsHelper.read. A negative count makes the array creation throw.
    int _len1 = istream.read_long ();
    value.permissions = new oracle.sysman.vdn.VdnTargetPerms[_len1];
    for (int _i2 = 0; _i2 < value.permissions.length; ++_i2)
    {
      value.permissions[_i2] = oracle.sysman.vdn.VdnTargetPermsHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdn.VdnAdminACL value)
  {
    ostream.write_wstring (value.admin);
    // permissions must not be null, because its length is written first.
    ostream.write_long (value.permissions.length);
    for (int _i3 = 0; _i3 < value.permissions.length; ++_i3)
    {
      oracle.sysman.vdn.VdnTargetPermsHelper.write (ostream, value.permissions[_i3]);
    }
  }

}
