/*
 * Converts PlanTablePolicy to and from CORBA streams and Any values. write sends the integer value
 * as an IDL long, and read turns it back into an instance through PlanTablePolicy.from_int. insert
 * and extract go through these same two methods.
 */
package oracle.sysman.vd.sqlExplain;

public abstract class PlanTablePolicyHelper
{
    private static String _id = "IDL:oracle/sysman/vd/sqlExplain/PlanTablePolicy:1.0";

    public static void insert(org.omg.CORBA.Any any, PlanTablePolicy val)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, val);
        // Copies the written bytes into the Any, so that the Any holds the value together with its
        // TypeCode.
        any.read_value(out.create_input_stream(), type());
    }
    public static PlanTablePolicy extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so concurrent callers build and cache just one TypeCode. The member names must
     * stay in value order, so that UPGRADE is 0 and ABORT is 1.
     */
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if(__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_enum_tc(id(), "PlanTablePolicy",
                    new String[] {
                            "UPGRADE", "ABORT"
                    });
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static PlanTablePolicy read(org.omg.CORBA.portable.InputStream istream)
    {
        // Values outside 0..1 are rejected with BAD_PARAM by from_int.
        return PlanTablePolicy.from_int(istream.read_long());
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, PlanTablePolicy value)
    {
        ostream.write_long(value.value());
    }
}
