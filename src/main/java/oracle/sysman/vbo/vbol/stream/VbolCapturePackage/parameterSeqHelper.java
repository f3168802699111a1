/*
 * Marshals arrays of VbolCaptureParameter as an unbounded CORBA sequence. write sends the element
 * count as a long and then each element through VbolCaptureParameterHelper. read rebuilds an array
 * of that count in the same way. type() aliases that sequence under the name parameterSeq and
 * caches the result.
 */
package oracle.sysman.vbo.vbol.stream.VbolCapturePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class parameterSeqHelper
{
	private static String _id = "IDL:oracle/sysman/vbo/vbol/stream/VbolCapture/parameterSeq:1.0";

	public static void insert (Any a, VbolCaptureParameter[] that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolCaptureParameter[] extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;

	/**
	 * Takes the element type code from VbolCaptureParameterHelper, wraps it in a sequence with
	 * bound 0 (unbounded), then aliases it under this helper's ID.
	 */
	public static synchronized TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = VbolCaptureParameterHelper.type ();
			__typeCode = ORB.init ().create_sequence_tc (0,
																									__typeCode);
			__typeCode = ORB.init ().create_alias_tc (parameterSeqHelper.id (),
																								"parameterSeq",
																								__typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VbolCaptureParameter[] read (InputStream istream)
	{
		VbolCaptureParameter value[] = null;
		// The count sizes the array before any element is read; a count of 0 gives an empty array
		// and reads nothing further.
		int _len0 = istream.read_long ();
		value = new VbolCaptureParameter[_len0];
		for (int _o1 = 0; _o1 < value.length; ++_o1)
		{
			value[_o1] = VbolCaptureParameterHelper.read (istream);
		}
		return value;
	}

	public static void write (OutputStream ostream, VbolCaptureParameter[] value)
	{
		// Needs a non-null array; for two elements it writes the count 2 followed by two
		// name-value pairs.
		ostream.write_long (value.length);
		for (int _i0 = 0; _i0 < value.length; ++_i0)
		{
			VbolCaptureParameterHelper.write (ostream, value[_i0]);
		}
	}

} // parameterSeqHelper
