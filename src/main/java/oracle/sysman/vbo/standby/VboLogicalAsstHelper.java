/*
 * Moves VboLogicalAsst object references into and out of CORBA Any values and portable streams.
 * insert writes the reference to a scratch output stream and reads it back into the Any under the
 * interface TypeCode. extract and read go the other way, reading a reference through the stub
 * class and passing it to narrow, which turns a matching reference into a VboLogicalAsst.
 */
package oracle.sysman.vbo.standby;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VboLogicalAsstHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/standby/VboLogicalAsst:1.0";
    private static TypeCode __typeCode = null;

    static Class stubClass;

    public static void insert( Any any, VboLogicalAsst value )
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        any.type(type());
        write(out,value);
        any.read_value( out.create_input_stream(), type() );
    }

    public static VboLogicalAsst extract( Any any )
    {
        return ( read( any.create_input_stream() ) );
    }

    public static synchronized TypeCode type()
    {
        // This method is synchronized, so concurrent first callers all get the one TypeCode built
        // from the repository id.
        if(__typeCode == null)
        {
            __typeCode = ORB.init().create_interface_tc(id(), "VboLogicalAsst");
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static VboLogicalAsst read( InputStream in )
    {
        // The stub class is looked up by name on first use and cached in stubClass; a missing
        // class surfaces as NoClassDefFoundError.
        return(narrow(in.read_Object(stubClass == null ? (stubClass = classForName("oracle.sysman.vbo.standby._VboLogicalAsstStub")) : stubClass)));
    }

    public static void write( OutputStream out, VboLogicalAsst value )
    {
        out.write_Object(value);
    }

    public static VboLogicalAsst narrow( org.omg.CORBA.Object obj )
    {
        if(obj == null)
        {
            return null;
        }
        if(obj instanceof VboLogicalAsst)
        {
            return(VboLogicalAsst)obj;
        }
        if(!obj._is_a(id()))
        {
            throw new BAD_PARAM();
        }
        // The checked reference's delegate is moved onto a fresh stub so the stub's calls go
        // through it; obj must be an ObjectImpl or this cast fails.
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        _VboLogicalAsstStub stub = new _VboLogicalAsstStub();
        stub._set_delegate(delegate);
        return stub;
    }

    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
