/*
 * Converts TemplateObjType to and from the CORBA wire form and the Any container. write and read
 * carry the enum as its ordinal in a 32-bit long. insert marshals into a fresh stream and loads
 * that into the Any under the enum's type code, which extract reads back.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage;

abstract public class TemplateObjTypeHelper {
    private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplate/TemplateObjType:1.0";

    public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType that) {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType extract (org.omg.CORBA.Any a) {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            // The member names are listed in ordinal order, so the name at index n must match the
            // constant with value n; the type code is built once and cached under the class lock.
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjTypeHelper.id (), "TemplateObjType", new String[] { "UNKNOWN", "TABLE", "INDEX", "SYNONYM", "TRIGGER", "VIEW", "PROCEDURE", "FUNCTION", "PACKAGE", "PACKAGE_BODY", "SNAPSHOT", "SEQUENCE", "DATABASE_LINK", "MATERIALIZED_VIEWES"} );
        }
        return __typeCode;
    }
    public static String id () {
        return _id;
    }

    public static oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType read (org.omg.CORBA.portable.InputStream istream) {
        return TemplateObjType.from_int (istream.read_long ());
    }
    public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType value) {
        ostream.write_long (value.value ());
    }
}
