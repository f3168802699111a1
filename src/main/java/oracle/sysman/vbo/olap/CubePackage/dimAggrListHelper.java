/*
 * Marshals a one-level AggrInfo array as an unbounded sequence and describes it with the aliased
 * dimAggrList TypeCode. write sends the count as a 32-bit integer followed by each element via
 * AggrInfoHelper, and read reverses this. aggrListHelper calls read and write here for every inner
 * array of its two-level list, so any change to this encoding also changes that one. The TypeCode
 * is built from AggrInfoHelper's on first use and cached.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class dimAggrListHelper {
    private static String _id = "IDL:oracle/sysman/vbo/olap/Cube/dimAggrList:1.0";


    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.AggrInfo[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.AggrInfo[] extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    public static synchronized org.omg.CORBA.TypeCode type() {
        if (dimAggrListHelper.__typeCode == null) {
            org.omg.CORBA.TypeCode _tcOf_caseList = null;
            _tcOf_caseList = oracle.sysman.vbo.olap.CubePackage.AggrInfoHelper.type();
            _tcOf_caseList = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_caseList);
            // aggrListHelper uses the same id and name when it builds its own inner dimAggrList
            // alias, so both describe one type.
            dimAggrListHelper.__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(dimAggrListHelper.id(), "dimAggrList", _tcOf_caseList);
        }
        return dimAggrListHelper.__typeCode;
    }

    public static String id() {
        return _id;
    }

    public static oracle.sysman.vbo.olap.CubePackage.AggrInfo[] read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.olap.CubePackage.AggrInfo[] value = null;
        int _len0 = istream.read_long();
        // A negative count from the stream throws NegativeArraySizeException here.
        value = new oracle.sysman.vbo.olap.CubePackage.AggrInfo[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.olap.CubePackage.AggrInfoHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.AggrInfo[] value) {
        ostream.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.olap.CubePackage.AggrInfoHelper.write(ostream, value[_i0]);
    }

}
