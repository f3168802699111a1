/*
 * Marshals PushScheduleOption values as a CORBA long ordinal and supplies their enum type code,
 * whose labels are listed in ordinal order, so label 1 names ContinousPush; insert and extract
 * route through the same write and read calls.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class PushScheduleOptionHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/PushScheduleOption:1.0";

    /**
     * Sets the Any's type first, then writes the ordinal to a stream created from the Any, then
     * loads that stream back in as the Any's value.
     */
    public static void insert (org.omg.CORBA.Any a, PushScheduleOption that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static PushScheduleOption extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
          __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOptionHelper.id (), "PushScheduleOption", new String[] { "NotScheduled", "ContinousPush", "PeriodicPush"});
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * An out-of-range ordinal reaches from_int and raises BAD_PARAM.
     */
    public static PushScheduleOption read (org.omg.CORBA.portable.InputStream istream) {
        return PushScheduleOption.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, PushScheduleOption value) {
        ostream.write_long (value.value ());
    }
}
