/*
 * Marshals VbosSdoDimArrayList object references into and out of CORBA Any values and ORB streams.
 * insert builds the value in a scratch output stream and then copies it into the Any under this
 * interface's type code. extract and read both end in narrow, which turns any compatible reference
 * into a typed stub. The type code is created once on first call and kept in a static field behind
 * a synchronized accessor.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public abstract class VbosSdoDimArrayListHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArrayList:1.0";

    public static void insert(Any any, VbosSdoDimArrayList myVbosSdoDimArrayList)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, myVbosSdoDimArrayList);
        any.read_value(out.create_input_stream(), type());
    }

    public static VbosSdoDimArrayList extract(Any any)
    {
        return read(any.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    public static synchronized TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(id(), "VbosSdoDimArrayList");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static VbosSdoDimArrayList read(org.omg.CORBA.portable.InputStream in)
    {
        // The object is read from the stream as a list stub class, and narrow confirms it supports
        // the list interface.
        return narrow(in.read_Object((Class) _VbosSdoDimArrayListStub.class));
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, VbosSdoDimArrayList myVbosSdoDimArrayList)
    {
        out.write_Object((org.omg.CORBA.Object) myVbosSdoDimArrayList);
    }

    public static VbosSdoDimArrayList narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof VbosSdoDimArrayList)
            return (VbosSdoDimArrayList) obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else
        {
            // The new stub takes over the incoming reference's delegate, so both forward calls the
            // same way.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _VbosSdoDimArrayListStub stub = new _VbosSdoDimArrayListStub();
            stub._set_delegate(delegate);
            return (VbosSdoDimArrayList) stub;
        }
    }

}
