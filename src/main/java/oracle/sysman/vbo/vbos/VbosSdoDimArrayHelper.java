/*
 * Converts VbosSdoDimArray object references to and from CORBA Any values and ORB streams. insert
 * writes the reference through write into a fresh output stream, then loads it back into the Any
 * under the type code from type(). extract and read go the other way: they read an object
 * reference and pass it to narrow. The interface type code is built lazily on first use and cached
 * in a static field, and type() is synchronized so concurrent callers share one instance.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VbosSdoDimArrayHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArray:1.0";

    public static void insert(Any any, VbosSdoDimArray myVbosSdoDimArray)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, myVbosSdoDimArray);
        any.read_value(out.create_input_stream(), type());
    }

    public static VbosSdoDimArray extract(Any any)
    {
        return read(any.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    public static synchronized TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(id(), "VbosSdoDimArray");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static VbosSdoDimArray read(org.omg.CORBA.portable.InputStream in)
    {
        // The stub class tells the stream which proxy type to build for the incoming reference,
        // and narrow then checks it against this interface.
        return narrow(in.read_Object((Class) _VbosSdoDimArrayStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VbosSdoDimArray myVbosSdoDimArray)
    {
        out.write_Object((org.omg.CORBA.Object) myVbosSdoDimArray);
    }

    public static VbosSdoDimArray narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof VbosSdoDimArray)
            return (VbosSdoDimArray) obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else
        {
            // A generic reference is wrapped by moving its delegate onto a new stub, so calls on
            // the returned stub are routed through the original reference's delegate.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _VbosSdoDimArrayStub stub = new _VbosSdoDimArrayStub();
            stub._set_delegate(delegate);
            return (VbosSdoDimArray) stub;
        }
    }

}
