/*
 * Marshals SqlExplainClientCb object references. write sends the reference; read receives it as a
 * _SqlExplainClientCbStub and passes it through narrow; insert and extract use the same path for
 * Any values. narrow returns an object that already implements the interface as is. Otherwise it
 * checks the repository id and wraps the object's delegate in a new stub. type builds the
 * interface TypeCode once and caches it.
 */
package oracle.sysman.vd.sqlExplain;

public abstract class SqlExplainClientCbHelper
{
    private static String _id = "IDL:oracle/sysman/vd/sqlExplain/SqlExplainClientCb:1.0";

    public static void insert(org.omg.CORBA.Any a, SqlExplainClientCb that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out, that);
        a.read_value(out.create_input_stream(), type());
    }
    public static SqlExplainClientCb extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if(__typeCode == null) {
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "SqlExplainClientCb");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }
    public static SqlExplainClientCb read(org.omg.CORBA.portable.InputStream istream)
    {
        // Passing the stub class tells the ORB which stub class to create for the received
        // reference.
        return narrow(istream.read_Object(_SqlExplainClientCbStub.class));
    }
    public static void write(org.omg.CORBA.portable.OutputStream ostream, SqlExplainClientCb value)
    {
        ostream.write_Object(value);
    }
    public static SqlExplainClientCb narrow(org.omg.CORBA.Object obj)
    {
        // A null reference comes back as null, so null callbacks can be marshalled.
        if(obj == null)
            return null;
        else if(obj instanceof SqlExplainClientCb)
            return(SqlExplainClientCb)obj;
        else if(!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else {
            // The new stub shares the original object's delegate, so calls made through it reach
            // the same remote object.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            _SqlExplainClientCbStub stub = new _SqlExplainClientCbStub();
            stub._set_delegate(delegate);
            return stub;
        }
    }
}
