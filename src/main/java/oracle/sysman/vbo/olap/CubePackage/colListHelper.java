/*
 * Marshals a String array as an unbounded sequence of wide strings and describes it with the
 * aliased colList TypeCode. write sends the count as a 32-bit integer and then each element; read
 * allocates an array of that count and fills it in order, so {"A","B"} travels as 2, "A", "B".
 * insert and extract route the same encoding through an Any, and the TypeCode is built on first
 * use and cached.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class colListHelper {
    private static String _id = "IDL:oracle/sysman/vbo/olap/Cube/colList:1.0";


    public static void insert(org.omg.CORBA.Any a, String[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static String[] extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    public static synchronized org.omg.CORBA.TypeCode type() {
        if (colListHelper.__typeCode == null) {
            org.omg.CORBA.TypeCode _tcOf_caseList = null;
            _tcOf_caseList = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _tcOf_caseList = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_caseList);
            colListHelper.__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(colListHelper.id(), "colList", _tcOf_caseList);
        }
        return colListHelper.__typeCode;
    }

    public static String id() {
        return _id;
    }

    public static String[] read(org.omg.CORBA.portable.InputStream istream) {
        String[] value = null;
        int _len0 = istream.read_long();
        // A count of 0 yields an empty array; a negative count makes this allocation throw
        // NegativeArraySizeException.
        value = new String[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = istream.read_wstring();
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, String[] value) {
        ostream.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            ostream.write_wstring(value[_i0]);
    }

}
