/*
 * Marshals arrays of VbolUserValues as a length-prefixed sequence. write emits the array length as
 * a 32-bit long and then each element through VbolUserValuesHelper.write. read rebuilds an array
 * of that length element by element. type() describes this as an alias named VbolUserValuesSeq
 * over an unbounded sequence of the element struct TypeCode.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

abstract public class VbolUserValuesSeqHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolUserValuesSeq:1.0";

    public static void insert (org.omg.CORBA.Any a, VbolUserValues[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VbolUserValues[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, VbolUserValuesHelper.type ());
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (VbolUserValuesSeqHelper.id (), "VbolUserValuesSeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static VbolUserValues[] read (org.omg.CORBA.portable.InputStream istream)
    {
        VbolUserValues value[] = null;
        // The count read here sets the array size. A count of 0 gives an empty array, and a stream
        // holding 2 followed by two records gives a two-element array.
        int _len0 = istream.read_long ();
        value = new VbolUserValues[_len0];
        for (int _o1 = 0; _o1 < value.length; ++_o1)
            value[_o1] = VbolUserValuesHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolUserValues[] value)
    {
        ostream.write_long (value.length);
        for (int _i0 = 0; _i0 < value.length; ++_i0)
            VbolUserValuesHelper.write (ostream, value[_i0]);
    }

} // class VbolUserValuesSeqHelper
