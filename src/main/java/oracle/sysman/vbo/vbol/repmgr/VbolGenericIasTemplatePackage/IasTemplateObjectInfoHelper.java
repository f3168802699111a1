/*
 * Converts IasTemplateObjectInfo to and from CORBA streams and Any values. On the wire the struct
 * is objectType as a long, then schema and name as wide strings. write and read keep that order,
 * and the cached struct TypeCode from type lists its members in that same order. insert fills an
 * Any by encoding through write, and extract decodes the Any's stream through read.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

//
// Helper class for IasTemplateObjectInfo
//
public abstract class IasTemplateObjectInfoHelper
{
    //
    // Repository and Id of the IasTemplateObjectInfo
    //
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/IasTemplateObjectInfo:1.0";

    public static void insert (org.omg.CORBA.Any a, IasTemplateObjectInfo that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static IasTemplateObjectInfo extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    private static boolean __active = false;

    /**
     * Builds the three-member struct TypeCode on the first call. It holds the helper's method lock
     * and then a lock on TypeCode.class. If the same thread re-enters while __active is set, it
     * returns a recursive placeholder for this ID.
     */
    public static synchronized org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
                    }
                    __active = true;
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    // objectType is an IDL long (32-bit signed), matching the Java int field.
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _members[0] = new org.omg.CORBA.StructMember ("objectType", _tcOf_members, null);
                    // Bound 0 makes schema and name unbounded wide strings.
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[1] = new org.omg.CORBA.StructMember ("schema", _tcOf_members, null);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_wstring_tc(0);
                    _members[2] = new org.omg.CORBA.StructMember ("name", _tcOf_members, null);

                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc (oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfoHelper.id (),"IasTemplateObjectInfo", _members);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    /**
     * Fields are read in write's order. For example, objectType 2, schema "A" and name "B" arrive
     * as the long 2 and then the two wide strings.
     */
    public static IasTemplateObjectInfo read (org.omg.CORBA.portable.InputStream _in) {
        IasTemplateObjectInfo result = new IasTemplateObjectInfo ();
        result.objectType = _in.read_long ();
        result.schema = _in.read_wstring ();
        result.name = _in.read_wstring ();
        return result;
    }

    /**
     * A null argument throws NullPointerException on the first field access.
     */
    public static void write (org.omg.CORBA.portable.OutputStream out, IasTemplateObjectInfo that) {
        out.write_long (that.objectType);
        out.write_wstring (that.schema);
        out.write_wstring (that.name);
    }

}
