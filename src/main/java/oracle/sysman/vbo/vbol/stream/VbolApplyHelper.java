/*
 * Converts VbolApply object references to and from CORBA streams and Any values. read takes a
 * reference from the stream and passes it to narrow. narrow returns a local VbolApply as is, or
 * wraps a remote reference in a new _VbolApplyStub that shares its delegate. write puts the
 * reference on the stream, and type() caches an interface TypeCode for this id.
 */
package oracle.sysman.vbo.vbol.stream;

abstract public class VbolApplyHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolApply:1.0";

    public static void insert (org.omg.CORBA.Any a, VbolApply that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VbolApply extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolApplyHelper.id (), "VbolApply");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static VbolApply read (org.omg.CORBA.portable.InputStream istream)
    {
        return narrow (istream.read_Object (_VbolApplyStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolApply value)
    {
        ostream.write_Object ( (org.omg.CORBA.Object)value);
    }

    public static VbolApply narrow (org.omg.CORBA.Object obj)
    {
        // Null stays null. An object that does not confirm this repository id through _is_a is
        // rejected with BAD_PARAM.
        if (obj == null)
            return null;
        else if (obj instanceof VbolApply)
            return (VbolApply)obj;
        else if (!obj._is_a (id()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _VbolApplyStub stub = new _VbolApplyStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

} // class VbolApplyHelper
