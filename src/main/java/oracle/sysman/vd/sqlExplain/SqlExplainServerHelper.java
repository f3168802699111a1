/*
 * Converts SqlExplainServer references to and from CORBA Any values and streams, and narrows
 * generic object references to the interface. The repository id in _id is used for the type check.
 * read and extract return narrowed references backed by _SqlExplainServerStub.
 */
package oracle.sysman.vd.sqlExplain;

// static helper methods for the SqlExplainServer CORBA interface
    
public abstract class SqlExplainServerHelper {
   private static String _id = "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServer:1.0";

   public static void insert (org.omg.CORBA.Any a, SqlExplainServer that)
{
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // read_value copies the marshalled reference back into the Any, together with the interface
    // type code.
    a.read_value (out.create_input_stream (), type ());
}

    public static SqlExplainServer extract (org.omg.CORBA.Any a)
{
    return read (a.create_input_stream ());
}

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * The type code is created lazily on first use; synchronization keeps concurrent callers from
     * each creating one.
     */
    public static synchronized org.omg.CORBA.TypeCode type ()
{
    if (__typeCode == null)
    {
        __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (SqlExplainServerHelper.id (), "SqlExplainServer");
    }
    return __typeCode;
}

    public static String id ()
{
    return _id;
}

    public static SqlExplainServer read (org.omg.CORBA.portable.InputStream istream)
{
    return narrow (istream.read_Object(oracle.sysman.vd.sqlExplain._SqlExplainServerStub.class));
}

    public static void write (org.omg.CORBA.portable.OutputStream ostream, SqlExplainServer value)
{
    ostream.write_Object((org.omg.CORBA.Object) value);
}

    /**
     * A null reference gives null, and a local implementation is returned as-is. Any other
     * reference is checked remotely with _is_a: a mismatch throws BAD_PARAM, and a match has its
     * delegate wrapped in a new stub.
     */
    public static SqlExplainServer narrow (org.omg.CORBA.Object obj)
{
    if (obj == null)
        return null;
    else if (obj instanceof SqlExplainServer)
        return (SqlExplainServer)obj;
    else if (!obj._is_a (id ()))
        throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _SqlExplainServerStub stub = new _SqlExplainServerStub ();
        stub._set_delegate(delegate);
        return stub;
    }
}
} // class SqlExplainServerHelper
