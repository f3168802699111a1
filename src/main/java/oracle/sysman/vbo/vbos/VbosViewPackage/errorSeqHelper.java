/*
 * Marshals arrays of VbosError as a length-prefixed sequence and describes them with an alias
 * TypeCode. write emits the element count as a CORBA long, followed by each element through
 * VbosErrorHelper, and read mirrors this. insert and extract go through the same pair. type()
 * wraps VbosErrorHelper's struct TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public abstract class errorSeqHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosView/errorSeq:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.type ();
            // A bound of 0 makes the sequence unbounded; the alias then gives it its own
            // repository id and name.
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosViewPackage.errorSeqHelper.id (), "errorSeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.vbos.VbosViewPackage.VbosError value[] = null;
        // The array is sized from the count before any element is read; a count of 0 yields an
        // empty array, and a negative count makes the allocation throw.
        int _len0 = istream.read_long ();
        value = new oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1)
            value[_o1] = oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.read (istream);
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosViewPackage.VbosError[] value)
    {
        // A null array throws here before anything is written.
        ostream.write_long (value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
            oracle.sysman.vbo.vbos.VbosViewPackage.VbosErrorHelper.write (ostream, value[_i0]);
    }

} // class errorSeqHelper
