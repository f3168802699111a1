/*
 * CORBA helper that moves PrvboiOPS object references in and out of Any values and portable
 * streams. Both read() and extract() end in narrow(), which returns an object unchanged when it
 * already implements PrvboiOPS and otherwise wraps its delegate in a _PrvboiOPSStub.
 */
package oracle.sysman.prv.prvbo.prvboi;

public abstract class PrvboiOPSHelper
{
	private static String _id = "IDL:oracle/sysman/prv/prvbo/prvboi/PrvboiOPS:1.0";

	public static void insert (org.omg.CORBA.Any a, PrvboiOPS that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static PrvboiOPS extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Built lazily from a default ORB and cached; synchronized so concurrent first calls share one
	 * TypeCode.
	 */
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
			__typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (PrvboiOPSHelper.id (), "PrvboiOPS");
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static PrvboiOPS read (org.omg.CORBA.portable.InputStream istream)
	{
		return narrow (istream.read_Object (_PrvboiOPSStub.class));
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, PrvboiOPS value)
	{
		ostream.write_Object ((org.omg.CORBA.Object) value);
	}

	public static PrvboiOPS narrow( org.omg.CORBA.Object obj )
	{
		if( obj == null )
			return null;
		else if( obj instanceof PrvboiOPS )
			return (PrvboiOPS)obj;
		else if( !obj._is_a( id() ))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			// Reached only after _is_a confirms the repository ID; null yields null, and a
			// mismatch yields BAD_PARAM.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_PrvboiOPSStub stub = new _PrvboiOPSStub();
			stub._set_delegate(delegate);
			return (PrvboiOPS)stub;
		}
	}
}
