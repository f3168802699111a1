/*
 * Marshals arrays of IasTemplateObjectInfo as an unbounded CORBA sequence aliased as
 * IasTemplateObjectSequence. A leading long count is followed by each element through
 * IasTemplateObjectInfoHelper, and read decodes in the same order. insert and extract wrap that
 * encoding in an Any. type builds the alias over the element struct TypeCode once and caches it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

//
// Helper class for IasTemplateObjectSequence
//
public abstract class IasTemplateObjectSequenceHelper
{
    //
    // Repository and Id of the IasTemplateObjectSequence
    //
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/IasTemplateObjectSequence:1.0";

    public static void insert (org.omg.CORBA.Any a, IasTemplateObjectInfo[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static IasTemplateObjectInfo[] extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Building the alias first calls IasTemplateObjectInfoHelper.type for the element TypeCode.
     * Sequence bound 0 means no length limit.
     */
    public static synchronized org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            org.omg.CORBA.TypeCode _seqTypeCode = oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfoHelper.type ();
            _seqTypeCode =  org.omg.CORBA.ORB.init().create_sequence_tc(0, _seqTypeCode);
            _seqTypeCode = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectSequenceHelper.id(),"IasTemplateObjectSequence",_seqTypeCode);
            __typeCode = _seqTypeCode;
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * The count read first sizes the array, so zero elements give an empty array, not null. A
     * negative count throws NegativeArraySizeException.
     */
    public static IasTemplateObjectInfo[] read (org.omg.CORBA.portable.InputStream in) {
        oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[] result = null;
        int _len0 = in.read_long ();
        result = new oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[_len0];
        for (int _o1 = 0; _o1 < result.length; ++_o1)
            result[_o1] = oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfoHelper.read (in);
        return result;
    }

    /**
     * An array of three entries is written as 3 and then three struct encodings. A null array
     * throws NullPointerException on its length.
     */
    public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[] that) {
        out.write_long (that.length);
        for (int _i0 = 0; _i0 < that.length; ++_i0)
            oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfoHelper.write (out, that[_i0]);
    }

}
