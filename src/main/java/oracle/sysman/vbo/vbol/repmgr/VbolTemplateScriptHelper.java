/*
 * Converts VbolTemplateScript references to and from CORBA streams and Any values, and narrows
 * generic object references to this interface. insert writes the value to a stream, then reads it
 * back into the Any under the type code from type(); read pulls an object reference as a
 * _VbolTemplateScriptStub and passes it through narrow.
 */
package oracle.sysman.vbo.vbol.repmgr;

//
// IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript:1.0
//

public abstract class VbolTemplateScriptHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript:1.0";

	public static void insert (org.omg.CORBA.Any a, VbolTemplateScript that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolTemplateScript extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	/**
	 * Built on the first call to type and cached; the method is synchronized so concurrent first
	 * calls create only one type code.
	 */
	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VbolTemplateScriptHelper.id (), "VbolTemplateScript");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VbolTemplateScript read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_VbolTemplateScriptStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VbolTemplateScript value)
	{
		ostream.write_Object (value);
	}

	public static VbolTemplateScript narrow (org.omg.CORBA.Object obj)
	{
		// A null reference passes through, an existing implementation is cast, one failing the
		// _is_a repository ID check raises BAD_PARAM, and any other gets a new stub sharing its
		// delegate.
		if (obj == null)
			return null;
		else if (obj instanceof VbolTemplateScript)
			return (VbolTemplateScript)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			_VbolTemplateScriptStub stub = new _VbolTemplateScriptStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
