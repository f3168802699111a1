/*
 * Marshals VbosOIDAttr values to and from CORBA streams and Any containers and supplies their
 * struct TypeCode. read and write both handle the name first, then the order, and the two must
 * keep that sequence in step. insert and extract reuse them. type() builds the TypeCode once and
 * caches it in a static field for every later call.
 */
package oracle.sysman.vbo.vbos.VbosViewPackage;

public abstract class VbosOIDAttrHelper
{
    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosView/VbosOIDAttr:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr that)
    {
        // Writes into a scratch stream, then loads the Any from it under the struct TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    // Set while the members are being assembled; a nested call during that time
                    // receives a recursive TypeCode for this id rather than rebuilding it.
                    if (__active)
                    {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().create_wstring_tc (0);
                    _members0[0] = new org.omg.CORBA.StructMember (
                            "attrName",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_short);
                    _members0[1] = new org.omg.CORBA.StructMember (
                            "order",
                            _tcOf_members0,
                            null);
                    // Member order here matches the wire order: attrName as an unbounded wide
                    // string, then order as a short.
                    __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttrHelper.id (),"VbosOIDAttr",_members0);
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

    public static oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr read (org.omg.CORBA.portable.InputStream istream)
    {
        oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr value = new oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr ();
        // Reading consumes exactly one wstring and one short, leaving the stream positioned at the
        // next value.
        value.attrName = istream.read_wstring ();
        value.order = istream.read_short ();
        return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbos.VbosViewPackage.VbosOIDAttr value)
    {
        ostream.write_wstring (value.attrName);
        ostream.write_short (value.order);
    }

} // class VbosOIDAttrHelper
