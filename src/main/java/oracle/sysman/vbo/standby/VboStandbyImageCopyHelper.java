/*
 * Converts VboStandbyImageCopy object references to and from CORBA Any values and portable
 * streams, and narrows plain CORBA object references to that interface. insert writes the
 * reference to a fresh output stream and loads it back into the Any under the interface TypeCode.
 * extract and read go the other way through read_Object with the stub class and then narrow. The
 * TypeCode is built once on first use and cached.
 */
package oracle.sysman.vbo.standby;

public abstract class VboStandbyImageCopyHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/standby/VboStandbyImageCopy:1.0";

	public static void insert (org.omg.CORBA.Any a, VboStandbyImageCopy that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VboStandbyImageCopy extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	/**
	 * Cached TypeCode; type() is synchronized so that concurrent first calls create it only once.
	 */
	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (VboStandbyImageCopyHelper.id (), "VboStandbyImageCopy");
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VboStandbyImageCopy read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_VboStandbyImageCopyStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, VboStandbyImageCopy value)
	{
		ostream.write_Object ((org.omg.CORBA.Object)value);
	}

	public static VboStandbyImageCopy narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof VboStandbyImageCopy)
		{
			return (VboStandbyImageCopy)obj;
		}
		else if (!obj._is_a (id ()))
		{
			throw new org.omg.CORBA.BAD_PARAM ();
		}
		else
		{
			// The new stub shares the remote object's delegate, so calls on the stub reach the
			// same remote object.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			_VboStandbyImageCopyStub stub = new _VboStandbyImageCopyStub ();
			stub._set_delegate (delegate);
			return (VboStandbyImageCopy)stub;
		}
	}

}
