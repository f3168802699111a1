/*
 * Carries CtxwsServerView object references through CORBA streams and Any values. write puts a
 * reference on the stream. read takes one off as the lazily loaded stub class and hands it to
 * narrow. narrow keeps objects that already implement the interface and checks any other object by
 * repository id before wrapping its delegate in a fresh stub. type() lazily creates one interface
 * TypeCode under the same id.
 */
package oracle.sysman.vbo.conText;

import org.omg.CORBA.TypeCode;

/**
*        Helper class for : CtxwsServerView
*
*        @see  oracle.sysman.vbo.conText.CtxwsServerView
*
*        Helper class for IDL type : 
*        interface CtxwsServerView <: oracle.sysman.vbo.vbos.VbosSchemaObject
*
*   
*      1. The holder file has the IDLType instantiated in an Public holder instance 
*
*      2. The helper has insert, extract and narrow methods for the 
*         CtxwsServerView Implements type(), read() and write() methods
*
**/


public abstract class CtxwsServerViewHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/conText/CtxwsServerView:1.0"; 
    private static TypeCode __typeCode = null; 

    /**
     * Filled by loadClass on the first read and reused afterwards.
     */
    static java.lang.Class stubClass;

/**
*        Insert method
**/
    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.conText.CtxwsServerView that)
    {
        // The reference goes into a new output stream, and the Any loads it from that stream with
        // the interface TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

/**
*        Extract method
**/
    public static oracle.sysman.vbo.conText.CtxwsServerView extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }
    
/**
*        Internal call for interfaceTypeCode 
**/
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            // Created once on first use; the method lock keeps concurrent first callers from
            // building two.
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.conText.CtxwsServerViewHelper.id (), "CtxwsServerView");
        }
        return __typeCode;
    }

/**
*        Return _id
**/
    public static String id ()
    {
        return _id;
    }

/**
*        Read Method 
**/
    public static oracle.sysman.vbo.conText.CtxwsServerView read (org.omg.CORBA.portable.InputStream istream)
    {
        // The stub class tells the stream what kind of proxy to build for the incoming reference;
        // narrow then checks and converts it.
        return narrow(istream.read_Object(stubClass == null ? stubClass = loadClass("oracle.sysman.vbo.conText._CtxwsServerViewStub") : stubClass));
    }

/**
*        Write Method 
**/
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.conText.CtxwsServerView value)
    {
        ostream.write_Object(value);
    }

/**
*        Narrow Method 
**/
    public static oracle.sysman.vbo.conText.CtxwsServerView narrow (org.omg.CORBA.Object obj)
    {
        // null in gives null out, with no type check.
        if (obj == null)
        {
            return null;
        }
        else
        if (obj instanceof oracle.sysman.vbo.conText.CtxwsServerView)
        {
            return (oracle.sysman.vbo.conText.CtxwsServerView)obj;
        }
        else
        if (!obj._is_a (id ()))
        {
            // Raised when _is_a reports that obj does not support the CtxwsServerView repository
            // id.
            throw new org.omg.CORBA.BAD_PARAM ();
        }
        else
        {
            // obj must be an ObjectImpl here. Its delegate moves into the new stub, so both refer
            // to the same ORB-side object.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            oracle.sysman.vbo.conText._CtxwsServerViewStub stub = new oracle.sysman.vbo.conText._CtxwsServerViewStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

    /**
     * A missing class surfaces as the unchecked NoClassDefFoundError instead of
     * ClassNotFoundException.
     */
    static private java.lang.Class loadClass(String className)
    {
        try
        {
            return java.lang.Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


}
