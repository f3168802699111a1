/*
 * Converts VboSite references to and from CORBA Any values and streams, and narrow turns a generic
 * object into a VboSite. read passes the stream's object to narrow, insert writes the reference
 * and reads it back into the Any, and the interface TypeCode is built once, on first use, under a
 * lock.
 */
package oracle.sysman.vbo.standby;

public abstract class VboSiteHelper
{
    private static String  _id = 
        "IDL:oracle/sysman/vbo/standby/VboSite:1.0";

    public static void insert (org.omg.CORBA.Any a, VboSite that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VboSite extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc 
                            (VboSiteHelper.id (), "VboSite");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static VboSite read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_VboSiteStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VboSite value)
    {
        ostream.write_Object (value);
    }

    public static VboSite narrow (org.omg.CORBA.Object obj)
    {
        // Null maps to null and a local VboSite is cast directly. Anything else must report the
        // VboSite repository ID or BAD_PARAM is thrown; if it does, it is wrapped in a new stub
        // that shares its delegate.
        if (obj == null)
            return null;
        else if (obj instanceof VboSite)
            return (VboSite)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _VboSiteStub stub = new _VboSiteStub();
            stub._set_delegate(delegate);
            return stub;
        }
    }
}
