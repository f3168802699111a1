/*
 * Converts Function structs to and from CORBA streams and Any values, and builds their TypeCode.
 * The wire order is funcName as a wide string followed by argType as a 32-bit integer. read, write
 * and the member list in type() all use that order and must change together. insert writes into a
 * fresh output stream and loads the Any from its input stream, and extract reads back from the
 * Any's stream. The TypeCode is built on the first type() call and cached in a static field.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class FunctionHelper {
    private static String _id = "IDL:oracle/sysman/vbo/olap/Cube/Function:1.0";


    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.Function that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        // The Any is filled from the marshalled bytes, so later changes to that object are not
        // reflected in it.
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.Function extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True only during the build in type(), so a nested call returns a recursive reference instead
     * of building again.
     */
    private static boolean __active = false;

    public static synchronized org.omg.CORBA.TypeCode type() {
        Class arg;
        if (FunctionHelper.__typeCode == null) {
            if (typeCodeClass == null) {
                arg = loadClass("org.omg.CORBA.TypeCode");
                typeCodeClass = arg;
            } else 
                arg = typeCodeClass;
            synchronized (arg) {
                if (FunctionHelper.__typeCode == null) {
                    // a nested request while this TypeCode is being built gets a recursive reference
                    if (__active) 
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    __active = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[0] = new org.omg.CORBA.StructMember("funcName", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members[1] = new org.omg.CORBA.StructMember("argType", _tcOf_members, null);
                    FunctionHelper.__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(FunctionHelper.id(), "Function", _members);
                    __active = false;
                }
            }
        }
        return FunctionHelper.__typeCode;
    }

    public static String id() {
        return _id;
    }

    public static oracle.sysman.vbo.olap.CubePackage.Function read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.olap.CubePackage.Function value = new oracle.sysman.vbo.olap.CubePackage.Function();
        // Here the wide string comes first, the reverse of FactTable, because the order follows
        // the member list declared in type().
        value.funcName = istream.read_wstring();
        value.argType = istream.read_long();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.Function value) {
        ostream.write_wstring(value.funcName);
        ostream.write_long(value.argType);
    }

    static Class typeCodeClass;

    static Class loadClass(String type) {
        try {
            return Class.forName(type);
        } catch (ClassNotFoundException err) {
            throw new NoClassDefFoundError(err.getMessage());
        }
    }
}
