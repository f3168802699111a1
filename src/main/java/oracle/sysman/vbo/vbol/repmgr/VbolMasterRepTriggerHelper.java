/*
 * Converts VbolMasterRepTrigger references to and from CORBA forms: Any values, streams and
 * generic objects. insert and extract go through write and read, read goes through narrow, and
 * type builds one shared interface TypeCode from the repository id.
 */
package oracle.sysman.vbo.vbol.repmgr;

/* IDL_HELPER_CLASS("oracle::sysman::vbo::vbol::repmgr") */
public abstract class VbolMasterRepTriggerHelper {
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTrigger:1.0";

	public static void insert (org.omg.CORBA.Any a, VbolMasterRepTrigger that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The TypeCode is set before read_value, so the Any's content and its type match.
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolMasterRepTrigger extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		// The TypeCode is built on the first call only, and synchronized stops two threads from
		// both creating it.
		if (__typeCode == null)
        {
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolMasterRepTriggerHelper.id (), "VbolMasterRepTrigger");
        }
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VbolMasterRepTrigger read (org.omg.CORBA.portable.InputStream istream)
	{
		return VbolMasterRepTriggerHelper.narrow (istream.read_Object (_VbolMasterRepTriggerStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolMasterRepTrigger value)
	{
		ostream.write_Object (value);
	}

	public static VbolMasterRepTrigger narrow (org.omg.CORBA.Object obj)
	{
		// Null gives null, and a local implementation is returned as is. An object failing _is_a
		// for this id raises BAD_PARAM. Anything else gets a new stub that shares its delegate, so
		// calls reach the same remote object.
		if (obj == null)
			return null;
		else if (obj instanceof VbolMasterRepTrigger)
			return (VbolMasterRepTrigger)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
        {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			_VbolMasterRepTriggerStub stub = new _VbolMasterRepTriggerStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}
};
