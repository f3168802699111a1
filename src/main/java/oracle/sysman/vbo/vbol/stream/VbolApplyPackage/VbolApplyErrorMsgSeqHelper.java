/*
 * Converts arrays of VbolApplyErrorMsg to and from CORBA streams and Any values. Each element is
 * handed to VbolApplyErrorMsgHelper. write emits a long count and then each element, and read
 * consumes them in that same order. insert and extract are built on write and read. type lazily
 * builds and caches the alias TypeCode that insert and the holder report.
 */
package oracle.sysman.vbo.vbol.stream.VbolApplyPackage;

/**
 * This class is the Helper class for VbolApplyErrorMsgSeq
 */
public abstract class VbolApplyErrorMsgSeqHelper
{
    /**
     * Repository id returned by id() and passed to create_alias_tc when type() builds the alias.
     */
    private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply/VbolApplyErrorMsgSeq:1.0";

    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg[] that)
    {
    // The array is written into a fresh stream taken from the Any. read_value then loads those
    // bytes back into the Any under the same TypeCode, so the Any holds the marshalled form.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg[] extract(org.omg.CORBA.Any a)
    {
    return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static synchronized org.omg.CORBA.TypeCode type()
    {
    // The TypeCode is built only on the first call and cached. Because the method is synchronized,
    // concurrent first calls still produce one TypeCode.
    if (__typeCode == null)
    {
        __typeCode = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsgHelper.type();
        // A bound of 0 makes the sequence unbounded. It is then wrapped as a named alias over the
        // element TypeCode.
        __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
        __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsgSeqHelper.id(), "VbolApplyErrorMsgSeq", __typeCode);
    }
    return __typeCode;
    }

    public static String id()
    {
    return _id;
    }

    public static oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg[] read(org.omg.CORBA.portable.InputStream istream)
    {
    oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg value[] = null;
    // The count comes first on the wire. For example, a stream starting with 3 yields a
    // three-element array filled by three element reads. A negative count makes the array creation
    // throw NegativeArraySizeException.
    int _len0 = istream.read_long();
    value = new oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg[_len0];
    for (int _o1 = 0; _o1 < value.length; ++_o1)
        value[_o1] = oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsgHelper.read(istream);
    return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg[] value)
    {
    // An empty array writes only the count 0. A null array throws NullPointerException at
    // value.length.
    ostream.write_long(value.length);
    for (int _i0 = 0; _i0 < value.length; ++_i0)
        oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsgHelper.write(ostream, value[_i0]);
    }

}
