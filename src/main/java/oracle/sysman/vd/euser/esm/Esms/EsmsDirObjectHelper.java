/*
 * Converts EsmsDirObject references to and from CORBA streams and Any values under one repository
 * id. insert and extract go through write and read, and read narrows each decoded reference.
 * narrow wraps a foreign reference in a _EsmsDirObjectStub that shares its delegate.
 * EsmsDirObjectHolder uses read, write and type.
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
* Helper class for : EsmsDirObject
*/
public abstract class EsmsDirObjectHelper
{
    /**
     * Repository id that narrow checks through _is_a; type also uses it to build the interface
     * TypeCode.
     */
    private static String  _id = "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject:1.0";

    /**
     * Marshals the reference into a stream from the Any, then reads it back into the Any under
     * this TypeCode.
     */
    public static void insert(Any a, EsmsDirObject that)
    {
        OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }

    public static EsmsDirObject extract(Any a)
    {
        return read(a.create_input_stream());
    }

    private static TypeCode __typeCode = null;
    /**
     * Created once from the singleton ORB on first use, then cached; synchronized so concurrent
     * first calls share one instance.
     */
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(EsmsDirObjectHelper.id(), "EsmsDirObject");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static EsmsDirObject read(InputStream istream)
    {
        // Reads with the stub class as hint, then narrows, so a nil reference comes back as null.
        return narrow(istream.read_Object(_EsmsDirObjectStub.class));
    }

    public static void write(OutputStream ostream, EsmsDirObject value)
    {
        ostream.write_Object(value);
    }

    public static EsmsDirObject narrow(org.omg.CORBA.Object obj)
    {
        // Null gives null, a local EsmsDirObject is cast directly, a failed _is_a check raises
        // BAD_PARAM, and any other reference is wrapped in a new stub.
        if (obj == null)
            return null;
        else if (obj instanceof EsmsDirObject)
            return(EsmsDirObject)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();
        else
        {
            // Sharing the delegate makes the new stub forward calls to the same target object.
            Delegate delegate = ((ObjectImpl)obj)._get_delegate();
            _EsmsDirObjectStub stub = new _EsmsDirObjectStub();
            stub._set_delegate(delegate);
            return(EsmsDirObject) stub;
        }
    }
}
