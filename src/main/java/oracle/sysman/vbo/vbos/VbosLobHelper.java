/*
 * Moves VbosLob object references through CORBA. It provides a cached type code, insert into and
 * extract from an Any, stream read and write, and narrow. Narrow turns a generic object reference
 * into a typed stub.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbosLobHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosLob:1.0";

    public static void insert (Any a, VbosLob that)
    {
        // The value is written to a scratch stream and read back into the Any under this type
        // code.
        OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VbosLob extract (Any a)
    {
        return read (a.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    /**
     * Synchronized so concurrent first calls build and cache only one type code.
     */
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = ORB.init ().create_interface_tc (VbosLobHelper.id (), "VbosLob");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static VbosLob read (InputStream istream)
    {
        return narrow (istream.read_Object (_VbosLobStub.class));
    }

    public static void write (OutputStream ostream, VbosLob value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    /**
     * Null yields null, and an existing VbosLob is returned as is. Otherwise the remote _is_a
     * check must pass, or BAD_PARAM is thrown, and then a new stub shares the object's delegate.
     */
    public static VbosLob narrow (org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof VbosLob)
            return (VbosLob)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            _VbosLobStub stub = new _VbosLobStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
