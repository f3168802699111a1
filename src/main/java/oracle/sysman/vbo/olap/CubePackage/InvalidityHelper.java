/*
 * Converts Invalidity structs to and from CORBA streams and Any values, and builds their TypeCode.
 * The wire layout is causeId as a 32-bit integer, then owner and name as wide strings. read, write
 * and the three members declared in type() share this order and must change together. insert
 * marshals into a new output stream and loads the Any from the resulting input stream, while
 * extract unmarshals from the Any's stream. The TypeCode is created once, under both the class
 * lock and a lock on the TypeCode class object, and cached for every later caller.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class InvalidityHelper {
    private static String _id = "IDL:oracle/sysman/vbo/olap/Cube/Invalidity:1.0";


    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.Invalidity that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // type() is called twice here, but after the first call both calls return the same cached
        // TypeCode.
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.Invalidity extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;

    public static synchronized org.omg.CORBA.TypeCode type() {
        Class arg;
        if (InvalidityHelper.__typeCode == null) {
            if (typeCodeClass == null) {
                arg = loadClass("org.omg.CORBA.TypeCode");
                typeCodeClass = arg;
            } else 
                arg = typeCodeClass;
            synchronized (arg) {
                if (InvalidityHelper.__typeCode == null) {
                    // a nested request while this TypeCode is being built gets a recursive reference
                    if (__active) 
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    __active = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members[0] = new org.omg.CORBA.StructMember("causeId", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[1] = new org.omg.CORBA.StructMember("owner", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[2] = new org.omg.CORBA.StructMember("name", _tcOf_members, null);
                    InvalidityHelper.__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(InvalidityHelper.id(), "Invalidity", _members);
                    __active = false;
                }
            }
        }
        return InvalidityHelper.__typeCode;
    }

    public static String id() {
        return _id;
    }

    public static oracle.sysman.vbo.olap.CubePackage.Invalidity read(org.omg.CORBA.portable.InputStream istream) {
        // Starts from the no-arg constructor, then overwrites all three fields in wire order.
        oracle.sysman.vbo.olap.CubePackage.Invalidity value = new oracle.sysman.vbo.olap.CubePackage.Invalidity();
        value.causeId = istream.read_long();
        value.owner = istream.read_wstring();
        value.name = istream.read_wstring();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.Invalidity value) {
        ostream.write_long(value.causeId);
        // value must not be null, since its fields are read directly.
        ostream.write_wstring(value.owner);
        ostream.write_wstring(value.name);
    }

    static Class typeCodeClass;

    static Class loadClass(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException err) {
            // Turns a missing class into NoClassDefFoundError so type() needs no throws clause.
            throw new NoClassDefFoundError(err.getMessage());
        }
    }
}
