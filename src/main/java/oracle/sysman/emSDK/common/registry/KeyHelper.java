/*
 * Marshals a Java String as the IDL alias Key, an unbounded wide string, into and out of CORBA Any
 * values and portable streams. insert and extract go through write and read, and insert tags the
 * Any with the lazily built TypeCode from type().
 */
package oracle.sysman.emSDK.common.registry;

public abstract class KeyHelper
{
    public static void insert (org.omg.CORBA.Any any, String that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        any.type (type ());
        write (out, that);
        // The value is written to a separate stream first, then loaded into the Any together with
        // the alias TypeCode.
        any.read_value (out.create_input_stream (), type ());
    }

    public static String extract (org.omg.CORBA.Any any)
    {
        return read (any.create_input_stream ());
    }

    private static String _id = "IDL:oracle/sysman/emSDK/common/registry/Key:1.0";
    private static org.omg.CORBA.TypeCode __typeCode = null;
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // A bound of 0 makes an unbounded wide string, which is wrapped in an alias carrying
            // id() and the name Key; synchronized keeps concurrent first calls from building it
            // twice.
            __typeCode = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
            __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.emSDK.common.registry.KeyHelper.id (), "Key", __typeCode);
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static String read (org.omg.CORBA.portable.InputStream istream)
    {
        String value = (String)null;
        value = istream.read_wstring ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream _out, String value)
    {
        _out.write_wstring (value);
    }

}
