/*
 * Converts _VbolSGrpPackage references to and from CORBA streams and Any values, and narrows plain
 * object references to that type. read decodes a reference with a stub class loaded once by name
 * and hands it to narrow, which returns it as is or wraps its delegate in a new stub. insert and
 * extract go through write and read, and type() builds the interface TypeCode on first use and
 * caches it.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbolSGrpPackageHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackage:1.0";
    /**
     * Built on the first type() call and reused afterwards; type() is synchronized, so concurrent
     * first calls build it only once.
     */
    private static TypeCode __typeCode = null;
    /**
     * Stays null until the first read loads the stub class by name.
     */
    static Class stubClass;

    /**
     * Sets the Any's type, writes the reference into a fresh stream, then loads that stream back
     * into the Any under this type.
     */
    public static void insert(Any a, _VbolSGrpPackage that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static _VbolSGrpPackage extract(Any a)
    {
        return read(a.create_input_stream());
    }

    public static synchronized TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(id(), "VbolSGrpPackage");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static _VbolSGrpPackage read(InputStream istream)
    {
        return narrow(istream.read_Object(stubClass == null
                ? (stubClass = classForName("oracle.sysman.vbo.vbol.repmgr.__VbolSGrpPackageStub"))
                : stubClass));
    }

    public static void write(OutputStream ostream, _VbolSGrpPackage value)
    {
        ostream.write_Object((org.omg.CORBA.Object) value);
    }

    /**
     * Null maps to null, and an object already of this type is returned unchanged. One that fails
     * _is_a for this ID is rejected with BAD_PARAM; otherwise a new stub shares the object's
     * delegate, so calls on the stub reach the same target.
     */
    public static _VbolSGrpPackage narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof _VbolSGrpPackage)
            return (_VbolSGrpPackage) obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else
        {
            Delegate delegate = ((ObjectImpl) obj)._get_delegate();
            oracle.sysman.vbo.vbol.repmgr.__VbolSGrpPackageStub stub = new oracle.sysman.vbo.vbol.repmgr.__VbolSGrpPackageStub();
            ((ObjectImpl) stub)._set_delegate(delegate);
            return (_VbolSGrpPackage) stub;
        }
    }

    /**
     * Loads a class by name, turning a missing class into a NoClassDefFoundError.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
