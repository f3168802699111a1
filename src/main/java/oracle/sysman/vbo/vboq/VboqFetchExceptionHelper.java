/*
 * Marshals VboqFetchException to and from CORBA streams and Any values, and supplies its exception
 * TypeCode. write and read must keep the same field order because read consumes the stream by
 * position: the repository ID string first, then reason and errorCode as wide strings, then
 * oracleError as a 32-bit long. insert and extract route through write and read. type builds the
 * TypeCode lazily once and caches it.
 */
package oracle.sysman.vbo.vboq;

/**
 * This abstract class is the Helper class for VboqFetchException.
 */
public abstract class VboqFetchExceptionHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vboq/VboqFetchException:1.0";

    public static void insert (org.omg.CORBA.Any a, VboqFetchException that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        // The TypeCode is set on the Any before the value is read back from the scratch stream, so
        // the Any carries the exception type.
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VboqFetchException extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    // If type is re-entered on the same thread while the TypeCode is still being
                    // built, it returns a recursive TypeCode for the repository ID instead of
                    // starting the build again.
                    if (__active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // Bound 0 makes both string members unbounded wide strings, matching
                    // write_wstring and read_wstring.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[0] = new org.omg.CORBA.StructMember (
                                "reason",
                                _tcOf_members0,
                                null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[1] = new org.omg.CORBA.StructMember (
                                "errorCode",
                                _tcOf_members0,
                                null);
                    // tk_long is the 32-bit CORBA integer, matching the Java int field and
                    // read_long/write_long.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
                    _members0[2] = new org.omg.CORBA.StructMember (
                                "oracleError",
                                _tcOf_members0,
                                null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (VboqFetchExceptionHelper.id (), "VboqFetchException", _members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static VboqFetchException read (org.omg.CORBA.portable.InputStream istream)
    {
        VboqFetchException value = new VboqFetchException ();
        // read and discard the repository ID
        istream.read_string ();

        value.reason = istream.read_wstring ();
        value.errorCode = istream.read_wstring ();
        value.oracleError = istream.read_long ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VboqFetchException value)
    {
        // write the repository ID
        ostream.write_string (id ());

        ostream.write_wstring (value.reason);
        ostream.write_wstring (value.errorCode);
        ostream.write_long (value.oracleError);
    }
}
