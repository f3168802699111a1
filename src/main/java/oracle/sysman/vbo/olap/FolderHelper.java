/*
 * Marshals Folder object references for CORBA: insert and extract move them through an Any, read
 * and write go through portable streams, and narrow turns a generic reference into a Folder. type
 * lazily builds one interface TypeCode from the repository id, and insert uses it to tag the Any.
 */
package oracle.sysman.vbo.olap;

public abstract class FolderHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/olap/Folder:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.olap.Folder that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.olap.Folder extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so that concurrent first calls create and cache only one TypeCode.
     */
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.olap.FolderHelper.id (), "Folder");
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static oracle.sysman.vbo.olap.Folder read (org.omg.CORBA.portable.InputStream istream)
    {
        // The reference is read as a _FolderStub and then passed through narrow.
        return narrow (istream.read_Object (_FolderStub.class));
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.olap.Folder value)
    {
        ostream.write_Object ((org.omg.CORBA.Object) value);
    }

    public static oracle.sysman.vbo.olap.Folder narrow (org.omg.CORBA.Object obj)
    {
        // Null passes through and an object already implementing Folder is cast. One failing the
        // _is_a check on the repository id raises BAD_PARAM, and any other gets a new _FolderStub
        // sharing its delegate.
        if (obj == null)
            return null;
        else if (obj instanceof oracle.sysman.vbo.olap.Folder)
            return (oracle.sysman.vbo.olap.Folder)obj;
        else if (!obj._is_a (id ()))
            throw new org.omg.CORBA.BAD_PARAM ();
        else
        {
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
            oracle.sysman.vbo.olap._FolderStub stub = new oracle.sysman.vbo.olap._FolderStub ();
            stub._set_delegate(delegate);
            return stub;
        }
    }

}
