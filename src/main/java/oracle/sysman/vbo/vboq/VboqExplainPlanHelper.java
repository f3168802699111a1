/*
 * Converts VboqExplainPlan object references to and from CORBA Any values and streams, and narrows
 * generic CORBA objects to that interface. insert and extract go through write and read, which
 * marshal the value as an object reference. read passes the unmarshalled reference to narrow,
 * which either returns it as is or wraps its delegate in a _VboqExplainPlanStub. type builds the
 * TypeCode on its first call and every later caller shares it.
 */
package oracle.sysman.vbo.vboq;

/**
 * This abstract class is the Helper class for VboqExplainPlan.
 */
public abstract class VboqExplainPlanHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vboq/VboqExplainPlan:1.0";

    public static void insert (org.omg.CORBA.Any a, VboqExplainPlan that)
    {
        // The value is marshalled into a scratch stream and read back, so the Any holds it under
        // the interface TypeCode set just before.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VboqExplainPlan extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VboqExplainPlanHelper.id (), "VboqExplainPlan");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static VboqExplainPlan read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_VboqExplainPlanStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VboqExplainPlan value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static VboqExplainPlan narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof VboqExplainPlan)
            return (VboqExplainPlan)obj;
        else if (!obj._is_a (id ()))
        {
            throw new org.omg.CORBA.BAD_PARAM ();
        }
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _VboqExplainPlanStub stub = new _VboqExplainPlanStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }
}
