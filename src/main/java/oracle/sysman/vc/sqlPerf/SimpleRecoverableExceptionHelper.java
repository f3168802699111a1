/*
 * Converts SimpleRecoverableException to and from CORBA streams and Any values, and builds its
 * TypeCode once. write puts the repository id first and then the two fields, and read consumes
 * them in the same order. insert and extract go through write and read, so all of these must agree
 * on that order. The TypeCode is cached in a static field after the first call to type().
 */
package oracle.sysman.vc.sqlPerf;

/**
 * This class also defines a TypeCode. The _Helper class
 * is an easy way to get this TypeCode. It also provides insert() and extract()
 * for inserting and extracting SimpleRecoverableException from an Any.
 */
abstract public class SimpleRecoverableExceptionHelper
{
    private static String  _id = "IDL:oracle/sysman/vc/sqlPerf/SimpleRecoverableException:1.0";

    public static void insert (org.omg.CORBA.Any any, SimpleRecoverableException that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write (out, that);
        // Writes the exception into a scratch stream, then loads that stream into the Any under
        // this type, so the Any holds the marshalled value.
        any.read_value(out.create_input_stream(), type());
    }

    public static SimpleRecoverableException extract (org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;
    /**
     * Builds the exception TypeCode lazily and caches it; the __active flag guards re-entry while
     * members are being built by returning a recursive TypeCode that refers to the id.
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
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
       	            org.omg.CORBA.TypeCode _tou_member = null;

		    _tou_member = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
		    _members[0] = new org.omg.CORBA.StructMember ("m_errorCode", 
		    		_tou_member, null);

		    // A bound of 0 makes the wide-string TypeCode unbounded, so any context length is
		    // allowed.
		    _tou_member = org.omg.CORBA.ORB.init().create_wstring_tc(0);
		    _members[1] = new org.omg.CORBA.StructMember ("m_context", 
		    		_tou_member, null);

                    __typeCode = org.omg.CORBA.ORB.init().create_exception_tc (id(), "SimpleRecoverableException", _members);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id() {
        return _id;
    }

    public static SimpleRecoverableException read (org.omg.CORBA.portable.InputStream istream)
    {
        SimpleRecoverableException _ex = new SimpleRecoverableException();
        // Skips the repository id that write puts first, so the stream is positioned at the error
        // code.
        String _dummy = istream.read_string();
        _ex.m_errorCode = istream.read_long();
	_ex.m_context   = istream.read_wstring();
        return _ex;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, SimpleRecoverableException value)
    {
        // The id must come before the fields, because read discards exactly one string before
        // reading them.
        ostream.write_string(id());
        ostream.write_long (value.m_errorCode);
	ostream.write_wstring (value.m_context);
    }
}
