/*
 * Marshals a String array as an unbounded sequence of wide strings. write sends the count and then
 * each string, and read allocates the array and fills it in the same order. insert and extract
 * apply this to an Any. type() caches an alias type code over an unbounded wstring sequence.
 */
package oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage;

/**
 *	Generated from IDL definition of alias "wstringSeq"
 */

public abstract class wstringSeqHelper
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor/wstringSeq:1.0";

	public static void insert (org.omg.CORBA.Any any, String[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type (type ());
		write (out,s);
		any.read_value(out.create_input_stream(), type());
	}

	public static String[] extract (org.omg.CORBA.Any any)
	{
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Both the element strings and the sequence use bound 0, so neither has a length
			// limit.
			__typeCode = org.omg.CORBA.ORB.init ().create_wstring_tc(0);
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.wstringSeqHelper.id (), "wstringSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static String[] read (org.omg.CORBA.portable.InputStream istream)
	{
		String[] s = null;
		// For ["a","b"] the stream holds 2, then "a", then "b"; a negative count throws
		// NegativeArraySizeException.
		int _len0 = istream.read_long();
		s = new String[_len0];
		for (int _o1 = 0;_o1 < s.length; ++_o1)
			s[_o1] = istream.read_wstring();
		return s;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] s)
	{
		// A null array throws NullPointerException on s.length, and an empty array writes only 0.
		ostream.write_long(s.length);
		for (int _i0 = 0;_i0 < s.length; ++_i0)
			ostream.write_wstring(s[_i0]);
	}

}
