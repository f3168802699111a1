/*
 * Marshals String arrays as the wstringSeq alias of the XMLSchema interface, a length-prefixed
 * sequence of wide strings. write and read define the layout, insert and extract wrap it in an
 * Any, and type caches the alias TypeCode after its first use.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

public abstract class wstringSeqHelper
{

    static private String  _id = "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema/wstringSeq:1.0";

    public static void insert(org.omg.CORBA.Any a, String[] that)
    {

        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write (out, that);
        // The Any receives its value and TypeCode by reading back what write produced.
        a.read_value(out.create_input_stream(), type());

    }

    public static String[] extract(org.omg.CORBA.Any a)
    {

        return read (a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Synchronized so threads racing on the first call all get one cached TypeCode.
     */
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_wstring_tc(0);
            __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc(0, __typeCode);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc(id(), "wstringSeq", __typeCode);
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static String[] read(org.omg.CORBA.portable.InputStream istream)
    {

        String value[]= null;
        int _len0 = istream.read_long();
        // The array is sized by the count read first; a count of 3, for example, leads to exactly
        // three read_wstring calls.
        value = new String[_len0];
        for (int _o1 = 0;_o1 < value.length; ++_o1) value[_o1] = istream.read_wstring();

        return value;
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             String[] value)
    {

        ostream.write_long(value.length);
        for (int _i0 = 0;_i0 < value.length; ++_i0)
        {
            ostream.write_wstring(value [_i0]);
        }
    }

}
