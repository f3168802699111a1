/*
 * Converts VbolObjectNotFound between its Java form and its CORBA form. The exception has no
 * members, so on the wire it is only its repository ID string: write emits the ID, and read
 * consumes it and ignores it. type lazily builds an exception TypeCode with zero members. insert
 * and extract pass through write and read to fill or drain an Any.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage;

public abstract class VbolObjectNotFoundHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolDatabase/VbolObjectNotFound:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;

    /**
     * The cache is checked again under the helper's method lock and again under a lock on
     * TypeCode.class that all helpers of this kind share. __active marks a build in progress. If
     * the same thread re-enters here before __typeCode is set, it gets a recursive TypeCode
     * placeholder for the same ID instead of looping.
     */
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    if (__active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    __typeCode = org.omg.CORBA.ORB.init().create_exception_tc (oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFoundHelper.id (), "VbolObjectNotFound", _members);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound read (org.omg.CORBA.portable.InputStream istream)
    {
        // The result always has the default message. The string read next is never compared with
        // id(), and no elaboration text travels on the stream.
        oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound value = new oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound();
        // read and discard the repository ID
        istream.read_string();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound value)
    {
        // write the repository ID
        ostream.write_string(id());
    }

}
