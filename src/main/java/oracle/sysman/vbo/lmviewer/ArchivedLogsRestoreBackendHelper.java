package oracle.sysman.vbo.lmviewer;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Static CORBA helper that puts the restore backend into an Any and takes it out, marshals it on
 * streams and narrows object references to it.
 */
public abstract class ArchivedLogsRestoreBackendHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsRestoreBackend:1.0";
	private static TypeCode __typeCode = null;
	/**
	 * Insert Archived Logs Restore Backend into an any
	 * @param a an any
	 * @param that Archived Logs Restore Backend value
	 */
	public static void insert(Any a, ArchivedLogsRestoreBackend that)
	{
		// The value is written to a new stream and read back, so the Any holds the marshalled
		// reference under this type.
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extract Archived Logs Restore Backend from an any
	 * @param a an any
	 * @return Archived Logs Restore Backend extracted from the any
	 */
	public static ArchivedLogsRestoreBackend extract(Any a)
	{
		return read(a.create_input_stream());
	}

	/**
	 * The returned <code>TypeCode</code> describes the IDL
	 * type <tt>ArchivedLogsRestoreBackend</tt>.
	 * @return the <code>TypeCode</code> for Archived Logs Restore Backend.
	 */
	public static synchronized TypeCode type()
	{
		// The TypeCode is built once. The method is synchronized so two first calls cannot race on
		// the cache.
		if(__typeCode == null)
		{
			__typeCode = ORB.init().create_interface_tc(id(), "ArchivedLogsRestoreBackend");
		}
		return __typeCode;
	}

	/**
	 * Returns the repository id of Archived Logs Restore Backend.
	 * @return the repository id
	 */
	public static String id()
	{
		return _id;
	}

	/**
	 * Reads Archived Logs Restore Backend from a CDR stream.
	 * @return an object of class <tt>_ArchivedLogsRestoreBackendStub</tt> typed and set with
	 * an object set with the IOR read from the stream.
	 */
	public static ArchivedLogsRestoreBackend read(InputStream istream)
	{
		// The stub class is resolved by name on the first read and then reused.
		return narrow(istream.read_Object(((stubClass == null) ? (stubClass = classForName("oracle.sysman.vbo.lmviewer._ArchivedLogsRestoreBackendStub")) : stubClass)));
	}

	/**
	 * Writes Archived Logs Restore Backend to a CDR stream
	 * @param ostream the CDR stream to be written on
	 * @param value Archived Logs Restore Backend to be written to the stream
	 */
	public static void write(OutputStream ostream, ArchivedLogsRestoreBackend value)
	{
		ostream.write_Object(value);
	}

	/**
	 * Narrows a <tt>Object</tt> to a <tt>ArchivedLogsRestoreBackend</tt>.

	 * @param ref an object containing a IOR.
	 * @return a stub of type <tt>ArchivedLogsRestoreBackend</tt> typed and set with
	 * the <tt>Delegate</tt> contained with ref.
	 */
	public static ArchivedLogsRestoreBackend narrow(org.omg.CORBA.Object ref)
	{
		// Null passes through, and local implementations are returned unchanged. Other references
		// of this repository id are wrapped in a new stub that shares their delegate, and any
		// other reference throws BAD_PARAM.
		if(ref == null)
		{
			return null;
		}
		else if(ref instanceof ArchivedLogsRestoreBackend)
		{
			return (ArchivedLogsRestoreBackend)ref;
		}
		else
		{
			if(ref._is_a(id()) == true)
			{
				Delegate d = ((ObjectImpl)ref)._get_delegate();
				_ArchivedLogsRestoreBackendStub stub = new _ArchivedLogsRestoreBackendStub();
				stub._set_delegate(d);
				return stub;
			}
			else
			{
				throw new BAD_PARAM();
			}
		}
	}

	// Cached stub class, loaded on first read
	static Class stubClass;

	/**
	 * A missing class is rethrown as NoClassDefFoundError. That error is unchecked, so read needs
	 * no throws clause.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
