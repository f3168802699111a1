/*
 * Marshals VbolRepObject structs for CORBA. write and read walk the sixteen fields in one fixed
 * order: strings as wide strings, flavorID as a long, flags as booleans, type through
 * RepObjTypeHelper and altKeyColumns through stringSeqHelper. The two orders must match each other
 * and the member list in type, or fields shift on the wire. insert and extract wrap this for an
 * Any, and type builds the struct TypeCode once, caches it, and uses a flag to stop recursive
 * construction.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage;

abstract public class VbolRepObjectHelper
{
  private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup/VbolRepObject:1.0";

  public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type is building the member list, so a nested call made during that build can
   * be told apart from the first one.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Locks on TypeCode.class as well as on this class, so the build is serialized with any
      // other code that takes the same lock.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Re-entrant call while building the struct: hand out a recursive reference
          if (__active)
          {
            // The recursive TypeCode refers back to this struct by its repository id instead of
            // building it again, so a cycle stops here rather than recursing without limit.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Sixteen slots, one per field of VbolRepObject, in the same order that read and write
          // use.
          org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember [16];
          org.omg.CORBA.TypeCode memberType = null;
          // Bound 0 makes each wide-string member unbounded.
          memberType = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          members[0] = new org.omg.CORBA.StructMember (
            "schema",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          members[1] = new org.omg.CORBA.StructMember (
            "name",
            memberType,
            null);
          // Reuses the cached enum TypeCode, so the struct embeds the same thirteen-name enum.
          memberType = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper.type ();
          members[2] = new org.omg.CORBA.StructMember (
            "type",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          members[3] = new org.omg.CORBA.StructMember (
            "ddlText",
            memberType,
            null);
          // An IDL long is 32 bits, matching the Java int flavorID and the read_long and
          // write_long calls below.
          memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          members[4] = new org.omg.CORBA.StructMember (
            "flavorID",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          members[5] = new org.omg.CORBA.StructMember (
            "status",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          members[6] = new org.omg.CORBA.StructMember (
            "generateStatus",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          members[7] = new org.omg.CORBA.StructMember (
            "bDropObject",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          members[8] = new org.omg.CORBA.StructMember (
            "useExisting",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          members[9] = new org.omg.CORBA.StructMember (
            "copyRows",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          members[10] = new org.omg.CORBA.StructMember (
            "retry",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          members[11] = new org.omg.CORBA.StructMember (
            "useAltKeyColumns",
            memberType,
            null);
          // altKeyColumns is built here as an unbounded sequence of wide strings aliased to
          // stringSeq, taking only its id from stringSeqHelper.
          memberType = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          memberType = org.omg.CORBA.ORB.init ().create_sequence_tc (0, memberType);
          memberType = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.id (), "stringSeq", memberType);
          members[12] = new org.omg.CORBA.StructMember (
            "altKeyColumns",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
          members[13] = new org.omg.CORBA.StructMember (
            "genObjOwner",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          members[14] = new org.omg.CORBA.StructMember (
            "minCommunication",
            memberType,
            null);
          memberType = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          members[15] = new org.omg.CORBA.StructMember (
            "bNewObject",
            memberType,
            null);
          // Member names and their order are part of this TypeCode, so renaming or reordering
          // members changes the type that peers compare against.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper.id (), "VbolRepObject", members);
          // Cleared only after the struct TypeCode is stored, so any nested call during the build
          // gets a recursive reference instead.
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

  public static oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject read (org.omg.CORBA.portable.InputStream istream)
  {
    // Starts from a default-constructed struct and overwrites every field in wire order.
    oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject value = new oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject ();
    value.schema = istream.read_wstring ();
    value.name = istream.read_wstring ();
    // A type code outside 0..12 on the stream throws BAD_PARAM from RepObjType.from_int,
    // abandoning the rest of the read.
    value.type = oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper.read (istream);
    value.ddlText = istream.read_wstring ();
    value.flavorID = istream.read_long ();
    value.status = istream.read_wstring ();
    value.generateStatus = istream.read_wstring ();
    value.bDropObject = istream.read_boolean ();
    value.useExisting = istream.read_boolean ();
    value.copyRows = istream.read_boolean ();
    value.retry = istream.read_boolean ();
    value.useAltKeyColumns = istream.read_boolean ();
    // The column list sits between useAltKeyColumns and genObjOwner on the wire and is decoded by
    // stringSeqHelper.
    value.altKeyColumns = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (istream);
    value.genObjOwner = istream.read_wstring ();
    value.minCommunication = istream.read_boolean ();
    value.bNewObject = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject value)
  {
    // Field order must mirror read exactly; for example, swapping status and generateStatus here
    // would make a peer decode each into the other.
    ostream.write_wstring (value.schema);
    ostream.write_wstring (value.name);
    // A null type throws NullPointerException inside RepObjTypeHelper.write, since it calls
    // value() on its argument.
    oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjTypeHelper.write (ostream, value.type);
    ostream.write_wstring (value.ddlText);
    // Written as a 32-bit long, the same width read_long expects for flavorID.
    ostream.write_long (value.flavorID);
    ostream.write_wstring (value.status);
    ostream.write_wstring (value.generateStatus);
    ostream.write_boolean (value.bDropObject);
    ostream.write_boolean (value.useExisting);
    ostream.write_boolean (value.copyRows);
    ostream.write_boolean (value.retry);
    ostream.write_boolean (value.useAltKeyColumns);
    // Must stay between useAltKeyColumns and genObjOwner so the column list lands where read
    // expects it.
    oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write (ostream, value.altKeyColumns);
    ostream.write_wstring (value.genObjOwner);
    ostream.write_boolean (value.minCommunication);
    ostream.write_boolean (value.bNewObject);
  }

}
