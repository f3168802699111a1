/*
 * Marshals VbolStreamMethodFailedException. write sends the repository ID as a narrow string and
 * then the reason as a wide string. read consumes the ID and keeps only the reason. type() builds
 * an exception type code with the single reason member and caches it after the first call, as the
 * struct helpers do.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolStreamMethodFailedExceptionHelper
{
	private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/VbolStreamMethodFailedException:1.0";

	/**
	 * The Any gets the exception type code first; the ID and reason are then encoded and loaded
	 * back into it with read_value.
	 */
	public static void insert (Any a, VbolStreamMethodFailedException that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolStreamMethodFailedException extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	static Class typeCodeClass;
	private static boolean __active = false;

	public static synchronized TypeCode type ()
	{
		if (__typeCode == null)
		{
			Class lockClass = typeCodeClass == null? typeCodeClass =
																						loadClass ("org.omg.CORBA.TypeCode") :
																						typeCodeClass;
			synchronized (lockClass)
			{
				if (__typeCode == null)
				{
					if (__active) { return ORB.init ().
																							create_recursive_tc (_id); }
					__active = true;
					// The only member is reason; the repository ID written ahead of it is not
					// listed as a member.
					StructMember[] _members0 = new StructMember[1];
					TypeCode _tcOf_members0 = null;
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[0] = new StructMember ("reason",
																					_tcOf_members0, null);
					// create_exception_tc, not create_struct_tc, marks this shape as a user
					// exception.
					__typeCode = ORB.init ().create_exception_tc (VbolStreamMethodFailedExceptionHelper.id (),
																												"VbolStreamMethodFailedException",
																												_members0);
					__active = false;
				}
			}
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VbolStreamMethodFailedException read (InputStream istream)
	{
		// The no-argument constructor still puts the repository ID in the message; the reason is
		// then filled in from the stream.
		VbolStreamMethodFailedException value =
																					new VbolStreamMethodFailedException ();
		// read and discard the repository ID
		istream.read_string ();
		value.reason = istream.read_wstring ();
		return value;
	}

	public static void write (OutputStream ostream,
																		VbolStreamMethodFailedException value)
	{
		// write the repository ID
		ostream.write_string (id ());
		// read expects the ID to come before the reason; if the ID were not written, read would
		// consume the reason as the ID.
		ostream.write_wstring (value.reason);
	}

	static Class loadClass (String className)
	{
		try
		{
			return Class.forName (className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError (e.getMessage ());
		}
	}
} // VbolStreamMethodFailedExceptionHelper
