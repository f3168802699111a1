/*
 * Marshals longSeq, an unbounded sequence of 32-bit IDL longs mapped to Java int[], as a length
 * prefix followed by the elements, and builds its alias TypeCode on first use.
 */
package oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage;

public abstract class longSeqHelper
{
	private static String  _id = "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServiceHandle/longSeq:1.0";

	public static void insert (org.omg.CORBA.Any a, int[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static int[] extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Builds tk_long, wraps it in an unbounded sequence, then aliases it as longSeq;
			// type() is synchronized, so this runs once.
			__typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
			__typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.longSeqHelper.id (), "longSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static int[] read (org.omg.CORBA.portable.InputStream istream)
	{
		int value[] = null;
		// The count comes from the stream; a negative value makes the array allocation throw
		// NegativeArraySizeException.
		int _len0 = istream.read_long ();
		value = new int[_len0];
		istream.read_long_array (value, 0, _len0);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
	{
		// value must be non-null, because its length is written first.
		ostream.write_long (value.length);
		ostream.write_long_array (value, 0, value.length);
	}

}
