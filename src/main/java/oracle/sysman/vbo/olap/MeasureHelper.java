package oracle.sysman.vbo.olap;

/**
 * A helper class for an object reference used to invoke the remote object through.
 */
public abstract class MeasureHelper
{
    /**
     * The IDL object id for the stub interface.
     */
    private static java.lang.String _id = "IDL:oracle/sysman/vbo/olap/Measure:1.0";

    /**
     * Returns the IDL object id for the stub interface.
     * 
     * @return   the IDL object id for the stub interface.
     */
    public static java.lang.String id()
    {
        return _id;
    }

    /**
     * Cached TypeCode, built on first call to type(). Reads and writes happen only inside that
     * synchronized method.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;

    /**
     * Create the TypeCode for the remote interface.
     *
     * @return the TypeCode.
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        if (__typeCode == null) {
            // The no-argument ORB.init() gives the singleton ORB, which here serves only to create
            // the TypeCode.
            org.omg.CORBA.ORB _orb	= org.omg.CORBA.ORB.init();
            __typeCode	= _orb.create_interface_tc(id(), "Measure");
        }
        return __typeCode;
    }

    /**
     * Insert the helpered object into the given <code>Any</code>.
     *
     * @param any  an <code>Any</code> in which to insert the helpered object.
     * @param obj  The helpered object to insert into the <code>Any</code>.
     */
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.olap.Measure obj)
    {
    	org.omg.CORBA.portable.OutputStream _ost = any.create_output_stream();
    	// Sets the Any's type before the object is written. read_value then reloads the Any from
    	// the written stream under the same TypeCode.
    	any.type(type());
    	write(_ost, obj);
    	any.read_value(_ost.create_input_stream(), type());
    }

    /**
     * Extract an instance of the helpered object from the given
     * <code>Any</code>.
     *
     * @param any  an <code>Any</code> in which to extract the helpered object.
     *
     * @return The helpered object extracted from the given <code>Any</code>.
     */
    public static oracle.sysman.vbo.olap.Measure extract(org.omg.CORBA.Any any)
    {
    	return read(any.create_input_stream());
    }

    /**
     * Cached stub class, loaded on first read(). Access is not synchronized, so two threads may
     * both load it and end up with the same class.
     */
    static java.lang.Class measureStubClass = null;

    /**
     * Read an instance of the helpered object from the given <code>InputStream</code>.
     *
     * @param _ist   an <code>InputStream</code> from which to read the helpered object.
     *
     * @return The helpered object read from the <code>InputStream</code>.
     */
    public static oracle.sysman.vbo.olap.Measure read(org.omg.CORBA.portable.InputStream _ist)
    {
        // Passes the stub class so read_Object can build a _MeasureStub. narrow then checks the
        // type or adapts the result.
        return narrow(_ist.read_Object((measureStubClass != null ? measureStubClass : (measureStubClass = loadClass("oracle.sysman.vbo.olap._MeasureStub")))));
    }

    /**
     * Write the given helpered object to the given <code>OutputStream</code>.
     *
     * @param _ost   an <code>OutputStream</code> to which to write the helpered object.
     * @param obj    the helpered object to write to the <code>OutputStream</code>.
     */
    public static void write(org.omg.CORBA.portable.OutputStream _ost, oracle.sysman.vbo.olap.Measure obj)
    {
        _ost.write_Object((org.omg.CORBA.Object)obj);
    }

    /**
     * Narrow the given <code>Object</code> to the helpered type.
     *
     * @param obj the <code>Object</code> to narrow.
     * @return a helpered object if the given <code>Object</code> supports
     * the helpered IDL type; <code>null</code> if the given <code>Object</code> is <code>null</code>.
     *
     * @exception org.omg.CORBA.BAD_PARAM if the given <code>Object</code>
     * does not support the helpered type.
     */
    public static oracle.sysman.vbo.olap.Measure narrow(org.omg.CORBA.Object obj)
    {
        if (obj == null)
            return null;
        // An object that already implements Measure is returned as-is, with no _is_a round trip.
        if (obj instanceof oracle.sysman.vbo.olap.Measure)
            return (oracle.sysman.vbo.olap.Measure)obj;
        // _is_a may go to the remote object. Anything that does not report the Measure repository
        // id is rejected.
        if (!obj._is_a(id())) {
            throw new org.omg.CORBA.BAD_PARAM();
        }
        // Assumes obj is an ObjectImpl; any other class throws ClassCastException here. The new
        // stub shares the delegate, so both refer to the same remote object.
        org.omg.CORBA.portable.Delegate _dlg = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
        org.omg.CORBA.portable.ObjectImpl stub = new oracle.sysman.vbo.olap._MeasureStub();
        stub._set_delegate(_dlg);
        return (oracle.sysman.vbo.olap.Measure)stub;
    }

    /**
     * Loads the class with the given name.
     *
     * @param className        The name of the class to load.
     *
     * @return                 The loaded class.
     * @exception NoClassDefFoundError     The class could not be loaded.
     */
    static java.lang.Class loadClass(java.lang.String className)
    {
        try {
            return java.lang.Class.forName(className);
          } catch(java.lang.ClassNotFoundException ex) {
              // Turns the checked exception into an Error so callers need not declare it. Only the
              // message is kept.
              throw new java.lang.NoClassDefFoundError(ex.getMessage());
          }
    }

} // class MeasureHelper
