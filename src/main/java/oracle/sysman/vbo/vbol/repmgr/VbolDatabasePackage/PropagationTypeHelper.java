/*
 * Marshals PropagationType values as a CORBA long holding the ordinal, and describes them with an
 * enum type code whose labels follow ordinal order; insert and extract move a value into or out of
 * an Any through the same write and read calls.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class PropagationTypeHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/PropagationType:1.0";

    /**
     * Writes the value into a scratch stream, then loads those bytes into the Any under the enum
     * type code.
     */
    public static void insert (org.omg.CORBA.Any a, PropagationType that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static PropagationType extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Built on the first call and then cached; the method is synchronized so that concurrent first
     * calls build only one type code.
     */
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PropagationTypeHelper.id (), "PropagationType", new String[] { "UNKNOWN_MODE", "ASYNC", "SYNC"});
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * An ordinal outside 0 to 2, such as 3, makes from_int throw BAD_PARAM.
     */
    public static PropagationType read (org.omg.CORBA.portable.InputStream istream) {
        return PropagationType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, PropagationType value) {
        ostream.write_long (value.value ());
    }
}
