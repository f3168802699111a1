/*
 * Marshals VborRecoverObject references for CORBA. write sends the reference. read receives one
 * through the _VborRecoverObjectStub class, which is loaded by name and cached on first use, then
 * hands it to narrow. narrow turns a generic CORBA object into the interface type, either by a
 * direct cast or by wrapping its delegate in a new stub after an _is_a check. type() lazily caches
 * an interface TypeCode used by insert.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VborRecoverObjectHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0";
    private static TypeCode __typeCode = null;
    static Class stubClass;

    public static void insert(Any a, VborRecoverObject that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static VborRecoverObject extract(Any a)
    {
        return read(a.create_input_stream());
    }

    /**
     * Synchronized so that only one thread creates the cached interface TypeCode.
     */
    public static synchronized TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(VborRecoverObjectHelper.id(), "VborRecoverObject");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static VborRecoverObject read(InputStream istream)
    {
        // The stub class is looked up once and kept in stubClass for later reads.
        return narrow(istream.read_Object(stubClass == null ? (stubClass = loadClass("oracle.sysman.vbo.vbor._VborRecoverObjectStub")) : stubClass));
    }

    public static void write(OutputStream ostream, VborRecoverObject value)
    {
        ostream.write_Object(value);
    }

    /**
     * A null argument returns null, and an object already of the interface type is cast directly.
     * An object whose _is_a rejects this id raises BAD_PARAM. Otherwise a new stub is made that
     * shares the original's delegate.
     */
    public static VborRecoverObject narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        else if (obj instanceof VborRecoverObject)
        {
            return (VborRecoverObject)obj;
        }
        else if (!obj._is_a(id()))
        {
            throw new BAD_PARAM();
        }
        else
        {
            Delegate dup = ((ObjectImpl)obj)._get_delegate();
            org.omg.CORBA.portable.ObjectImpl newobj = new _VborRecoverObjectStub();
            newobj._set_delegate(dup);
            return (VborRecoverObject) newobj;
        }
    }
    static Class loadClass(String className) {
       try {
          return Class.forName(className);
       } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
       }
    }

}
