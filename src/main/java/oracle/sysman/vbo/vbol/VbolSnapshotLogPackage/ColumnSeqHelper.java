/*
 * Converts arrays of VbolColumn to and from the CORBA wire form of the ColumnSeq alias, an
 * unbounded sequence of VbolColumn structs. write and read carry the element count as a long
 * followed by each element through VbolColumnHelper, insert and extract route the same encoding
 * through an Any, and type lazily builds and caches the matching TypeCode.
 */
package oracle.sysman.vbo.vbol.VbolSnapshotLogPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
*	Generated from IDL definition of alias "ColumnSeq"
*/

public abstract class ColumnSeqHelper 
{
	private static String  _id = "IDL:oracle/sysman/vbo/vbol/VbolSnapshotLog/ColumnSeq:1.0";

	public static void insert (Any a, VbolColumn[] that)
	{
		OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static VbolColumn[] extract (Any a)
	{
		return read (a.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	synchronized public static TypeCode type ()
	{
		if (__typeCode == null)
		{
			__typeCode = VbolColumnHelper.type ();
			__typeCode = ORB.init ().create_sequence_tc (0, __typeCode);
			__typeCode = ORB.init ().create_alias_tc (ColumnSeqHelper.id (), "ColumnSeq", __typeCode);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static VbolColumn[] read (InputStream istream)
	{
		VbolColumn value[] = null;
		// For example, two columns arrive as the count 2 followed by two wide strings, and the
		// loop reads exactly that many elements.
		int _len0 = istream.read_long ();
		value = new VbolColumn[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = VbolColumnHelper.read (istream);
		return value;
	}

	public static void write (OutputStream ostream, VbolColumn[] value)
	{
		ostream.write_long (value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			VbolColumnHelper.write (ostream, value[_i0]);
	}

}
