/*
 * Moves VbosLobInterface references through CORBA. It uses the same pattern as the other helpers:
 * a lazily built type code, Any insert and extract, stream read and write, and narrow.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbosLobInterfaceHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0";

    public static void insert (Any a, VbosLobInterface that)
    {
        // Insert writes the reference to a temporary output stream, then loads that stream's
        // contents into the Any tagged with this type code.
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VbosLobInterface extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    /**
     * Built on first use and kept in a static field; synchronized so two first callers cannot each
     * create one.
     */
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init ().create_interface_tc (VbosLobInterfaceHelper.id (), "VbosLobInterface");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static VbosLobInterface read (InputStream istream)
    {
        return narrow (istream.read_Object (_VbosLobInterfaceStub.class));
    }

    public static void write (OutputStream ostream, VbosLobInterface value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    /**
     * Returns null for null and returns the object unchanged when it already implements
     * VbosLobInterface. An object failing the repository-id check raises BAD_PARAM. Any other
     * object gets a new stub wrapping its delegate.
     */
    public static VbosLobInterface narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof VbosLobInterface)
            return (VbosLobInterface)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _VbosLobInterfaceStub stub = new _VbosLobInterfaceStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
