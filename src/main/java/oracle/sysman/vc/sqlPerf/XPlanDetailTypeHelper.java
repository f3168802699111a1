/*
 * Carries XPlanDetailType over CORBA as a single long. write sends value(), and read maps the long
 * back through from_int, so a value outside 0 to 6 raises BAD_PARAM when read. type() builds an
 * enum TypeCode whose label order has to match those integer values.
 */
package oracle.sysman.vc.sqlPerf;

/**
 * This class also defines a TypeCode. The _Helper class
 * is an easy way to get this TypeCode. It also provides insert() and extract()
 * for inserting and extracting XPlanDetailType from an Any.
 */
abstract public class XPlanDetailTypeHelper
{
    private static String  _id = "IDL:oracle/sysman/vc/sqlPerf/XPlanDetailType:1.0";

    public static void insert (org.omg.CORBA.Any a, XPlanDetailType that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // Loads the marshalled long into the Any under the enum TypeCode, so extract can read it
        // back through read.
        a.read_value (out.create_input_stream (), type ());
    }

    public static XPlanDetailType extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Builds the enum TypeCode once and caches it, and the whole method is synchronized; the
     * labels are placed by index, so label i names the constant whose value is i.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            String[] _oracle_sysman_vc_sqlPerf_XPlanDetailType_labels = new String[7];
            _oracle_sysman_vc_sqlPerf_XPlanDetailType_labels[0] = "ANALYZE_DATE";
            _oracle_sysman_vc_sqlPerf_XPlanDetailType_labels[1] = "QUERY_TEXT";
            _oracle_sysman_vc_sqlPerf_XPlanDetailType_labels[2] = "ROW_COUNT";
            _oracle_sysman_vc_sqlPerf_XPlanDetailType_labels[3] = "ROW_LENGTH";
            _oracle_sysman_vc_sqlPerf_XPlanDetailType_labels[4] = "BLEVEL";
            _oracle_sysman_vc_sqlPerf_XPlanDetailType_labels[5] = "DISTINCT_KEYS";
            _oracle_sysman_vc_sqlPerf_XPlanDetailType_labels[6] = "CLUSTERING_FACTOR";
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (XPlanDetailTypeHelper.id(), "XPlanDetailType", _oracle_sysman_vc_sqlPerf_XPlanDetailType_labels );
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static XPlanDetailType read (org.omg.CORBA.portable.InputStream istream)
    {
        // Turns the marshalled long into the shared constant, for example 6 into
        // CLUSTERING_FACTOR.
        return XPlanDetailType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, XPlanDetailType value)
    {
        // Writes only the integer value, so read and write depend on the constant numbering
        // staying fixed.
        ostream.write_long (value.value ());
    }
}
