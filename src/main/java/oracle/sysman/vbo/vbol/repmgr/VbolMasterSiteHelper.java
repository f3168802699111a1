/*
 * Converts VbolMasterSite references to and from CORBA Any values and streams, and narrows generic
 * objects. Every path ends in write or in read plus narrow. type lazily caches the interface
 * TypeCode built from _id.
 */
package oracle.sysman.vbo.vbol.repmgr;

/* IDL_HELPER_CLASS("oracle::sysman::vbo::vbol::repmgr") */
public abstract class VbolMasterSiteHelper {
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite:1.0";

	public static void insert (org.omg.CORBA.Any a, VbolMasterSite that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// Writing into a scratch stream and reading it back under type() fills the Any with a
		// correctly typed reference.
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolMasterSite extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
        {
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolMasterSiteHelper.id (), "VbolMasterSite");
        }
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VbolMasterSite read (org.omg.CORBA.portable.InputStream istream)
	{
		return VbolMasterSiteHelper.narrow (istream.read_Object (_VbolMasterSiteStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolMasterSite value)
	{
		ostream.write_Object (value);
	}

	public static VbolMasterSite narrow (org.omg.CORBA.Object obj)
	{
		// Null maps to null, and a local instance is cast. A failed _is_a throws BAD_PARAM. Any
		// other object yields a stub that reuses its delegate.
		if (obj == null)
			return null;
		else if (obj instanceof VbolMasterSite)
			return (VbolMasterSite)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
        {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			_VbolMasterSiteStub stub = new _VbolMasterSiteStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}
};
