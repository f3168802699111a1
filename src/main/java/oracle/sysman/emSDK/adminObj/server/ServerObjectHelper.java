/*
 * Converts ServerObject references to and from CORBA streams and Any values, and turns plain
 * object references into ServerObject proxies. read takes a reference off the stream, asking for
 * _ServerObjectStub, and hands it to narrow. narrow keeps a local implementation, rejects a
 * reference whose object is not of this repository id, or else wraps the reference's delegate in a
 * new stub. write puts the reference on the stream as is.
 */
package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
* Helper class for : ServerObject
*/
public abstract class ServerObjectHelper
{
    private static String  _id = "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0";

    public static void insert(Any a, ServerObject that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static ServerObject extract(Any a)
    {
        return read(a.create_input_stream());
    }

    private static TypeCode __typeCode = null;
    /**
     * Built once under the class lock; the interface TypeCode carries only the id and the name,
     * with no members.
     */
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(ServerObjectHelper.id(), "ServerObject");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static ServerObject read(InputStream istream)
    {
        return narrow(istream.read_Object(_ServerObjectStub.class));
    }

    public static void write(OutputStream ostream, ServerObject value)
    {
        ostream.write_Object(value);
    }

    /**
     * Null passes through and a local ServerObject is returned unchanged. A reference that fails
     * the repository ID check raises BAD_PARAM. Otherwise the result is a new stub sharing the
     * original delegate.
     */
    public static ServerObject narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof ServerObject)
            return(ServerObject)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else
        {
            // Any reference that reaches here is cast to ObjectImpl; the new stub reuses its
            // delegate, so its calls go to the same remote object.
            Delegate delegate = ((ObjectImpl)obj)._get_delegate();
            _ServerObjectStub stub = new _ServerObjectStub();
            stub._set_delegate(delegate);
            return(ServerObject) stub;
        }
    }
}
