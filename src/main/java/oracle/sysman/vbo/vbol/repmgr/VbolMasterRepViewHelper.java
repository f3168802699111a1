/*
 * Converts VbolMasterRepView references to and from CORBA Any values, streams and generic objects.
 * insert and extract wrap write and read, read passes through narrow, and type creates the
 * interface TypeCode once from _id.
 */
package oracle.sysman.vbo.vbol.repmgr;

/* IDL_HELPER_CLASS("oracle::sysman::vbo::vbol::repmgr") */
public abstract class VbolMasterRepViewHelper {
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepView:1.0";

	public static void insert (org.omg.CORBA.Any a, VbolMasterRepView that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The Any's type is set before read_value, so the value read back from the written stream
		// carries that TypeCode.
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolMasterRepView extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		// The TypeCode is created lazily and cached; synchronized makes the check and the creation
		// one step across threads.
		if (__typeCode == null)
        {
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolMasterRepViewHelper.id (), "VbolMasterRepView");
        }
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VbolMasterRepView read (org.omg.CORBA.portable.InputStream istream)
	{
		return VbolMasterRepViewHelper.narrow (istream.read_Object (_VbolMasterRepViewStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolMasterRepView value)
	{
		ostream.write_Object (value);
	}

	public static VbolMasterRepView narrow (org.omg.CORBA.Object obj)
	{
		// Null returns null, and a local VbolMasterRepView is cast directly. An object of another
		// repository id raises BAD_PARAM. Otherwise a new stub takes over the object's delegate.
		if (obj == null)
			return null;
		else if (obj instanceof VbolMasterRepView)
			return (VbolMasterRepView)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
        {
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			_VbolMasterRepViewStub stub = new _VbolMasterRepViewStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}
};
