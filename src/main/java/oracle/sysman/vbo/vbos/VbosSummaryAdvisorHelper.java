/*
 * Converts between VbosSummaryAdvisor references and their CORBA forms. type() creates the
 * interface TypeCode from the repository id on the first call and caches it. read() unmarshals a
 * reference through a stub class loaded once and hands it to narrow(). write() marshals the value
 * as a plain CORBA object. insert() and extract() wrap write() and read() so a reference can be
 * stored in or retrieved from an Any.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 *  Helper class for : VbosSummaryAdvisor
 *
 */
public abstract class VbosSummaryAdvisorHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor:1.0";

    public static void insert(Any any, VbosSummaryAdvisor value)
    {
        OutputStream out = any.create_output_stream();
        // The type is set on the Any before read_value copies in the bytes that write() produced.
        any.type(type());
        write(out, value);
        any.read_value(out.create_input_stream(), type());
    }

    public static VbosSummaryAdvisor extract(Any any)
    {
        return read(any.create_input_stream());
    }

    private static TypeCode __typeCode = null;
    /**
     * Synchronized so that racing first calls create the TypeCode only once.
     */
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
            __typeCode = ORB.init().create_interface_tc(VbosSummaryAdvisorHelper.id(), "VbosSummaryAdvisor");
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static VbosSummaryAdvisor read(InputStream istream)
    {
        // The stub class is resolved by name on the first read and kept in stubClass for later
        // reads.
        return narrow(istream.read_Object(stubClass == null ? (stubClass = loadClass("oracle.sysman.vbo.vbos._VbosSummaryAdvisorStub")) : stubClass));
    }

    public static void write(OutputStream ostream, VbosSummaryAdvisor value)
    {
        ostream.write_Object((org.omg.CORBA.Object)value);
    }

    /**
     * A null reference gives null, and a local VbosSummaryAdvisor is cast directly. A reference
     * failing _is_a raises BAD_PARAM. Otherwise its delegate is moved into a new stub, which then
     * forwards calls to the same remote object.
     */
    public static VbosSummaryAdvisor narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof VbosSummaryAdvisor)
            return(VbosSummaryAdvisor)obj;
        else if (!obj._is_a(id()))
            throw new BAD_PARAM();

        Delegate delegate = ( (ObjectImpl)obj)._get_delegate();
        _VbosSummaryAdvisorStub stub = new _VbosSummaryAdvisorStub();
        stub._set_delegate(delegate);
        return stub;
    }

	 static Class stubClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError so that read() needs no checked
     * exception.
     */
    static Class loadClass( String className )
    {
        try {
            return Class.forName( className );
        } catch( ClassNotFoundException mrclex ) {
			throw new NoClassDefFoundError(mrclex.getMessage());
        }
    }
    
}
