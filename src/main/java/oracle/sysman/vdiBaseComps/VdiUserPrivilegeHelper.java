/*
 * Encodes a VdiUserPrivilege as two strings, user name and permission, followed by four booleans,
 * isSuperUser, hasAccessToJob, hasAccessToEvent and notifyState, and decodes it in that order.
 * insert and extract carry the same encoding inside an Any, and type describes the six-member
 * struct once for the ORB.
 */
package oracle.sysman.vdiBaseComps;


abstract public class VdiUserPrivilegeHelper
{
  private static String  _id = "IDL:oracle/sysman/vdiBaseComps/VdiUserPrivilege:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vdiBaseComps.VdiUserPrivilege that)
  {
    // Filling the Any by reading back a freshly written stream gives it the encoded struct with
    // this TypeCode, which extract then reads.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vdiBaseComps.VdiUserPrivilege extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // There are six members, in the order read and write use; adding a field to VdiUserPrivilege
      // means adding it here and in both methods at the same position.
      org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
      _members0[0] = new org.omg.CORBA.StructMember ("userName", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[1] = new org.omg.CORBA.StructMember ("permission", org.omg.CORBA.ORB.init ().create_string_tc (0), null);
      _members0[2] = new org.omg.CORBA.StructMember ("isSuperUser", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[3] = new org.omg.CORBA.StructMember ("hasAccessToJob", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[4] = new org.omg.CORBA.StructMember ("hasAccessToEvent", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      _members0[5] = new org.omg.CORBA.StructMember ("notifyState", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean), null);
      __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.id (), "VdiUserPrivilege", _members0);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static oracle.sysman.vdiBaseComps.VdiUserPrivilege read (org.omg.CORBA.portable.InputStream istream)
  {
    oracle.sysman.vdiBaseComps.VdiUserPrivilege value = new oracle.sysman.vdiBaseComps.VdiUserPrivilege ();
    org.omg.CORBA.portable.InputStream $in = istream;
    value.userName = $in.read_string ();
    value.permission = $in.read_string ();
    // The four flags are plain booleans with nothing to tell them apart on the wire, so swapping
    // any two reads here would silently swap their values.
    value.isSuperUser = $in.read_boolean ();
    value.hasAccessToJob = $in.read_boolean ();
    value.hasAccessToEvent = $in.read_boolean ();
    value.notifyState = $in.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vdiBaseComps.VdiUserPrivilege value)
  {
    org.omg.CORBA.portable.OutputStream $out = ostream;
    // Values are written as held, with no check on the permission text or on how the flags
    // combine.
    $out.write_string (value.userName);
    $out.write_string (value.permission);
    $out.write_boolean (value.isSuperUser);
    $out.write_boolean (value.hasAccessToJob);
    $out.write_boolean (value.hasAccessToEvent);
    $out.write_boolean (value.notifyState);
  }

}
