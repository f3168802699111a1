/*
 * Converts LocationType to and from CORBA streams and Any values. The ordinal goes on the wire as
 * a long, read decodes it with LocationType.from_int, and type lazily builds one enum TypeCode
 * shared by all calls.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

public abstract class LocationTypeHelper
{

    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema/LocationType:1.0";

    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType that)
    {

        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write (out, that);
        // Loading the written bytes into the Any is the step that stores the value.
        a.read_value(out.create_input_stream(), type());

    }

    public static oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType extract(org.omg.CORBA.Any a)
    {

        return read (a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Synchronized so that concurrent first calls build the TypeCode once. The names follow
     * ordinal order, from FILE as 0 to TEXT as 3.
     */
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc(id(), "LocationType", new String[]{
                    "FILE","RESOURCE","URI","TEXT"});
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType read(org.omg.CORBA.portable.InputStream istream)
    {

        // Decoding 1 returns RESOURCE, and an unknown ordinal raises BAD_PARAM.
        return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType.from_int (istream.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType value)
    {

        ostream.write_long(value.value());
    }

}
