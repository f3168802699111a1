/*
 * Marshals an array of Dependent structs as an unbounded sequence and describes it with the
 * aliased dependentList TypeCode. write sends the element count as a 32-bit integer and then hands
 * each element to DependentHelper. read takes the count, allocates the array and fills it with
 * DependentHelper.read, so DependentHelper alone decides the per-element layout. An empty array
 * travels as just the count 0. type() wraps DependentHelper's TypeCode in a sequence and an alias
 * on first use and caches the result.
 */
package oracle.sysman.vbo.olap.CubePackage;

public abstract class dependentListHelper {
    private static String _id = "IDL:oracle/sysman/vbo/olap/Cube/dependentList:1.0";


    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.olap.CubePackage.Dependent[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.olap.CubePackage.Dependent[] extract(org.omg.CORBA.Any a) {
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    public static synchronized org.omg.CORBA.TypeCode type() {
        if (dependentListHelper.__typeCode == null) {
            org.omg.CORBA.TypeCode _tcOf_caseList = null;
            _tcOf_caseList = oracle.sysman.vbo.olap.CubePackage.DependentHelper.type();
            _tcOf_caseList = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_caseList);
            dependentListHelper.__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(dependentListHelper.id(), "dependentList", _tcOf_caseList);
        }
        return dependentListHelper.__typeCode;
    }

    public static String id() {
        return _id;
    }

    public static oracle.sysman.vbo.olap.CubePackage.Dependent[] read(org.omg.CORBA.portable.InputStream istream) {
        oracle.sysman.vbo.olap.CubePackage.Dependent[] value = null;
        int _len0 = istream.read_long();
        // A negative count from the stream makes this allocation throw NegativeArraySizeException.
        value = new oracle.sysman.vbo.olap.CubePackage.Dependent[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.olap.CubePackage.DependentHelper.read(istream);
        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.CubePackage.Dependent[] value) {
        // value must be non-null; its length is read before any element is written.
        ostream.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.olap.CubePackage.DependentHelper.write(ostream, value[_i0]);
    }

}
