/*
 * Moves VbolStreamsAdmin references in and out of CORBA streams and Any values, and converts a
 * plain CORBA object reference to this interface. read builds the reference through
 * _VbolStreamsAdminStub and then narrow; write and insert hand it to the stream as an object
 * reference. The TypeCode is created on first use and then shared.
 */
package oracle.sysman.vbo.vbol.stream;

/**
 * Helper class for : VbolStreamsAdmin
 */
public abstract class VbolStreamsAdminHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolStreamsAdmin:1.0";

    /**
     * Sets the Any's type first, then writes the reference to a scratch stream and loads the Any
     * from that stream.
     */
    public static void insert(org.omg.CORBA.Any a, VbolStreamsAdmin that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VbolStreamsAdmin extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Synchronized so concurrent first calls create one TypeCode; the no-argument ORB.init()
     * returns the singleton ORB.
     */
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init()
                                          .create_interface_tc(VbolStreamsAdminHelper.id(),
                                                               "VbolStreamsAdmin");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static VbolStreamsAdmin read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object(_VbolStreamsAdminStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, VbolStreamsAdmin value)
    {
        ostream.write_Object(value);
    }

    /**
     * null gives null, and an object already of this type is returned as is. One whose repository
     * id doesn't match throws BAD_PARAM; anything else is wrapped in a new stub that shares its
     * delegate.
     */
    public static VbolStreamsAdmin narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof VbolStreamsAdmin)
            return (VbolStreamsAdmin) obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _VbolStreamsAdminStub stub = new _VbolStreamsAdminStub();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
