/*
 * Moves ObjectType values across CORBA streams and Any values as the 32-bit integer from value().
 * On read, ObjectType.from_int turns the integer back into the shared constant. The member names
 * in the enum TypeCode must keep the order DATABASE, SCHEMA, TABLE to match the numbers 0, 1, 2.
 */
package oracle.sysman.vbo.vbol.stream;

abstract public class ObjectTypeHelper
{
    private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/ObjectType:1.0";

    public static void insert (org.omg.CORBA.Any a, ObjectType that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        a.type (type ());
        write (out, that);
        a.read_value (out.create_input_stream (), type ());
    }

    public static ObjectType extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type ()
    {
        if (__typeCode == null)
        {
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (ObjectTypeHelper.id (), "ObjectType", new String[] { "DATABASE", "SCHEMA", "TABLE" });
        }
        return __typeCode;
    }

    public static String id ()
    {
        return _id;
    }

    public static ObjectType read (org.omg.CORBA.portable.InputStream istream)
    {
        // An out-of-range number such as 3 makes from_int throw BAD_PARAM.
        return ObjectType.from_int (istream.read_long ());
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, ObjectType value)
    {
        ostream.write_long (value.value ());
    }

} // class ObjectTypeHelper
