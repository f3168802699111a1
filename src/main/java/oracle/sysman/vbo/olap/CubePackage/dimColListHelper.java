/*
 * Marshals an array of DimCol structs as an unbounded sequence and describes it with the aliased
 * dimColList TypeCode. write sends the element count as a 32-bit integer and then each element
 * through DimColHelper. read allocates an array of that count and fills it with DimColHelper.read
 * in the same order, so three columns travel as 3 followed by three encoded structs. insert and
 * extract route this through an Any, and type() caches the TypeCode after its first call.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class dimColListHelper {
    private static String _id = "IDL:oracle/sysman/vbo/olap/Cube/dimColList:1.0";


    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.DimCol[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.DimCol[] extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    public static synchronized org.omg.CORBA.TypeCode type() {
        if (dimColListHelper.__typeCode == null) {
            org.omg.CORBA.TypeCode _tcOf_caseList = null;
            _tcOf_caseList = oracle.sysman.vbo.olap.CubePackage.DimColHelper.type();
            _tcOf_caseList = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_caseList);
            dimColListHelper.__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(dimColListHelper.id(), "dimColList", _tcOf_caseList);
        }
        return dimColListHelper.__typeCode;
    }

    public static String id() {
        return _id;
    }

    public static oracle.sysman.vbo.olap.CubePackage.DimCol[] read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.olap.CubePackage.DimCol[] value = null;
        int _len0 = istream.read_long();
        // Only the count from the stream sizes the array; a negative one throws
        // NegativeArraySizeException.
        value = new oracle.sysman.vbo.olap.CubePackage.DimCol[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.olap.CubePackage.DimColHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.DimCol[] value) {
        ostream.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.olap.CubePackage.DimColHelper.write(ostream, value[_i0]);
    }

}
