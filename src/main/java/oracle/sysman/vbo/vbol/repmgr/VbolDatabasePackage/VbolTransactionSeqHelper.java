/*
 * Marshals arrays of VbolTransaction as an unbounded CORBA sequence aliased as VbolTransactionSeq.
 * A leading long count comes first, and then each element is written or read through
 * VbolTransactionHelper. An array of two transactions therefore travels as 2 followed by two
 * complete struct encodings. insert and extract carry the same encoding through an Any, and type
 * caches the alias TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

//
// Helper class for VbolTransactionSeq
//
public abstract class VbolTransactionSeqHelper
{
    //
    // Repository and Id of the VbolTransactionSeq
    //
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolTransactionSeq:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[] extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * The first call also triggers VbolTransactionHelper.type, which builds and caches the element
     * struct TypeCode. Later calls return the cached alias without touching the element helper.
     */
    public static synchronized org.omg.CORBA.TypeCode type () {
            if (__typeCode == null) {
                org.omg.CORBA.TypeCode _seqTypeCode = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransactionHelper.type ();
                _seqTypeCode =  org.omg.CORBA.ORB.init().create_sequence_tc(0, _seqTypeCode);
                _seqTypeCode = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransactionSeqHelper.id(),"VbolTransactionSeq",_seqTypeCode);
                __typeCode = _seqTypeCode;
            }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    /**
     * The array is sized from the leading count, so a count of 0 gives an empty array. A negative
     * count throws NegativeArraySizeException.
     */
    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[] read (org.omg.CORBA.portable.InputStream in) {
        oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[] result = null;
        int _len0 = in.read_long ();
        result = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[_len0];
        for (int _o1 = 0; _o1 < result.length; ++_o1)
            result[_o1] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransactionHelper.read (in);
        return result;
    }

    /**
     * The count must precede the elements because read needs it to size the array. A null array
     * throws NullPointerException here.
     */
    public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction[] that) {
        out.write_long (that.length);
        for (int _i0 = 0; _i0 < that.length; ++_i0)
            oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransactionHelper.write (out, that[_i0]);
    }
}
