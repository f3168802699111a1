/*
 * Converts EsmsDirObjectFactory references to and from CORBA streams and Any values under one
 * repository id. insert and extract go through write and read, and read narrows each decoded
 * reference. narrow wraps a foreign reference in a _EsmsDirObjectFactoryStub that shares its
 * delegate. The holder class relies on read, write and type.
 */
package oracle.sysman.vd.euser.esm.Esms;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
* Helper class for : EsmsDirObjectFactory
*/
public abstract class EsmsDirObjectFactoryHelper
{
    /**
     * Repository id that narrow checks through _is_a; type also uses it to build the interface
     * TypeCode.
     */
    private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObjectFactory:1.0";

    /**
     * Writes the reference into a stream made by the Any, then loads that stream back into the Any
     * under this TypeCode, so the Any holds the marshalled reference.
     */
    public static void insert(Any a, EsmsDirObjectFactory that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static EsmsDirObjectFactory extract(Any a)
    {
        return read(a.create_input_stream());
    }

    private static TypeCode __typeCode = null;
    /**
     * Built on the first call from the singleton ORB and cached; synchronized so concurrent first
     * calls share one cached TypeCode.
     */
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(EsmsDirObjectFactoryHelper.id(), "EsmsDirObjectFactory");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    /**
     * The stub class is passed to read_Object as a hint, and the result is then narrowed, so a nil
     * reference comes back as null.
     */
    public static EsmsDirObjectFactory read(InputStream istream)
    {
        return narrow(istream.read_Object(_EsmsDirObjectFactoryStub.class));
    }

    public static void write(OutputStream ostream, EsmsDirObjectFactory value)
    {
        ostream.write_Object(value);
    }

    public static EsmsDirObjectFactory narrow(org.omg.CORBA.Object obj)
    {
        // Null gives null, a local implementation is cast directly, a reference failing the _is_a
        // check raises BAD_PARAM, and any other reference is wrapped in a new stub.
        if (obj == null)
            return null;
        else if (obj instanceof EsmsDirObjectFactory)
            return(EsmsDirObjectFactory)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else
        {
            // The new stub reuses the original delegate, so calls through it go to the same target
            // object.
            Delegate delegate = ((ObjectImpl)obj)._get_delegate();
            _EsmsDirObjectFactoryStub stub = new _EsmsDirObjectFactoryStub();
            stub._set_delegate(delegate);
            return(EsmsDirObjectFactory) stub;
        }
    }
}
