/*
 * Marshals String arrays as an unbounded sequence of wide strings: a long count followed by each
 * element. type() caches an alias named stringSequence over that sequence type.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class stringSequenceHelper
{
	private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/stringSequence:1.0";

	public static void insert (Any a, String[] that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static String[] extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;

	public static synchronized TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The element type is an unbounded wide string (bound 0); it is wrapped in an
			// unbounded sequence and then aliased under this helper's ID.
			__typeCode = ORB.init ().create_wstring_tc (0);
			__typeCode = ORB.init ().create_sequence_tc (0,
																									__typeCode);
			__typeCode = ORB.init ().create_alias_tc (stringSequenceHelper.id (),
																								"stringSequence",
																								__typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static String[] read (InputStream istream)
	{
		String value[] = null;
		// The count read first sizes the array; for example, a count of 3 reads three wide
		// strings, and a count of 0 gives an empty array.
		int _len0 = istream.read_long ();
		value = new String[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
		{
			value[_o1] = istream.read_wstring ();
		}
		return value;
	}

	public static void write (OutputStream ostream, String[] value)
	{
		// Needs a non-null array; the length goes out first so read can size its array before
		// reading any element.
		ostream.write_long (value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
		{
			ostream.write_wstring (value[_i0]);
		}
	}

} // stringSequenceHelper
