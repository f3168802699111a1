/*
 * Converts OutlineVbo references to and from CORBA Any values and portable streams. type lazily
 * builds one interface TypeCode from the repository id and caches it. read and extract go through
 * narrow, which passes an existing OutlineVbo through unchanged and otherwise wraps the remote
 * object's delegate in an _OutlineVboStub.
 */
package oracle.sysman.vbo.outline;

abstract public class OutlineVboHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/outline/OutlineVbo:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.outline.OutlineVbo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The reference is first marshaled into a temporary stream, then loaded into the Any under
		// the same type code.
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vbo.outline.OutlineVbo extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Synchronized so concurrent first calls create only one cached TypeCode.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.outline.OutlineVboHelper.id (), "OutlineVbo");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static oracle.sysman.vbo.outline.OutlineVbo read (org.omg.CORBA.portable.InputStream istream)
	{
		return oracle.sysman.vbo.outline.OutlineVboHelper.narrow (istream.read_Object (_OutlineVboStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.outline.OutlineVbo value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	/**
	 * Null yields null; a local OutlineVbo is cast; an object whose _is_a check fails raises
	 * BAD_PARAM; otherwise a new stub is given the object's delegate, so calls on it reach the
	 * same remote object.
	 */
	public static oracle.sysman.vbo.outline.OutlineVbo narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof oracle.sysman.vbo.outline.OutlineVbo)
			return (oracle.sysman.vbo.outline.OutlineVbo)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			oracle.sysman.vbo.outline._OutlineVboStub stub = new oracle.sysman.vbo.outline._OutlineVboStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}

}
