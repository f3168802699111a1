/*
 * Marshals String arrays as an unbounded CORBA sequence of wide strings aliased as stringSequence.
 * write sends a long count and then each string, and read sizes the array from the count and fills
 * it in order. insert and extract carry that encoding through an Any. type builds the alias once
 * and caches it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

public abstract class stringSequenceHelper
{
    //
    // Repository and Id of the stringSequence
    //
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/stringSequence:1.0";

    public static void insert (org.omg.CORBA.Any a, String[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static String[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * The element type is an unbounded wide string, not the narrow string type, so peers must
     * declare the sequence with wide strings.
     */
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            org.omg.CORBA.TypeCode _seqTypeCode = org.omg.CORBA.ORB.init().create_wstring_tc(0);
            _seqTypeCode =  org.omg.CORBA.ORB.init().create_sequence_tc(0, _seqTypeCode);
            _seqTypeCode = org.omg.CORBA.ORB.init().create_alias_tc(stringSequenceHelper.id(),"stringSequence",_seqTypeCode);
            __typeCode = _seqTypeCode;
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    /**
     * A count of 0 gives an empty array. A negative count throws NegativeArraySizeException before
     * any string is read.
     */
    public static String[] read (org.omg.CORBA.portable.InputStream in)
    {
        String[] result = null;
        int _len0 = in.read_long ();
        result = new String[_len0];
        for (int _o1 = 0; _o1 < result.length; ++_o1)
            result[_o1] = in.read_wstring ();
        return result;
    }

    /**
     * For example, {"a","b"} goes out as 2 and then the two wide strings. A null array throws
     * NullPointerException on its length.
     */
    public static void write (org.omg.CORBA.portable.OutputStream out, String[] that)
    {
        out.write_long (that.length);
        for (int _i0 = 0; _i0 < that.length; ++_i0)
            out.write_wstring (that[_i0]);
    }

}
