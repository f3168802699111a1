/*
 * Moves TemplateStatusType values between Java and CORBA streams or an Any. The enum travels as
 * its ordinal written with write_long. read hands that number to from_int, so an out-of-range
 * value surfaces as BAD_PARAM.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

abstract public class TemplateStatusTypeHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/TemplateStatusType:1.0";

    /**
     * Marshals the value into a new output stream, then has the Any read it back under the enum
     * type code, so the Any holds the encoded value together with its type.
     */
    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            // Names follow ordinal order, from NEUTRAL at 0 to NEW at 3.
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusTypeHelper.id (), "TemplateStatusType", new String[] { "NEUTRAL", "DELETE", "MODIFIED", "NEW"} );
        }
        return __typeCode;
    }
    public static String id () {
        return _id;
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType read (org.omg.CORBA.portable.InputStream istream) {
        return TemplateStatusType.from_int (istream.read_long ());
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType value) {
        ostream.write_long (value.value ());
    }
}
