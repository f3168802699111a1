/*
 * Marshals VbolCopyTemplateNode structs. write emits old_template_name and new_template_name as
 * wide strings followed by copy_user_auth as a boolean, and read consumes them in the same order
 * into a new node. type lazily builds a struct type code naming those three members; insert
 * attaches it to an Any and VbolCopyTemplateNodeSeqHelper wraps it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

abstract public class VbolCopyTemplateNodeHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/VbolCopyTemplateNode:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode _type  = null;
    /**
     * Set while the struct type code is being assembled; a nested call to type during that window
     * gets a recursive type code by id instead of starting the build again.
     */
    private static boolean __active = false;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (_type == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (_type == null) {
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    } else {
                    __active = true;
                    org.omg.CORBA.StructMember _members[] = null;
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    // Length bound 0 declares an unbounded wide string. Each member's type code is
                    // built in the same order that write emits the fields.
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members = new org.omg.CORBA.StructMember[3];
                    _members[0] = new org.omg.CORBA.StructMember("old_template_name", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members[1] = new org.omg.CORBA.StructMember("new_template_name", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members[2] = new org.omg.CORBA.StructMember("copy_user_auth", _tcOf_members, null);
                    _type = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNodeHelper.id(), "VbolCopyTemplateNode", _members);
                    __active = false;
                }
            }
      }
    }
    return _type;
  }

    public static String id () {
    return _id;
  }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode read (org.omg.CORBA.portable.InputStream istream) {
        // Fields must be read in exactly the order write emits them, since the stream carries no
        // field names.
        oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode value = new oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode ();
        value.old_template_name = istream.read_wstring ();
        value.new_template_name = istream.read_wstring ();
        value.copy_user_auth = istream.read_boolean ();
    return value;
  }

    /**
     * Changing this order or adding a field requires the same change in read and in the member
     * list built by type, or peers will decode shifted data.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode value) {
        ostream.write_wstring (value.old_template_name);
        ostream.write_wstring (value.new_template_name);
        ostream.write_boolean (value.copy_user_auth);
  }

}
