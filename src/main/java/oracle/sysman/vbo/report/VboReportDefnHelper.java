/*
 * Marshals remote VboReportDefn object references and narrows generic CORBA objects to that
 * interface. write sends only the reference. read decodes a reference, asking the stream for the
 * _VboReportDefnStub class, then passes the result through narrow. insert and extract move the
 * same reference through an Any tagged with an interface type code that is built once and cached.
 */
package oracle.sysman.vbo.report;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboReportDefnHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/report/VboReportDefn:1.0";

    public VboReportDefnHelper()
    {
    }

    public static void insert (org.omg.CORBA.Any any, oracle.sysman.vbo.report.VboReportDefn s) {
        OutputStream out = any.create_output_stream();
        any.type(type());
        write(out, s);
        any.read_value(out.create_input_stream(), type());
    }

    public static oracle.sysman.vbo.report.VboReportDefn extract(org.omg.CORBA.Any any)
    {
        return read(any.create_input_stream());
    }

    private static TypeCode __typeCode = null;

    public synchronized static org.omg.CORBA.TypeCode type()
    {
        // The interface type code carries only the repository id and the name, with no member
        // list.
        if (__typeCode == null) 
         __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(oracle.sysman.vbo.report.VboReportDefnHelper.id(), "VboReportDefn");
         return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    static Class vboReportDefnStubClass;

    public static oracle.sysman.vbo.report.VboReportDefn read(org.omg.CORBA.portable.InputStream istream)
    {
        // The stub class lookup is cached in a static field once the first read resolves it.
        Class class1; Class class2 = vboReportDefnStubClass;
        if (class2 == null) {
            class1 = classForName("oracle.sysman.vbo.report._VboReportDefnStub");
            vboReportDefnStubClass = class1;
        } else {
            class1 = vboReportDefnStubClass;
        }
        return narrow(istream.read_Object(class1));
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.report.VboReportDefn value)
    {
        ostream.write_Object(value);
    }

    public static oracle.sysman.vbo.report.VboReportDefn narrow(org.omg.CORBA.Object obj)
    {
        // Null, and objects that already implement this interface, are returned as they are, with
        // no remote check.
        if (obj == null || obj instanceof oracle.sysman.vbo.report.VboReportDefn)
            return (oracle.sysman.vbo.report.VboReportDefn)obj;
        // A false answer from _is_a means the object is not a VboReportDefn, and BAD_PARAM is
        // raised.
        if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        // The new stub shares the original object's delegate, so calls on it reach the same remote
        // object.
        Delegate delegate = ((ObjectImpl)obj)._get_delegate();
        _VboReportDefnStub stub = new _VboReportDefnStub();
        ((ObjectImpl)stub)._set_delegate(delegate);
        return (oracle.sysman.vbo.report.VboReportDefn)stub;
    }

    static Class classForName(String className) {

        try {
            return Class.forName(className);
        } catch ( ClassNotFoundException e ) {

            throw new NoClassDefFoundError(e.getMessage());

        }
    }

}
