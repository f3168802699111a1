/*
 * Converts OutlinesVbo references to and from CORBA Any values and portable streams. type builds
 * the interface TypeCode from the repository id on first use and caches it. read and extract pass
 * through narrow, which returns an existing OutlinesVbo unchanged or wraps the remote object's
 * delegate in an _OutlinesVboStub.
 */
package oracle.sysman.vbo.outline;

abstract public class OutlinesVboHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/outline/OutlinesVbo:1.0";

	public static void insert (org.omg.CORBA.Any a, oracle.sysman.vbo.outline.OutlinesVbo that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		// The reference is marshaled into a temporary stream and then loaded into the Any under
		// the same type code.
		a.read_value (out.create_input_stream (), type ());
	}

	public static oracle.sysman.vbo.outline.OutlinesVbo extract (org.omg.CORBA.Any a)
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
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (oracle.sysman.vbo.outline.OutlinesVboHelper.id (), "OutlinesVbo");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static oracle.sysman.vbo.outline.OutlinesVbo read (org.omg.CORBA.portable.InputStream istream)
	{
		return oracle.sysman.vbo.outline.OutlinesVboHelper.narrow (istream.read_Object (_OutlinesVboStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, oracle.sysman.vbo.outline.OutlinesVbo value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	/**
	 * Null yields null; a local OutlinesVbo is cast; a failed _is_a check raises BAD_PARAM;
	 * otherwise a new stub takes the object's delegate and so reaches the same remote object.
	 */
	public static oracle.sysman.vbo.outline.OutlinesVbo narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof oracle.sysman.vbo.outline.OutlinesVbo)
			return (oracle.sysman.vbo.outline.OutlinesVbo)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			oracle.sysman.vbo.outline._OutlinesVboStub stub = new oracle.sysman.vbo.outline._OutlinesVboStub ();
			stub._set_delegate(delegate);
			return stub;
		}
	}

}
