/*
 * Moves VboResourceTemplate references into and out of CORBA Any values and streams, and turns a
 * generic CORBA object into a typed reference. insert and extract go through write and read, read
 * ends in narrow, and type() builds the interface TypeCode once and reuses it.
 */
package oracle.sysman.vbo.standby;

/**
* VboResourceTemplateHelper is a helper class that wraps up VboResourceTemplate 
* for mapping to IDL file. 
*/

public abstract class VboResourceTemplateHelper
{
    private static String  _id = 
        "IDL:oracle/sysman/vbo/standby/VboResourceTemplate:1.0";

    public static void insert (org.omg.CORBA.Any a, VboResourceTemplate that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        // The reference is written to a scratch stream and read back, so the Any holds it in
        // marshalled form under this type's TypeCode.
        a.read_value (out.create_input_stream (), type ());
    }

    public static VboResourceTemplate extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so concurrent first calls create only one TypeCode; ORB.init() is reached only
     * while the cached value is null.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc 
                            (VboResourceTemplateHelper.id (), "VboResourceTemplate");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static VboResourceTemplate read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_VboResourceTemplateStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VboResourceTemplate value)
    {
        ostream.write_Object (value);
    }

    public static VboResourceTemplate narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof VboResourceTemplate)
            return (VboResourceTemplate)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            // The object passed the repository ID check but is not a local VboResourceTemplate, so
            // a new stub is built that forwards calls through the same delegate.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _VboResourceTemplateStub stub = new _VboResourceTemplateStub();
            stub._set_delegate(delegate);
            return stub;
        }
    }
}
