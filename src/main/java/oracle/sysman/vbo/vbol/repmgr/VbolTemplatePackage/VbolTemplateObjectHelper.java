/*
 * Converts VbolTemplateObject between Java and CORBA streams or an Any. write emits the thirteen
 * fields in a fixed order: status goes through TemplateStatusTypeHelper, old_type and type through
 * TemplateObjTypeHelper, columns through stringSeqHelper, and the rest as wide strings plus one
 * boolean. read mirrors that order into a new object. type builds a matching struct type code, and
 * insert and extract route through write and read; VbolTemplateObjectSeqHelper reuses both the
 * type code and the per-element encoding.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

abstract public class VbolTemplateObjectHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolTemplateObject:1.0";

    /**
     * Encodes the struct into a fresh output stream and loads that stream into the Any together
     * with the struct type code, so the Any carries both the bytes and their description.
     */
    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Guards against re-entry while the type code is under construction: if type is called again
     * before __typeCode is set, the nested call returns a recursive type code referring to this
     * struct's id.
     */
    private static boolean __active = false;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            // Holds the class-wide TypeCode lock in addition to this helper's own lock while
            // building, so construction is serialised with VbolCopyTemplateNodeHelper, which locks
            // on the same class.
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    } else {
                    __active = true;
                    org.omg.CORBA.StructMember _members[] = null;
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    // Enum type codes come from their own helpers, which cache them, so status,
                    // old_type and type share those cached objects.
                    _tcOf_members = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.type ();
                    // Thirteen slots, indexed 0 to 12 in the same order that write emits fields;
                    // an index out of step with write would describe the wrong member at that
                    // position.
                    _members = new org.omg.CORBA.StructMember[13];
                    _members[0] = new org.omg.CORBA.StructMember("status", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[1] = new org.omg.CORBA.StructMember("old_name", _tcOf_members, null);
                    _tcOf_members = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.type ();
                    _members[2] = new org.omg.CORBA.StructMember("old_type", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[3] = new org.omg.CORBA.StructMember("name", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[4] = new org.omg.CORBA.StructMember("schema", _tcOf_members, null);
                    _tcOf_members = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.type ();
                    _members[5] = new org.omg.CORBA.StructMember("type", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[6] = new org.omg.CORBA.StructMember("ddlText", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[7] = new org.omg.CORBA.StructMember("flavorID", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[8] = new org.omg.CORBA.StructMember("masterGroup", _tcOf_members, null);
                    // columns is described inline as an unbounded wide-string sequence, wrapped in
                    // an alias that takes its id from stringSeqHelper and the name stringSeq.
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.id (), "stringSeq", _tcOf_members);
                    _members[9] = new org.omg.CORBA.StructMember("columns", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[10] = new org.omg.CORBA.StructMember("original_name", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members[11] = new org.omg.CORBA.StructMember("updatable", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[12] = new org.omg.CORBA.StructMember("where_clause", _tcOf_members, null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObjectHelper.id (), "VbolTemplateObject", _members);
                    // Cleared only after __typeCode is assigned, so later calls take the cached
                    // path.
                    __active = false;
                }
            }
      }
    }
    return __typeCode;
  }

    public static String id () {
    return _id;
  }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject read (org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject ();
        // Both enum reads go through from_int, so an ordinal outside an enum's range throws
        // BAD_PARAM partway through and no object is returned.
        value.status = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.read (istream);
        value.old_name = istream.read_wstring ();
        value.old_type = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.read (istream);
        value.name = istream.read_wstring ();
        value.schema = istream.read_wstring ();
        value.type = oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.read (istream);
        value.ddlText = istream.read_wstring ();
        value.flavorID = istream.read_wstring ();
        value.masterGroup = istream.read_wstring ();
        // The column list sits between masterGroup and original_name on the wire; its encoding is
        // left to stringSeqHelper.
        value.columns = oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.read (istream);
        value.original_name = istream.read_wstring ();
        value.updatable = istream.read_boolean ();
        value.where_clause = istream.read_wstring ();
    return value;
  }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject value) {
        // Write order here, read order above and member order in type must stay identical, since
        // the encoding holds only values. Swapping name and schema here, for instance, would make
        // the receiver store each in the other's field.
        oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.write (ostream, value.status);
        ostream.write_wstring (value.old_name);
        oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.write (ostream, value.old_type);
        ostream.write_wstring (value.name);
        ostream.write_wstring (value.schema);
        oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.write (ostream, value.type);
        ostream.write_wstring (value.ddlText);
        ostream.write_wstring (value.flavorID);
        ostream.write_wstring (value.masterGroup);
        oracle.sysman.vbo.vbol.repmgr.stringSeqHelper.write (ostream, value.columns);
        ostream.write_wstring (value.original_name);
        ostream.write_boolean (value.updatable);
        ostream.write_wstring (value.where_clause);
  }

}
