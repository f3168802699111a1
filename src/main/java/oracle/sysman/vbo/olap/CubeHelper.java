/*
 * Marshals references to the CORBA interface Cube. write sends the object reference, and read
 * takes one back with _CubeStub as the stub class and passes it through narrow. narrow turns a
 * generic org.omg.CORBA.Object into a Cube, and insert and extract carry the same reference
 * through an Any whose interface TypeCode type() builds once and caches.
 */
package oracle.sysman.vbo.olap;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : Cube
 */ 
public abstract class CubeHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/olap/Cube:1.0";

    public static void insert (Any any, Cube that)
    {
        OutputStream out = any.create_output_stream ();
        any.type (type ());
        write (out, that);
        // Reads the written reference back so the Any holds the value as well as its interface
        // TypeCode.
        any.read_value (out.create_input_stream (), type ());
    }

    public static Cube extract (Any any)
    {
        return read (any.create_input_stream ());
    }

    private static TypeCode __typeCode = null;
    synchronized public static TypeCode type ()
    {
        if (__typeCode == null)
        {
            // An interface TypeCode needs only the repository id and the name "Cube".
            __typeCode = ORB.init ().create_interface_tc (oracle.sysman.vbo.olap.CubeHelper.id (), "Cube");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static Cube read (InputStream istream)
    {
        // Even a reference read with the stub class goes through narrow, so null and repository-id
        // checks are applied the same way on every path.
        return narrow (istream.read_Object (_CubeStub.class));
    }

    public static void write (OutputStream ostream, Cube value)
    {
        ostream.write_Object (value);
    }

    public static Cube narrow (org.omg.CORBA.Object obj)
    {
        // Four outcomes: null returns null, an object that already implements Cube is cast, an
        // object failing _is_a for the Cube id throws BAD_PARAM, and anything else gets wrapped in
        // a stub.
        if (obj == null)
            return null;
        else if (obj instanceof Cube)
            return (Cube)obj;
        else if (!obj._is_a (id ()))
            throw new BAD_PARAM ();
        else
        {
            // The cast assumes every org.omg.CORBA.Object reaching this point is an ObjectImpl;
            // the new stub borrows its delegate, so calls on the stub reach the same target.
            Delegate delegate = ((ObjectImpl)obj)._get_delegate ();
            _CubeStub stub = new _CubeStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
