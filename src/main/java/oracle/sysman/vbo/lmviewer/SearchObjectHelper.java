package oracle.sysman.vbo.lmviewer;

/**
 * Helper class for SearchObject: the static narrow ()
 * method returns an object of type SearchObject.
 * This helper class should also be used to insert and extract objects from an Any.
 */
abstract public class SearchObjectHelper
{

    /**
     * Insert SearchObject into an any 
     */
    public static void insert(org.omg.CORBA.Any a, SearchObject that)
    {
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        a.type(type());
        write(out,that);
        // The reference is marshalled into a stream and then read back into the Any, so the Any
        // ends up holding the value tagged with this TypeCode.
        a.read_value(out.create_input_stream(),type());
    }

    /**
     * Extract SearchObject from an any 
     */
    public static SearchObject extract(org.omg.CORBA.Any a)
    {
        return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode __typeCode =null;

    /**
     * Return the SearchObject TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null)
        {                                          
            // Created once and cached. The method is synchronized so that concurrent first calls
            // cannot build two TypeCodes. The argument-less ORB.init() returns the singleton ORB,
            // which is used here only as a TypeCode factory.
            __typeCode = org.omg.CORBA.ORB.init().create_interface_tc( id(), "SearchObject" );
        }
        return __typeCode;
    }

    /**
     * Return the SearchObject IDL ID
     */
    public static String id()
    {
        return _id;
    }

    private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/SearchObject:1.0";

    /**
     * Read SearchObject from a marshalled stream
     */
    public static SearchObject read(org.omg.CORBA.portable.InputStream istream)
    {
        // Passing the stub class tells the stream which class to use for the unmarshalled
        // reference.
        return narrow(istream.read_Object(oracle.sysman.vbo.lmviewer._SearchObjectStub.class));
    }

    /**
     * Write SearchObject into a marshalled stream
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, SearchObject value)
    {
        ostream.write_Object(value);
    }

    /**
     * Narrow CORBA::Object to SearchObject
     */
    public static SearchObject narrow(org.omg.CORBA.Object obj)
    {
        // Checks run in a fixed order. Null passes through, and an object that already implements
        // SearchObject is returned as is. Anything else must pass _is_a, which may be a remote
        // call, or BAD_PARAM is thrown.
        if (obj == null)
            return null;
        else if (obj instanceof SearchObject)
            return (SearchObject)obj;
        else if (!obj._is_a(id()))
            throw new org.omg.CORBA.BAD_PARAM();
        else
        {
            // Wraps the existing delegate in a new stub, so the stub talks to the same remote
            // object without another lookup.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
            _SearchObjectStub stub = new _SearchObjectStub();
            stub._set_delegate(delegate);
            return stub;
        }
    }
}
