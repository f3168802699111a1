/*
 * Marshals a two-level AggrInfo array as a sequence of sequences and describes it with a TypeCode.
 * write sends the outer length as a 32-bit count, then hands each inner array to
 * dimAggrListHelper, which writes its own length and every AggrInfo through AggrInfoHelper. read
 * mirrors this, so two inner arrays of lengths 3 and 0 travel as 2, 3, three structs, 0. type()
 * wraps the AggrInfo TypeCode in an unbounded sequence and aliases it as dimAggrList. It then
 * wraps that in another unbounded sequence, aliases the result as aggrList, and caches it.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class aggrListHelper {
    private static String _id = "IDL:oracle/sysman/vbo/olap/Cube/aggrList:1.0";


    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    public static synchronized org.omg.CORBA.TypeCode type() {
        if (aggrListHelper.__typeCode == null) {
            org.omg.CORBA.TypeCode _tcOf_caseList = null;
            _tcOf_caseList = oracle.sysman.vbo.olap.CubePackage.AggrInfoHelper.type();
            _tcOf_caseList = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_caseList);
            _tcOf_caseList = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.id(), "dimAggrList", _tcOf_caseList);
            _tcOf_caseList = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_caseList);
            aggrListHelper.__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(aggrListHelper.id(), "aggrList", _tcOf_caseList);
        }
        return aggrListHelper.__typeCode;
    }

    public static String id() {
        return _id;
    }

    public static oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] value = null;
        int _len0 = istream.read_long();
        // Only the outer dimension is sized here; each inner array is allocated by
        // dimAggrListHelper.read.
        value = new oracle.sysman.vbo.olap.CubePackage.AggrInfo[_len0][];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.AggrInfo[][] value) {
        ostream.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.olap.CubePackage.dimAggrListHelper.write(ostream, value[_i0]);
    }

}
