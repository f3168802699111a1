/*
 * Converts a Schema struct of two wide strings, name then password, to and from CORBA streams and
 * Any values. insert marshals the value into the Any's own output stream and loads those bytes
 * back into the Any under the struct TypeCode. extract and read rebuild a new Schema by reading
 * the fields in the same order that write emits them. type() builds the TypeCode once and caches
 * it in a static field, and the sequence and site-attribute helpers embed that TypeCode in their
 * own.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public abstract class SchemaHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj/Schema:1.0";

    public SchemaHelper() {
    }

    public static void insert (Any a, Schema that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // read_value replaces the Any's contents with the bytes just written, tagged with the
        // struct TypeCode, so the Any holds a complete value that extract can read back.
        a.read_value (out.create_input_stream (), type ());
    }

    public static Schema extract (Any a) {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    // Set while the type code is being built, so a recursive reference yields a recursive type code
    private static boolean __active = false;
    synchronized public static TypeCode type () {
        if (__typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    StructMember [] _members0 = new StructMember [2]; 
                    TypeCode _tcOf_members0 = null; 
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[0] = new StructMember ("name", _tcOf_members0, null);
                    _tcOf_members0 = ORB.init ().create_wstring_tc (0);
                    _members0[1] = new StructMember ("password", _tcOf_members0, null);
                    // The member order here must match the order that read and write use on the
                    // wire.
                    __typeCode = ORB.init ().create_struct_tc (SchemaHelper.id (), "Schema", _members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static Schema read (org.omg.CORBA.portable.InputStream istream) {
        Schema new_one = new Schema ();
        new_one.name = istream.read_wstring ();
        new_one.password = istream.read_wstring ();
        return new_one;
    }

    /**
     * Order matters: name is written before password, and read expects exactly that order, so
     * swapping either side would swap the two fields on decode.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, Schema value) {
        ostream.write_wstring (value.name);
        ostream.write_wstring (value.password);
    }

}
