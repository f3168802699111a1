/*
 * Converts FactTable structs to and from CORBA streams and Any values, and builds the TypeCode
 * that describes them. write and read move the fields in one fixed order: the 32-bit type, then
 * factTableOwner and factTableName as wide strings. The member list in type() follows the same
 * order, so all three must change together. insert fills a fresh output stream and loads the Any
 * from its input stream, while extract reads the struct back from the Any's own stream. The
 * TypeCode is built once and cached in a static field that every caller shares.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class FactTableHelper {
    /**
     * Repository id used both for the struct TypeCode and for the recursive reference handed out
     * during a nested build.
     */
    private static String _id = "IDL:oracle/sysman/vbo/olap/Cube/FactTable:1.0";


    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.FactTable that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // The Any takes the bytes just written, so it holds the marshalled fields rather than a
        // reference to that object.
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.FactTable extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Set only while type() is building the TypeCode, so a re-entrant call can be told apart from
     * a finished build.
     */
    private static boolean __active = false;

    public static synchronized org.omg.CORBA.TypeCode type() {
        Class arg;
        if (FactTableHelper.__typeCode == null) {
            if (typeCodeClass == null) {
                arg = loadClass("org.omg.CORBA.TypeCode");
                typeCodeClass = arg;
            } else 
                arg = typeCodeClass;
            synchronized (arg) {
                if (FactTableHelper.__typeCode == null) {
                    // a nested request while this TypeCode is being built gets a recursive reference
                    if (__active) 
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    __active = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members[0] = new org.omg.CORBA.StructMember("type", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[1] = new org.omg.CORBA.StructMember("factTableOwner", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[2] = new org.omg.CORBA.StructMember("factTableName", _tcOf_members, null);
                    FactTableHelper.__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(FactTableHelper.id(), "FactTable", _members);
                    __active = false;
                }
            }
        }
        return FactTableHelper.__typeCode;
    }

    public static String id() {
        return _id;
    }

    public static oracle.sysman.vbo.olap.CubePackage.FactTable read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.olap.CubePackage.FactTable value = new oracle.sysman.vbo.olap.CubePackage.FactTable();
        // Fields are read in the same order write emits them; a mismatch on either side shifts
        // every later field.
        value.type = istream.read_long();
        value.factTableOwner = istream.read_wstring();
        value.factTableName = istream.read_wstring();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.FactTable value) {
        ostream.write_long(value.type);
        ostream.write_wstring(value.factTableOwner);
        ostream.write_wstring(value.factTableName);
    }

    static Class typeCodeClass;

    static Class loadClass(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException err) {
            // ClassNotFoundException becomes an unchecked Error, so type() needs no throws clause.
            throw new NoClassDefFoundError(err.getMessage());
        }
    }
}
