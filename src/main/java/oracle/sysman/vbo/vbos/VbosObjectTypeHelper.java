/*
 * Converts VbosObjectType references to and from CORBA Any values and streams. type() builds the
 * interface TypeCode on first use and caches it, while read() loads the stub class on first use
 * and passes the stream's object reference to narrow(). narrow returns direct implementations
 * unchanged and wraps other matching references in a new stub sharing their delegate.
 */
package oracle.sysman.vbo.vbos;

/**
* This is the helper class for the CORBA type VbosObjectType
*
*/

public abstract class VbosObjectTypeHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosObjectType:1.0";

    public static void insert (org.omg.CORBA.Any a, VbosObjectType that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The value is written into a stream and read back so the Any holds it under this helper's
        // TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static VbosObjectType extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(VbosObjectTypeHelper.id(), "VbosObjectType");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static VbosObjectType read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object(stubClass != null ? stubClass : (stubClass = classForName("oracle.sysman.vbo.vbos._VbosObjectTypeStub"))));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VbosObjectType value)
    {
        ostream.write_Object (value);
    }

    public static VbosObjectType narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof VbosObjectType)
            return (VbosObjectType)obj;
        else if (!obj._is_a(id()))
        {
            // References that do not report this repository id are refused.
            throw new org.omg.CORBA.BAD_PARAM();
        }
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            _VbosObjectTypeStub stub = new _VbosObjectTypeStub();
            stub._set_delegate(delegate);
            return stub;
        }
    }
    static Class stubClass;

    static Class classForName(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch (ClassNotFoundException ex)
        {
            // A missing stub class surfaces as an Error rather than a checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
