/*
 * Converts VbolUserValues records to and from CORBA streams and Any values. write puts user_name
 * and param_value as wide strings and then create as a boolean, and read takes them back in the
 * same order. Both methods must therefore change together with the struct TypeCode that type()
 * builds. insert and extract go through write and read, and type() builds the TypeCode describing
 * this layout once and then caches it.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage;

abstract public class VbolUserValuesHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript/VbolUserValues:1.0";

    public static void insert (org.omg.CORBA.Any a, VbolUserValues that)
    {
        // The value is first written into a scratch stream taken from the Any, then read back into
        // the Any under this TypeCode, so the Any ends up holding both the encoded value and its
        // type.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static VbolUserValues extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    // __active is true only while the struct TypeCode is being built. A nested
                    // call made during that build gets a recursive placeholder TypeCode for the
                    // same id instead of starting the build again.
                    if (__active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    // Bound 0 means an unbounded wide string, which matches the read_wstring and
                    // write_wstring calls below.
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[0] = new org.omg.CORBA.StructMember (
            "user_name",
            _tcOf_members0,
            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[1] = new org.omg.CORBA.StructMember (
            "param_value",
            _tcOf_members0,
            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
                    _members0[2] = new org.omg.CORBA.StructMember (
            "create",
            _tcOf_members0,
            null);
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (VbolUserValuesHelper.id (), "VbolUserValues", _members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    private static boolean __active = false;
    public static VbolUserValues read (org.omg.CORBA.portable.InputStream istream)
    {
        VbolUserValues value = new VbolUserValues ();
        value.user_name = istream.read_wstring ();
        value.param_value = istream.read_wstring ();
        value.create = istream.read_boolean ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolUserValues value)
    {
        ostream.write_wstring (value.user_name);
        ostream.write_wstring (value.param_value);
        ostream.write_boolean (value.create);
    }

} // class VbolUserValuesHelper
