/*
 * Marshals VbolCaptureParameter as a struct with two members. write sends name and then value as
 * wide strings, and read takes them back in that order into a new instance. type() builds the
 * matching struct type code once and caches it. parameterSeqHelper.type() wraps this type code in
 * a sequence, so it is built the first time either helper needs it.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbolCaptureParameterHelper
{
	private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/VbolCaptureParameter:1.0";

	/**
	 * The type code is set on the Any before the pair is encoded into the Any's stream and read
	 * back with read_value.
	 */
	public static void insert (Any a, VbolCaptureParameter that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolCaptureParameter extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	static Class typeCodeClass;
	private static boolean __active = false;

	/**
	 * Uses the same two-lock lazy build as the other helpers; __active returns a recursive type
	 * code if construction re-enters for this ID.
	 */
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
					if (__active) { return ORB.init ().create_recursive_tc (_id); }
					__active = true;
					// Two members, name and then value, each an unbounded wide string; this order
					// must match write and read.
					StructMember[] _members0 = new StructMember[2];
					TypeCode _tcOf_members0 = null;
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[0] = new StructMember ("name",
																					_tcOf_members0, null);
					_tcOf_members0 = ORB.init ().create_wstring_tc (0);
					_members0[1] = new StructMember ("value",
																					_tcOf_members0, null);
					__typeCode = ORB.init ().create_struct_tc (VbolCaptureParameterHelper.id (),
																										"VbolCaptureParameter",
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

	public static VbolCaptureParameter read (InputStream istream)
	{
		VbolCaptureParameter value = new VbolCaptureParameter ();
		value.name = istream.read_wstring ();
		value.value = istream.read_wstring ();
		return value;
	}

	/**
	 * For example, a pair with name "a" and value "b" is written as the wide string "a" followed
	 * by "b".
	 */
	public static void write (OutputStream ostream, VbolCaptureParameter value)
	{
		ostream.write_wstring (value.name);
		ostream.write_wstring (value.value);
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

} // VbolCaptureParameterHelper
