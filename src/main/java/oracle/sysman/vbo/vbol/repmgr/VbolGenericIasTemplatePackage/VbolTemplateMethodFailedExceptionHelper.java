/*
 * Converts VbolTemplateMethodFailedException to and from CORBA streams and Any values. The wire
 * layout is the repository ID as a narrow string, then reason as a wide string. write emits both,
 * and read skips the ID and keeps reason. type caches an exception TypeCode with the single reason
 * member.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

public abstract class VbolTemplateMethodFailedExceptionHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/VbolTemplateMethodFailedException:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;

    /**
     * Builds the exception TypeCode once, under the method lock and the shared TypeCode.class
     * lock. __active makes a same-thread re-entry during the build get a recursive placeholder.
     * The one member, reason, is an unbounded wide string.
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
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[0] = new org.omg.CORBA.StructMember ("reason", _tcOf_members, null);
                    __typeCode = org.omg.CORBA.ORB.init().create_exception_tc (VbolTemplateMethodFailedExceptionHelper.id (), "VbolTemplateMethodFailedException", _members);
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

    /**
     * The default constructor gives the result the bare ID as its message, so any elaboration from
     * the sender is lost and only reason survives. The ID that is read is not compared with id().
     */
    public static oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException value = new oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException();
        // read and discard the repository ID
        istream.read_string();
        value.reason = istream.read_wstring();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException value)
    {
        // write the repository ID
        ostream.write_string(id());
        // The reason goes after the ID, where read expects it. A null exception object throws
        // NullPointerException before reason is written, once the ID is already on the stream.
        ostream.write_wstring(value.reason);
    }
}
