/*
 * Marshals DeleteOption values for CORBA. write sends the ordinal as a long and read maps it back
 * through DeleteOption.from_int. insert and extract carry the value inside an Any tagged with the
 * cached enum TypeCode.
 */
package oracle.sysman.vbo.vbos.VbosXMLSchemaPackage;

public abstract class DeleteOptionHelper
{

    private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema/DeleteOption:1.0";

    public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption that)
    {

        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write (out, that);
        // The Any takes its value from the bytes just written, so write must run before this read.
        a.read_value(out.create_input_stream(), type());

    }

    public static oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption extract(org.omg.CORBA.Any a)
    {

        return read (a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {
            // Member names are listed in ordinal order, matching the integer constants in
            // DeleteOption.
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc(id(), "DeleteOption", new String[]{
                    "RESTRICT","INVALIDATE","CASCADE","CASCADE_FORCE"});
        }
        return __typeCode;
    }

    public static String id()
    {
        return _id;
    }

    public static oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption read(org.omg.CORBA.portable.InputStream istream)
    {

        // An ordinal outside 0 to 3 surfaces here as BAD_PARAM from from_int.
        return oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption.from_int (istream.read_long());
    }

    public static void write(org.omg.CORBA.portable.OutputStream ostream,
                             oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption value)
    {

        ostream.write_long(value.value());
    }

}
