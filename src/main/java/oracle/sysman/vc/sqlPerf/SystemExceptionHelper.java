/*
 * Marshals SystemException for CORBA in a fixed order: the repository id, then m_errorCode,
 * m_oracleError and m_reason. read consumes exactly what write produces, and insert and extract
 * wrap those two calls around an Any, so any change to the fields has to be made in write, read
 * and the TypeCode members together. The TypeCode is built on the first call to type() and reused
 * afterwards.
 */
package oracle.sysman.vc.sqlPerf;

/**
 * This class also defines a TypeCode. The _Helper class
 * is an easy way to get this TypeCode. It also provides insert() and extract()
 * for inserting and extracting SystemException from an Any.
 */
abstract public class SystemExceptionHelper
{
    private static String  _id = "IDL:oracle/sysman/vc/sqlPerf/SystemException:1.0";

    public static void insert (org.omg.CORBA.Any any, SystemException that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write (out, that);
        // Reads the freshly written stream back into the Any with the exception's TypeCode, so a
        // later extract sees the same field order.
        any.read_value(out.create_input_stream(), type());
    }

    public static SystemException extract (org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;
    /**
     * Creates the three-member exception TypeCode at most once; while it is being built, __active
     * is true, and a nested call gets a recursive TypeCode for the id instead of looping.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    if (__active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    // Three members, matching the three fields that write sends and read expects,
                    // in the same order.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
		    org.omg.CORBA.TypeCode _tou_member = null;

		    _tou_member = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
		    _members[0] = new org.omg.CORBA.StructMember ("m_errorCode", 
		    		_tou_member, null);
		    _tou_member = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
		    _members[1] = new org.omg.CORBA.StructMember ("m_oracleError", 
		    		_tou_member, null);
		    // A bound of 0 gives an unbounded wide string, matching the write_wstring and
		    // read_wstring calls used for m_reason.
		    _tou_member = org.omg.CORBA.ORB.init().create_wstring_tc(0);
		    _members[2] = new org.omg.CORBA.StructMember ("m_reason", 
		    		_tou_member, null);

                    __typeCode = org.omg.CORBA.ORB.init().create_exception_tc (id(), "SystemException", _members);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    public static SystemException read (org.omg.CORBA.portable.InputStream istream)
    {
        SystemException _ex = new SystemException();
        // The leading repository id is read and dropped only to advance the stream; the
        // exception's identity is already fixed by this helper.
        String _dummy = istream.read_string();
        _ex.m_errorCode = istream.read_long();
        _ex.m_oracleError = istream.read_long();
        _ex.m_reason = istream.read_wstring();
        return _ex;
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, SystemException value)
    {
        // For example, code 1502 with Oracle error 942 goes out as the id string, then the longs
        // 1502 and 942, then the wide-string reason.
        ostream.write_string(id());
        ostream.write_long(value.m_errorCode);
        ostream.write_long(value.m_oracleError);
        ostream.write_wstring(value.m_reason);
    }
}
