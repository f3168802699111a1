/*
 * Marshals arrays of VbolJob as an unbounded CORBA sequence registered under its own repository
 * ID. write puts the element count on the stream as a long and then each element through
 * VbolJobHelper, and read takes them back in the same order. insert and extract move that same
 * encoding into and out of an Any. type builds the sequence TypeCode on the first call and caches
 * it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

//
// Helper class for VbolJobSeq
//
public abstract class VbolJobSeqHelper
{
    //
    // Repository and Id of the VbolJobSeq
    //
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolJobSeq:1.0";

    
    
    /**
     * Encodes the array into a scratch stream, then loads the Any from that stream together with
     * the alias TypeCode, so the Any's type and contents are set as a pair.
     */
    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());       
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Wraps VbolJobHelper's TypeCode in a sequence with bound 0, meaning unbounded, then in an
     * alias named VbolJobSeq. The method lock stops two threads that both make the first call from
     * building it twice.
     */
    public static synchronized org.omg.CORBA.TypeCode type () {
            if (__typeCode == null) {
                org.omg.CORBA.TypeCode _seqTypeCode = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.type ();
                _seqTypeCode =  org.omg.CORBA.ORB.init().create_sequence_tc(0, _seqTypeCode);
                _seqTypeCode = org.omg.CORBA.ORB.init().create_alias_tc(oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobSeqHelper.id(),"VbolJobSeq",_seqTypeCode);
                __typeCode = _seqTypeCode;
            }
            return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * The leading count sizes the array, so an empty sequence gives a zero-length array, not null.
     * A negative count fails with NegativeArraySizeException before any element is read.
     */
    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] read (org.omg.CORBA.portable.InputStream in) {
        oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] result = null;
        int _len0 = in.read_long ();
        result = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[_len0];
        for (int _o1 = 0; _o1 < result.length; ++_o1)
            result[_o1] = oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.read (in);
        return result;
    }

    /**
     * A null array throws NullPointerException on its length before anything is written. For an
     * array of three jobs, the stream gets 3 and then three VbolJob encodings.
     */
    public static void write (org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob[] that) {
        out.write_long (that.length);
        for (int _i0 = 0; _i0 < that.length; ++_i0)
            oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJobHelper.write (out, that[_i0]);
    }

}
